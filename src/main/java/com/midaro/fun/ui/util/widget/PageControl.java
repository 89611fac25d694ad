/*
 * Keeps its dots in step with a ViewPager through two listeners: swapping the adapter rebuilds the
 * dots for the new count, and selecting a page recolours them. showDots creates the dot views, and
 * select marks one of the existing children.
 */
package com.midaro.fun.ui.util.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * One dot per page of a ViewPager; the current page's dot is blue, the others grey. It may be set
 * up before the pager has its adapter.
 */
public class PageControl extends LinearLayout {
    private static final int SELECTED = 0xFF3F51B5;
    private static final int UNSELECTED = 0xFF808080;

    public PageControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupPageControlWithPager(ViewPager pager) {
        pager.addOnAdapterChangeListener((viewPager, oldAdapter, newAdapter) ->
                showDots(newAdapter == null ? 0 : newAdapter.getCount(), viewPager.getCurrentItem()));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Without this call, a pager that already has its adapter would show no dots until the
        // adapter changed.
        if (pager.getAdapter() != null) showDots(pager.getAdapter().getCount(), pager.getCurrentItem());
    }

    private void showDots(int count, int selected) {
        removeAllViews();
        // Dot size is 8 dp in pixels: at density 2.0 that is 16 px, with 8 px margins on each
        // side, so dot centres are 32 px apart.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            addView(dot, params);
        }
        // A selected index outside 0 to count minus 1, as with zero pages, leaves every dot grey.
        select(selected);
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == position ? SELECTED : UNSELECTED);
        }
    }
}
