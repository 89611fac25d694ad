/*
 * Fills the four view fields of an ElementsHolder by id and nulls them on unbind. Each lookup
 * throws if its id is absent from the item layout or holds another view type, so the layout must
 * define all four.
 */
package com.midaro.fun.ui.fragments.elements.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amusement.maps.adventure.R;

public class ElementsHolder_ViewBinding implements Unbinder {

    private ElementsHolder target;

    public ElementsHolder_ViewBinding(ElementsHolder target, View source) {
        this.target = target;

        target.cvItem = Utils.findRequiredViewAsType(source, R.id.cardViewElement, "field 'cvItem'", CardView.class);
        target.ivElement = Utils.findRequiredViewAsType(source, R.id.imageViewElement, "field 'ivElement'", ImageView.class);
        target.tvElement = Utils.findRequiredViewAsType(source, R.id.textViewElement, "field 'tvElement'", TextView.class);
        target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.imageViewFavorite, "field 'ivFavorite'", ImageView.class);
    }

    @Override
    public void unbind() {
        ElementsHolder target = this.target;
        // Unbinding twice does nothing extra: the first call clears target and the second returns
        // here.
        if (target == null) return;
        this.target = null;

        target.cvItem = null;
        target.ivElement = null;
        target.tvElement = null;
        target.ivFavorite = null;
    }
}
