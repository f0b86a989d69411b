/*
 * Entry screen that gives its splash container to AdManager and, when the splash ends, starts
 * MainActivity and finishes itself, so Back on the home screen does not come back here.
 */
package com.melrivel.ukelele.activty;

import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.melrivel.ukelele.R;
import com.melrivel.ukelele.ad.AdManager;
import com.melrivel.ukelele.base.BaseActivity;

/**
 * Shows the splash ad, then opens the home screen and closes.
 */
public class LauncherActivity extends BaseActivity {
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    @Override
    protected void init() {
        // This runs from BaseActivity's init after view binding, so mSplashContainer is already
        // set when the splash is placed in it.
        AdManager.getInstance().showSplash(mSplashContainer, () -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.launcher_ui;
    }
}
