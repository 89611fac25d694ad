/*
 * Holds the views of one small item row and fills them in when SmallAdapter asks: a Glide image
 * load, the title, the favorite icon and two click listeners. The views are bound through
 * ButterKnife in the constructor, and the Context passed in is kept for Glide.
 */
package com.midaro.fun.ui.base.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midaro.fun.model.entities.Element;
import com.amusement.maps.adventure.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

class SmallHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.constraintLayoutItem)
    ConstraintLayout clItem;

    @BindView(R.id.imageViewItem)
    ImageView ivItem;

    @BindView(R.id.imageViewItemFavorite)
    ImageView ivFavorite;

    @BindView(R.id.textViewItemName)
    TextView tvName;

    private Context context;

    SmallHolder(View itemView, Typeface typeface, Context context) {
        super(itemView);
        // Must run before the setTypeface call below, since tvName stays null until bound.
        ButterKnife.bind(this, itemView);
        this.context = context;
        tvName.setTypeface(typeface);
    }

    void loadImage(String url) {
        // Glide cross-fades the loaded image into ivItem, with the load tied to the stored
        // Context.
        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivItem);
    }

    void setTitle(String title) {
        tvName.setText(title);
    }

    void setFavorite(boolean favorite) {
        ivFavorite.setImageResource(favorite ? R.drawable.ic_favorite_ : R.drawable.ic_favorite);
    }

    void bindListeners(final SmallAdapter.ItemListener listener, final Element element, final int position) {
        clItem.setOnClickListener(v -> listener.onItemClick(element));
        // The favorite state is read from the element at click time, so a row changed through
        // setFavorite reports its new state. The position is the one captured at bind time, and
        // notifyItemChanged refreshes it by rebinding.
        ivFavorite.setOnClickListener(v -> listener.onFavoriteClick(element.getFavoriteTime() > 0, element.getHash(), position));
    }

}
