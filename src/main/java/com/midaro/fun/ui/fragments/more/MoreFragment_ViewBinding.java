/*
 * Assigns MoreFragment's viewPager and pageControl from the inflated layout by id, and clears them
 * again on unbind. findRequiredViewAsType fails at bind time if either view is missing or has
 * another type.
 */
package com.midaro.fun.ui.fragments.more;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaro.fun.ui.util.widget.PageControl;
import com.amusement.maps.adventure.R;

public class MoreFragment_ViewBinding implements Unbinder {
  private MoreFragment target;

  public MoreFragment_ViewBinding(MoreFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.pageControl = Utils.findRequiredViewAsType(source, R.id.pageControl, "field 'pageControl'", PageControl.class);
  }

  @Override
  public void unbind() {
    MoreFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pageControl = null;
  }
}
