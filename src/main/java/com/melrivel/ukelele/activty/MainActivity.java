/*
 * Home screen: it sets the top bar title and routes taps on five entry views to their screens
 * through one shared click handler.
 */
package com.melrivel.ukelele.activty;

import android.content.Intent;
import android.view.View;

import com.melrivel.ukelele.R;
import com.melrivel.ukelele.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * The home screen: one entry for each screen the app offers.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void init() {
        ((QMUITopBarLayout) findViewById(R.id.topbar)).setTitle(R.string.app_name);
        // The listener is attached only to these five ids, so the handler's final else branch can
        // only receive privacy or agreement.
        int[] entries = {R.id.publish, R.id.feedback, R.id.about, R.id.privacy, R.id.agreement};
        for (int id : entries) {
            findViewById(id).setOnClickListener(this::onEntryClick);
        }
    }

    private void onEntryClick(View v) {
        int id = v.getId();
        if (id == R.id.publish) {
            startActivity(new Intent(this, PublishCircleActivity.class));
        } else if (id == R.id.feedback) {
            startActivity(new Intent(this, FeedBackActivity.class));
        } else if (id == R.id.about) {
            startActivity(new Intent(this, AboutActivity.class));
        } else {
            // Both documents open PrivacyActivity: privacy passes 0 and agreement passes 1, which
            // are the "type" extras the start test expects.
            PrivacyActivity.start(this, id == R.id.privacy ? 0 : 1);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.home_ui;
    }
}
