/*
 * Template for activities: onCreate sets the subclass's layout, binds its ButterKnife fields, then
 * calls the subclass's init, in that order. It also holds at most one loading dialog, which
 * showLoading opens and hideLoading closes.
 */
package com.melrivel.ukelele.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Sets the content view from getContentViewId, binds its views with ButterKnife, then calls init.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        // Binding has to follow setContentView because the views are looked up in the content, and
        // init runs after it so @BindView fields are usable there.
        ButterKnife.bind(this);
        init();
    }

    /**
     * Shows a loading dialog with the given text until hideLoading is called.
     */
    protected void showLoading(String text) {
        // Any earlier dialog is closed first, so two showLoading calls in a row leave only the
        // newest dialog open.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field lets hideLoading be called again safely with no dialog open.
            loadingDialog = null;
        }
    }

    protected abstract void init();

    protected abstract int getContentViewId();
}
