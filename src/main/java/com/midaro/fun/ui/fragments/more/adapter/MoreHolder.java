/*
 * Holds one app page's views and fills them in. The constructor binds the fields with Butter Knife
 * and applies the typefaces, so it must run before anything else. bind sets the texts, loadIcon
 * loads the icon through Glide with a cross-fade, and setOnGetItClickListener routes button taps
 * to the listener.
 */
package com.midaro.fun.ui.fragments.more.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amusement.maps.adventure.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

class MoreHolder {

    @BindView(R.id.imageViewAppIcon) ImageView ivIcon;
    @BindView(R.id.textViewAppTitle) TextView tvTitle;
    @BindView(R.id.textViewAppDescription) TextView tvDescription;
    @BindView(R.id.imageButtonGetIt) ImageButton ibGet;

    /**
     * The context passed to Glide.with; MoreAdapter supplies the pager container's context.
     */
    private Context context;

    MoreHolder(final View view, final Context context, Typeface titleTypeface, Typeface descriptionTypeface) {
        ButterKnife.bind(this, view);
        this.context = context;
        this.tvTitle.setTypeface(titleTypeface);
        this.tvDescription.setTypeface(descriptionTypeface);
    }

    void bind(String title, String description) {
        tvTitle.setText(title);
        tvDescription.setText(description);
    }

    /**
     * The icon string goes to Glide unchanged, and Glide loads it into ivIcon with a cross-fade.
     */
    void loadIcon(String icon) {
        Glide.with(context)
            .load(icon)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(ivIcon);
    }

    private static void notifyGetIt(GetItClickListener listener, String marketId, View view) {
        listener.onGetItClick(marketId);
    }

    void setOnGetItClickListener(GetItClickListener listener, String marketId) {
        // The lambda captures this page's market id, so each page reports its own app; calling
        // this again replaces the button's previous listener.
        ibGet.setOnClickListener(view -> notifyGetIt(listener, marketId, view));
    }

}
