/*
 * Looks up the three views of a category card by id, stores them in a CategoryHolder's fields, and
 * clears them again on unbind. Each lookup fails if the view is missing or has another type, so
 * the layout must contain all three ids.
 */
package com.midaro.fun.ui.fragments.elements.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amusement.maps.adventure.R;

public class CategoryHolder_ViewBinding implements Unbinder {

    private CategoryHolder target;

    public CategoryHolder_ViewBinding(CategoryHolder target, View source) {
        this.target = target;

        target.cvCategory = Utils.findRequiredViewAsType(source, R.id.cardViewCategory, "field 'cvCategory'", CardView.class);
        target.ivCategory = Utils.findRequiredViewAsType(source, R.id.imageViewCategory, "field 'ivCategory'", ImageView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.textViewCategory, "field 'tvCategory'", TextView.class);
    }

    @Override
    public void unbind() {
        CategoryHolder target = this.target;
        // A second unbind call returns here, since the first call nulls target.
        if (target == null) return;
        this.target = null;

        target.cvCategory = null;
        target.ivCategory = null;
        target.tvCategory = null;
    }
}
