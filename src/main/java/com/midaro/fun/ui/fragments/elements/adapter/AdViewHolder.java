package com.midaro.fun.ui.fragments.elements.adapter;

import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The ad row. No ad network is wired in, so it shows the empty item_ad row.
 */
class AdViewHolder extends RecyclerView.ViewHolder {

    AdViewHolder(View itemView, Typeface typeface) {
        super(itemView);
    }

    void bind() {
    }
}
