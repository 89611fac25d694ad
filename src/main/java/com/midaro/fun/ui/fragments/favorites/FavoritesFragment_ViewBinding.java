/*
 * Binds the fragment's RecyclerView field to the recyclerViewItems view and nulls it on unbind.
 * The lookup throws if the layout lacks that id or the view is not a RecyclerView.
 */
package com.midaro.fun.ui.fragments.favorites;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amusement.maps.adventure.R;

public class FavoritesFragment_ViewBinding implements Unbinder {

    private FavoritesFragment target;

    public FavoritesFragment_ViewBinding(FavoritesFragment target, View source) {
        this.target = target;

        target.rvItems = Utils.findRequiredViewAsType(source, R.id.recyclerViewItems, "field 'rvItems'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FavoritesFragment target = this.target;
        // Repeat calls stop here once the first call has cleared target.
        if (target == null) return;
        this.target = null;

        target.rvItems = null;
    }
}
