/*
 * Pager adapter that makes one page per App. Each page is inflated from item_more, and a
 * MoreHolder fills it with the icon, title and description and wires its button to the listener
 * with that app's market id. The two typefaces are loaded once in the constructor and shared by
 * every page. The page view itself is the key object: instantiateItem returns it, isViewFromObject
 * compares by identity and destroyItem removes it.
 */
package com.midaro.fun.ui.fragments.more.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.midaro.fun.model.entities.App;
import com.midaro.fun.ui.util.FontUtils;
import com.amusement.maps.adventure.R;

import java.util.List;

public class MoreAdapter extends PagerAdapter {

    private List<App> items;
    private Typeface titleTypeface;
    private Typeface descriptionTypeface;
    private GetItClickListener listener;

    /**
     * The list is stored by reference, and getCount reads its size on every call; a null list
     * makes getCount throw.
     */
    public MoreAdapter(List<App> items, Context context, GetItClickListener listener) {
        this.items = items;
        titleTypeface = FontUtils.getTitleTypeface(context);
        descriptionTypeface = FontUtils.getDescriptionTypeface(context);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the inflated layout itself
        // as the key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflating with attachToRoot false returns the page root; it is added to the container
        // explicitly below, as the pager expects from instantiateItem.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(container.getContext())
            .inflate(R.layout.item_more, container, false);
        // The holder is not stored; it stays reachable only through the click listener it sets on
        // the page's button.
        final MoreHolder holder = new MoreHolder(layout, container.getContext(), titleTypeface, descriptionTypeface);
        holder.loadIcon(items.get(position).getIcon());
        holder.bind(items.get(position).getTitle(), items.get(position).getDescription());
        holder.setOnGetItClickListener(listener, items.get(position).getMarketId());
        container.addView(layout);

        return layout;
    }
}
