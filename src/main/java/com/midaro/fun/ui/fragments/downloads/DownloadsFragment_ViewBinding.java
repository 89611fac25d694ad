package com.midaro.fun.ui.fragments.downloads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.amusement.maps.adventure.R;

public class DownloadsFragment_ViewBinding implements Unbinder {
    private DownloadsFragment target;

    public DownloadsFragment_ViewBinding(DownloadsFragment target, View source) {
        this.target = target;

        // Assigns rvItems from the view with id recyclerViewItems, matching the @BindView in
        // DownloadsFragment.
        target.rvItems = butterknife.a.b_2.a(source, R.id.recyclerViewItems, "field 'rvItems'", RecyclerView.class);
    }
}
