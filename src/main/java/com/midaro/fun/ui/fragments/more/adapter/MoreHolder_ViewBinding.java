/*
 * Assigns MoreHolder's four view fields from one page's view by id, and clears them on unbind.
 * ButterKnife.bind in MoreHolder's constructor creates this binding, so the fields are set before
 * the constructor calls setTypeface. findRequiredViewAsType fails at once if any of the four views
 * is missing or has another type.
 */
package com.midaro.fun.ui.fragments.more.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amusement.maps.adventure.R;

public class MoreHolder_ViewBinding implements Unbinder {
  private MoreHolder target;

  public MoreHolder_ViewBinding(MoreHolder target, View view) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(view, R.id.imageViewAppIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.textViewAppTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(view, R.id.textViewAppDescription, "field 'tvDescription'", TextView.class);
    target.ibGet = Utils.findRequiredViewAsType(view, R.id.imageButtonGetIt, "field 'ibGet'", ImageButton.class);
  }

  @Override
  public void unbind() {
    MoreHolder target = this.target;
    // A second unbind throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.ibGet = null;
  }
}
