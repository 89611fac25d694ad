/*
 * Connects CategoryActivity's views and listeners by id, in the shape of a ButterKnife binding.
 * Seven fields are looked up, three views forward debounced clicks to onClick, and the search
 * field forwards editor actions to onEditorAction. Each view that carries a listener is also kept
 * in its own field, so unbind can detach that listener after the activity's fields are cleared.
 */
package com.midaro.fun.ui.activities.category;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amusement.maps.adventure.R;

public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view. The same applies to the next
   * three fields.
   */
  private View actionView;

  private View searchView;

  private View searchEditView;

  private View backgroundView;

  public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
    this.target = target;

    View view;
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.recyclerViewItems, "field 'rvItems'", RecyclerView.class);
    // A single lookup serves both the field and the click listener, and castView then checks the
    // view's type for the field.
    view = Utils.findRequiredView(source, R.id.imageViewAction, "field 'ivAction' and method 'onClick'");
    target.ivAction = Utils.castView(view, R.id.imageViewAction, "field 'ivAction'", ImageView.class);
    actionView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled on the
    // main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clSearch = Utils.findRequiredViewAsType(source, R.id.constraintLayoutSearch, "field 'clSearch'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.imageViewSearch, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.imageViewSearch, "field 'ivSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // searchBg is declared as a plain View, so no cast is needed.
    target.searchBg = Utils.findRequiredView(source, R.id.searchBackground, "field 'searchBg'");
    view = Utils.findRequiredView(source, R.id.editTextSearch, "field 'etSearch' and method 'onEditorAction'");
    target.etSearch = Utils.castView(view, R.id.editTextSearch, "field 'etSearch'", EditText.class);
    searchEditView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      // Only the action id reaches the activity. Its boolean return tells the platform whether the
      // action was handled.
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.onEditorAction(actionId);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewBackground, "field 'contentBg' and method 'onClick'");
    // The view with id viewBackground must be an ImageView, or this cast throws.
    target.contentBg = Utils.castView(view, R.id.viewBackground, "field 'contentBg'", ImageView.class);
    backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CategoryActivity target = this.target;
    // Unbind may run only once. target is nulled before the fields are cleared, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItems = null;
    target.ivAction = null;
    target.clSearch = null;
    target.ivSearch = null;
    target.searchBg = null;
    target.etSearch = null;
    target.contentBg = null;

    // Removing the listeners drops the anonymous classes that still reference target.
    actionView.setOnClickListener(null);
    actionView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    ((TextView) searchEditView).setOnEditorActionListener(null);
    searchEditView = null;
    backgroundView.setOnClickListener(null);
    backgroundView = null;
  }
}
