/*
 * Looks up the four views HelpActivity needs by ID in a source view, assigns them to its fields,
 * and later clears them. Butterknife's findRequiredViewAsType throws if an ID is missing or has
 * the wrong view type, so activity_help must contain all four.
 */
package com.midaro.fun.ui.activities.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaro.fun.ui.util.widget.PageControl;
import com.amusement.maps.adventure.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerHelp, "field 'viewPager'", ViewPager.class);
    target.pageControl = Utils.findRequiredViewAsType(source, R.id.pageControl, "field 'pageControl'", PageControl.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.textViewInfo, "field 'tvInfo'", TextView.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.imageViewAction, "field 'ivAction'", ImageView.class);
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // The target is nulled on the first unbind, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pageControl = null;
    target.tvInfo = null;
    target.ivAction = null;
  }
}
