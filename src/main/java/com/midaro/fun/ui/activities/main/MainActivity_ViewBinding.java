/*
 * Wires MainActivity's views for ButterKnife. The constructor finds each view by id in source,
 * stores seventeen of them in the activity's fields and attaches the click and editor-action
 * listeners. unbind clears those fields and detaches the listeners, and it can run only once. The
 * activity must declare these fields and both handler methods.
 */
package com.midaro.fun.ui.activities.main;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amusement.maps.adventure.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The ten clickable views go to onClick and editor actions on the search field to onEditorAction.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MainActivity target;

  /**
   * Kept so unbind can remove the same ten listeners that the constructor set.
   */
  private View[] clickViews;

  private View searchEditView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has another type; the
    // quoted text names the field in that error.
    target.clItems = Utils.findRequiredViewAsType(source, R.id.constraintLayoutItems, "field 'clItems'", ConstraintLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.imageViewHome, "field 'ivHome'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.imageViewMore, "field 'ivMore'", ImageView.class);
    target.ivFavorites = Utils.findRequiredViewAsType(source, R.id.imageViewFavorites, "field 'ivFavorites'", ImageView.class);
    target.ivDownloads = Utils.findRequiredViewAsType(source, R.id.imageViewDownloads, "field 'ivDownloads'", ImageView.class);
    target.ivSettings = Utils.findRequiredViewAsType(source, R.id.imageViewSettings, "field 'ivSettings'", ImageView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.imageViewMenu, "field 'ivMenu'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.imageViewSearch, "field 'ivSearch'", ImageView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'actionBar'", AppBarLayout.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.imageViewAction, "field 'ivAction'", ImageView.class);
    // menuBg and searchBg are plain Views, so no type check is made.
    target.menuBg = Utils.findRequiredView(source, R.id.menuBackground, "field 'menuBg'");
    target.searchBg = Utils.findRequiredView(source, R.id.searchBackground, "field 'searchBg'");
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
    target.contentBg = Utils.findRequiredViewAsType(source, R.id.viewBackground, "field 'contentBg'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'etSearch'", EditText.class);
    target.clMenu = Utils.findRequiredViewAsType(source, R.id.constraintLayoutMenu, "field 'clMenu'", ConstraintLayout.class);
    target.clSearch = Utils.findRequiredViewAsType(source, R.id.constraintLayoutSearch, "field 'clSearch'", ConstraintLayout.class);
    // imageViewBack is clickable but has no field. viewBackground is both contentBg and a click
    // target, as are the action, search and menu icons and the five tab icons.
    clickViews = new View[] {
        Utils.findRequiredView(source, R.id.imageViewAction, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.imageViewSearch, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.imageViewBack, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.viewBackground, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.imageViewMenu, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.imageViewHome, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.imageViewMore, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.imageViewFavorites, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.imageViewDownloads, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.imageViewSettings, "method 'onClick'")};
    for (View view : clickViews) {
      // Each view gets its own debouncing listener, so a burst of rapid clicks reaches onClick
      // once; onClick tells the views apart by v.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // The same search field as etSearch, looked up again to attach its listener.
    searchEditView = Utils.findRequiredView(source, R.id.editTextSearch, "method 'onEditorAction'");
    ((TextView) searchEditView).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only the action id reaches the activity; the boolean it returns tells the TextView
        // whether the action was handled.
        return target.onEditorAction(actionId);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy, so the fields can still be cleared after this.target is set to null.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clItems = null;
    target.ivHome = null;
    target.ivMore = null;
    target.ivFavorites = null;
    target.ivDownloads = null;
    target.ivSettings = null;
    target.ivMenu = null;
    target.ivSearch = null;
    target.actionBar = null;
    target.ivAction = null;
    target.menuBg = null;
    target.searchBg = null;
    target.fragmentContainer = null;
    target.contentBg = null;
    target.etSearch = null;
    target.clMenu = null;
    target.clSearch = null;

    // Removing the listeners drops the references to the activity that the views held through
    // them.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
    ((TextView) searchEditView).setOnEditorActionListener(null);
    searchEditView = null;
  }
}
