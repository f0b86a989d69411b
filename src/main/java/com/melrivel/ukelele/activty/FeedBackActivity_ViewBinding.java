/*
 * Binds topBar and attaches a click listener to the submit view that forwards to
 * FeedBackActivity.onClick. unbind clears the field, removes the listener and drops the activity
 * reference.
 */
package com.melrivel.ukelele.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.ukelele.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can detach the click listener from the submit view.
     */
    private View view;
    private FeedBackActivity target;

    public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        // The debouncing listener ignores rapid repeat clicks, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        target.topBar = null;
        view.setOnClickListener(null);
        target = null;
    }
}
