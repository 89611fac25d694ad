/*
 * Feeds a RecyclerView from one mixed list of Objects. getItemViewType picks category, element or
 * ad for each position, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder casts the item back to Element to fill the holder. The list is held by
 * reference, so whoever fills it must call refresh or setFavorite to tell the view what changed.
 * Clicks reach the caller through the ItemListener.
 */
package com.midaro.fun.ui.fragments.elements.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.midaro.fun.model.entities.Element;
import com.midaro.fun.ui.util.FontUtils;
import com.amusement.maps.adventure.R;

import java.util.List;

public class ElementsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onItemClick comes from either card kind. onFavoriteClick comes only from element cards and
     * carries the item's current liked state, its hash and its adapter position.
     */
    public interface ItemListener {
        void onItemClick(Element item);

        void onFavoriteClick(boolean isLiked, int hash, int position);
    }

    private List<Object> items;
    private ItemListener listener;
    private Typeface typeface;

    public ElementsAdapter(List<Object> items, Context context, ItemListener listener) {
        this.items = items;
        this.listener = listener;
        // One typeface, loaded once here, is shared by every holder this adapter creates.
        typeface = FontUtils.getTypeface(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_CATEGORY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
            return new CategoryHolder(view, typeface, parent.getContext());
        } else if (viewType == TYPE_ELEMENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_element, parent, false);
            return new ElementsHolder(view, typeface, parent.getContext());
        }

        // Any view type other than category or element, which means TYPE_AD, falls through to an
        // ad holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad, parent, false);
        return new AdViewHolder(view, typeface);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The casts to Element hold because getItemViewType returns category or element only for
        // Element items.
        if (holder.getItemViewType() == TYPE_CATEGORY) {
            ((CategoryHolder) holder).bindImage(((Element) items.get(position)).getImageUrl());
            ((CategoryHolder) holder).bindTitle(((Element) items.get(position)).getTitle());
            ((CategoryHolder) holder).bindClickListener(listener, (Element) items.get(position));
        } else if (holder.getItemViewType() == TYPE_ELEMENT) {
            ((ElementsHolder) holder).bindImage(((Element) items.get(position)).getImageUrl());
            ((ElementsHolder) holder).bindTitle(((Element) items.get(position)).getTitle());
            ((ElementsHolder) holder).setFavorite(((Element) items.get(position)).getFavoriteTime() > 0);
            ((ElementsHolder) holder).bindClickListeners(listener, (Element) items.get(position), position);
        } else {
            ((AdViewHolder) holder).bind();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows nothing instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Elements that contain child elements are shown as categories; other objects are ads
        if (items.get(position) instanceof Element) {
            // Only a null getElements() selects the element type. For example, an Element whose
            // getElements() returns an empty list is still shown as a category.
            return ((Element) items.get(position)).getElements() != null ? TYPE_CATEGORY : TYPE_ELEMENT;
        } else
            return TYPE_AD;
    }

    /**
     * The items list is shared with the presenter, which has just refilled it.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Sets the favorite time to the current clock, or to 0 to clear it; ElementsHolder treats any
     * time above 0 as a favorite. Only this row is redrawn.
     */
    public void setFavorite(int position, boolean isFavorite) {
        ((Element) items.get(position)).setFavoriteTime(isFavorite ? System.currentTimeMillis() : 0);
        notifyItemChanged(position);
    }

    /**
     * The three view-type codes must stay distinct, because they are compared only against each
     * other within this adapter.
     */
    private final int TYPE_ELEMENT = 0;
    private final int TYPE_CATEGORY = 1;
    private final int TYPE_AD = 2;
}
