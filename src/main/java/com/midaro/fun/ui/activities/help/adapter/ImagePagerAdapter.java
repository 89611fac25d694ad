/*
 * Backs a ViewPager with one page per image URL. Each page is inflated from item_pager and added
 * to the container, and Glide loads its image asynchronously with a cross-fade. The inflated view
 * is also the page key: isViewFromObject compares by identity and destroyItem removes that same
 * view.
 */
package com.midaro.fun.ui.activities.help.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.amusement.maps.adventure.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class ImagePagerAdapter extends PagerAdapter {

    private String[] imageUrls;
    private Context context;

    public ImagePagerAdapter(String[] imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }


    /**
     * The array must be non-null; the presenter passes an empty array when it has no usages.
     */
    @Override public int getCount() { return imageUrls.length; }


    @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override public Object instantiateItem(ViewGroup container, int position) {
        // The parent is given for layout parameters without attaching, because the view is added
        // explicitly below and must be returned as the key.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pager, container, false);
        ImageView imageView = view.findViewById(R.id.imageViewPager);
        Glide.with(context).load(imageUrls[position]).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
        container.addView(view);
        return view;
    }


    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
