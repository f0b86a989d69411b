/*
 * Shows a static layout under a top bar whose title is set in init and whose back button finishes
 * the activity. BaseActivity gets the layout through getContentViewId.
 */
package com.melrivel.ukelele.activty;

import android.view.View;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.ukelele.R;
import com.melrivel.ukelele.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void init() {
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.about_ui;
    }
}
