/*
 * Feedback screen with a top bar back button and a submit button. Both paths end in finish, and
 * the submit path shows a short toast first.
 */
package com.melrivel.ukelele.activty;

import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.ukelele.R;
import com.melrivel.ukelele.base.BaseActivity;

public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected void init() {
        topBar.setTitle("问题反馈");
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Wired to R.id.submit by FeedBackActivity_ViewBinding rather than here, so this runs behind
     * that class's debounced listener.
     */
    @OnClick(R.id.submit)
    public void onClick(View view) {
        Toast.makeText(this, "谢谢您的反馈", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.feedback;
    }
}
