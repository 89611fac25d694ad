/*
 * Looks up the fragment's RecyclerView and ProgressBar by id when bound, and nulls both fields on
 * unbind. findRequiredViewAsType fails straight away if either id is missing or has another view
 * type. Because target is cleared first, a second unbind throws IllegalStateException.
 */
package com.midaro.fun.ui.fragments.elements;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.amusement.maps.adventure.R;

public class ElementsFragment_ViewBinding implements Unbinder {
    private ElementsFragment target;

    public ElementsFragment_ViewBinding(ElementsFragment target, View source) {
        this.target = target;

        target.rvItems = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerViewItems, "field 'rvItems'", RecyclerView.class);
        target.pbLoading = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'pbLoading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ElementsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvItems = null;
        target.pbLoading = null;
    }
}
