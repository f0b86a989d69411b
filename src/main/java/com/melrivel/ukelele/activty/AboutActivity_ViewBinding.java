/*
 * Binds AboutActivity's topBar field to the R.id.topbar view of the given root and fails if that
 * view is absent or of another type. unbind clears the field and then drops the activity
 * reference.
 */
package com.melrivel.ukelele.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.ukelele.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target = null;
  }
}
