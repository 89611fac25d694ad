/*
 * Binds MapActivity's six views from the given source view by id, and wires one shared click
 * listener to the favorite image and the download button. Each click goes to MapActivity.onClick,
 * and unbind undoes the listeners and the fields.
 */
package com.midaro.fun.ui.activities.map;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amusement.maps.adventure.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id, or if the view is not of the
    // expected type; the quoted field name goes into that error message.
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.imageViewMap, "field 'ivMap'", ImageView.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.imageViewFavorite, "field 'ivFavorite'", ImageView.class);
    target.btDownload = Utils.findRequiredViewAsType(source, R.id.buttonDownload, "field 'btDownload'", Button.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'pbLoading'", ProgressBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'tvStatus'", TextView.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.imageViewAction, "field 'ivAction'", ImageView.class);
    // The debouncing listener drops repeat clicks that arrive before the main thread re-enables
    // it, so a fast double tap reaches onClick once.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    };
    target.ivFavorite.setOnClickListener(listener);
    target.btDownload.setOnClickListener(listener);
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFavorite.setOnClickListener(null);
    target.btDownload.setOnClickListener(null);
    target.ivMap = null;
    target.ivFavorite = null;
    target.btDownload = null;
    target.pbLoading = null;
    target.tvStatus = null;
    target.ivAction = null;
  }
}
