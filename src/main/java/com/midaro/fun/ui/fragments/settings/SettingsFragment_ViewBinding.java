/*
 * Wires SettingsFragment's views. Each of the three icons gets a click listener that calls
 * target.onClick, and the textViews and imageViews arrays are filled in declaration order. The
 * icons are looked up twice by the same ids, once for the click listener and once for the array,
 * so both use the same views. unbind nulls the arrays and removes the three click listeners.
 */
package com.midaro.fun.ui.fragments.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amusement.maps.adventure.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * The icon views are kept here so unbind can remove their click listeners.
   */
  private View aboutView;

  private View shareView;

  private View rateView;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageViewAbout, "method 'onClick'");
    aboutView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives before the previous
    // one has been handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewShare, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewRate, "method 'onClick'");
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType throws instead of returning null, so the null filtering never removes
    // anything here and each array always has three entries.
    target.textViews = Utils.arrayFilteringNull(new TextView[] {
        Utils.findRequiredViewAsType(source, R.id.textViewAbout, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textViewShare, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textViewRate, "field 'textViews'", TextView.class)});
    target.imageViews = Utils.arrayFilteringNull(new ImageView[] {
        Utils.findRequiredViewAsType(source, R.id.imageViewAbout, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageViewShare, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageViewRate, "field 'imageViews'", ImageView.class)});
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind throws, because the first call nulls target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViews = null;
    target.imageViews = null;

    // Removing the listeners stops the views from holding onto the fragment through the anonymous
    // classes.
    aboutView.setOnClickListener(null);
    aboutView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    rateView.setOnClickListener(null);
    rateView = null;
  }
}
