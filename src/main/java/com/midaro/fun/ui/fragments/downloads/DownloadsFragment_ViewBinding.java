/*
 * Finds the fragment's RecyclerView by id and assigns it to rvItems, and clears that field on
 * unbind. Because target is nulled first, unbinding twice throws IllegalStateException.
 */
package com.midaro.fun.ui.fragments.downloads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.amusement.maps.adventure.R;

public class DownloadsFragment_ViewBinding implements Unbinder {
    private DownloadsFragment target;

    public DownloadsFragment_ViewBinding(DownloadsFragment target, View source) {
        this.target = target;

        target.rvItems = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerViewItems, "field 'rvItems'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DownloadsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvItems = null;
    }
}
