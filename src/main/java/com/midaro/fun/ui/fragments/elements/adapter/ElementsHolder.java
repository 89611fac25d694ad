/*
 * Holds one element card. The constructor binds the card, image, favorite icon and title and
 * applies the typeface. The adapter then fills the image, title, favorite icon and click handlers
 * for each position. A click on the card goes to ItemListener.onItemClick, and a click on the
 * heart reports the item's liked state, hash and position.
 */
package com.midaro.fun.ui.fragments.elements.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midaro.fun.model.entities.Element;
import com.amusement.maps.adventure.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

class ElementsHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cardViewElement)
    CardView cvItem;
    @BindView(R.id.imageViewElement)
    ImageView ivElement;
    @BindView(R.id.imageViewFavorite)
    ImageView ivFavorite;
    @BindView(R.id.textViewElement)
    TextView tvElement;

    private Context context;

    ElementsHolder(View itemView, Typeface typeface, Context context) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        this.context = context;
        tvElement.setTypeface(typeface);
    }

    void bindImage(String imageUrl) {
        Glide.with(context)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivElement);
    }

    void bindTitle(String title) {
        tvElement.setText(title);
    }

    void setFavorite(boolean isFavorite) {
        // The underscored drawable marks a favorite and the plain one a non-favorite.
        ivFavorite.setImageResource(isFavorite ? R.drawable.ic_favorite_ : R.drawable.ic_favorite);
    }

    void bindClickListeners(final ElementsAdapter.ItemListener listener, final Element item, final int position) {
        cvItem.setOnClickListener(view -> listener.onItemClick(item));

        // The liked state is read from the item when the click happens, so a favorite change made
        // since binding is reported. The position, in contrast, is the one captured when the
        // holder was bound.
        ivFavorite.setOnClickListener(view -> listener.onFavoriteClick(item.getFavoriteTime() > 0, item.getHash(), position));

    }
}
