package com.midaro.fun.ui.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.amusement.maps.adventure.R;

public class SmallHolder_ViewBinding implements Unbinder {
    private SmallHolder target;

    public SmallHolder_ViewBinding(SmallHolder target, View source) {
        this.target = target;

        target.clItem = b_2.a(source, R.id.constraintLayoutItem, "field 'clItem'", ConstraintLayout.class);
        target.ivItem = b_2.a(source, R.id.imageViewItem, "field 'ivItem'", ImageView.class);
        target.ivFavorite = b_2.a(source, R.id.imageViewItemFavorite, "field 'ivFavorite'", ImageView.class);
        target.tvName = b_2.a(source, R.id.textViewItemName, "field 'tvName'", TextView.class);
    }
}
