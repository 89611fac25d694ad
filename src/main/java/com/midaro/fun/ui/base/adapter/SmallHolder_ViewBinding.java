/*
 * Connects the four annotated view fields of a SmallHolder to views found by id in the row, and
 * clears them again on unbind.
 */
package com.midaro.fun.ui.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amusement.maps.adventure.R;

public class SmallHolder_ViewBinding implements Unbinder {
    private SmallHolder target;

    public SmallHolder_ViewBinding(SmallHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if an id is missing or has another view type, so a
        // layout mismatch shows up when the holder is created.
        target.clItem = Utils.findRequiredViewAsType(source, R.id.constraintLayoutItem, "field 'clItem'", ConstraintLayout.class);
        target.ivItem = Utils.findRequiredViewAsType(source, R.id.imageViewItem, "field 'ivItem'", ImageView.class);
        target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.imageViewItemFavorite, "field 'ivFavorite'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.textViewItemName, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        SmallHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of running again.
        this.target = null;

        // Nulling the fields drops the holder's references to the row views.
        target.clItem = null;
        target.ivItem = null;
        target.ivFavorite = null;
        target.tvName = null;
    }
}
