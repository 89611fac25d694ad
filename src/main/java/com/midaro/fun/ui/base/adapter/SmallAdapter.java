/*
 * Shows a list of Element objects in a RecyclerView, with one SmallHolder per item_small row. The
 * constructor loads a typeface once and hands it to every holder. Each bind pushes the image,
 * title, favorite state and click listeners into the holder. An element counts as favorite when
 * its favorite time is above zero.
 */
package com.midaro.fun.ui.base.adapter;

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

public class SmallAdapter extends RecyclerView.Adapter<SmallHolder> {

    private List<Element> items;
    private ItemListener listener;
    private Typeface typeface;

    public SmallAdapter(List<Element> elements, Context context, ItemListener listener) {
        this.items = elements;
        this.listener = listener;
        // Loaded once here, so every holder reuses the same Typeface instead of asking FontUtils
        // for each row.
        typeface = FontUtils.getTypeface(context);
    }

    @Override
    public SmallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_small, parent, false);
        return new SmallHolder(view, typeface, parent.getContext());
    }

    @Override
    public void onBindViewHolder(SmallHolder holder, final int position) {
        holder.loadImage(items.get(position).getImageUrl());
        holder.setTitle(items.get(position).getTitle());
        holder.setFavorite(items.get(position).getFavoriteTime() > 0);
        holder.bindListeners(listener, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<Element> items) {
        // Replaces the list reference rather than copying it, then redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setFavorite(int position, boolean value) {
        // Stores the current time as the favorite marker when set and 0 when cleared, matching the
        // > 0 test in onBindViewHolder; notifyItemChanged then rebinds only this row.
        items.get(position).setFavoriteTime(value ? System.currentTimeMillis() : 0);
        notifyItemChanged(position);
    }

    /**
     * Callbacks for clicks on an item and on its favorite icon.
     */
    public interface ItemListener {
        void onItemClick(Element element);
        void onFavoriteClick(boolean favorite, int hash, int position);
    }

}
