/*
 * Holds one category card in the elements grid. The constructor binds the card, image and title
 * views through ButterKnife and applies the shared typeface. The adapter then calls bindImage,
 * bindTitle and bindClickListener for each position it shows. Glide fetches the image with a
 * cross-fade, and a listener makes the image view visible once a drawable arrives. A click on the
 * card reports the bound Element to the adapter's ItemListener.
 */
package com.midaro.fun.ui.fragments.elements.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class CategoryHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imageViewCategory)
    ImageView ivCategory;
    @BindView(R.id.cardViewCategory)
    CardView cvCategory;
    @BindView(R.id.textViewCategory)
    TextView tvCategory;

    /**
     * Kept only to pass to Glide.with in bindImage.
     */
    private Context context;

    CategoryHolder(View itemView, Typeface typeface, Context context) {
        super(itemView);

        // Binding has to run before the typeface is set, because tvCategory stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this, itemView);
        this.context = context;
        tvCategory.setTypeface(typeface);
    }

    void bindImage(String imageUrl) {
        Glide.with(context)
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure handling on
                        // the target; the image view's visibility is left as it was.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                        // The image view is revealed only once a drawable is ready; returning
                        // false still lets Glide set the drawable and run the cross-fade.
                        ivCategory.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivCategory);
    }

    void bindTitle(String title) {
        tvCategory.setText(title);
    }

    void bindClickListener(final ElementsAdapter.ItemListener listener, final Element item) {
        // Rebinding replaces the listener left by whatever item this recycled holder showed
        // before, so a click reports the item bound now.
        cvCategory.setOnClickListener(view -> listener.onItemClick(item));

    }
}
