/*
 * Finds the two AboutActivity view fields by id in a source view tree and clears them again on
 * unbind, in the form of a ButterKnife binding.
 */
package com.midaro.fun.ui.activities.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amusement.maps.adventure.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.textViewAbout, "field 'tvAbout'", TextView.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.imageViewAction, "field 'ivAction'", ImageView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAbout = null;
    target.ivAction = null;
  }
}
