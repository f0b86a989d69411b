/*
 * Finds the required FrameLayout with id splash_container in the given root and stores it in
 * LauncherActivity.mSplashContainer. unbind nulls that field and drops the activity reference.
 */
package com.melrivel.ukelele.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrivel.ukelele.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    this.target = target;
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    target.mSplashContainer = null;
    target = null;
  }
}
