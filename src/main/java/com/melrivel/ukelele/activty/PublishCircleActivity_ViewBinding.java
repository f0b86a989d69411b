/*
 * Looks up the five views PublishCircleActivity uses by id and assigns them to its fields,
 * checking each view's type except rl_delete. Any missing id throws, so the layout must contain
 * all five. unbind nulls every field and then the activity reference.
 */
package com.melrivel.ukelele.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.ukelele.R;

public class PublishCircleActivity_ViewBinding implements Unbinder {
    private PublishCircleActivity target;

    public PublishCircleActivity_ViewBinding(PublishCircleActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // rl_delete is looked up as a plain View, so any view type is accepted for it.
        target.rlDelete = Utils.findRequiredView(source, R.id.rl_delete, "field 'rlDelete'");
        target.content_edit_text = Utils.findRequiredViewAsType(source, R.id.content_edit_text, "field 'content_edit_text'", EditText.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete_tips, "field 'tvDelete'", TextView.class);
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.list = null;
        target.rlDelete = null;
        target.content_edit_text = null;
        target.tvDelete = null;
        target = null;
    }
}
