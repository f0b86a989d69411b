/*
 * Lets the signed-in user write a text post, attach images picked from the gallery in a
 * drag-sortable grid, and publish it. imagePaths is shared with ImageGridAdapter and holds the
 * picked file paths plus an "item_add" marker entry that opens the picker. Dragging an item shows
 * a delete area. DragCallback reports moves, deletes and drag state back through the listener
 * methods here. Publishing uploads the local images through OssManager first, then saves a Bmob
 * "post" object with the returned URLs.
 */
package com.melrivel.ukelele.activty;

import android.Manifest;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.ukelele.R;
import com.melrivel.ukelele.base.BaseActivity;
import com.melrivel.ukelele.picture.ImageLoaderEngine;
import com.melrivel.ukelele.picture.MediaPathHelper;
import com.melrivel.ukelele.util.circle.DragCallback;
import com.melrivel.ukelele.util.circle.DragDeleteListener;
import com.melrivel.ukelele.util.circle.DragItemTouchHelper;
import com.melrivel.ukelele.util.circle.FeedLayoutManager;
import com.melrivel.ukelele.util.circle.ImageGridAdapter;
import com.melrivel.ukelele.util.circle.ImageItemListener;
import com.melrivel.ukelele.util.oss.OssCallback;
import com.melrivel.ukelele.util.oss.OssManager;

import androidx.core.view.ViewCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PublishCircleActivity extends BaseActivity implements ImageItemListener, DragDeleteListener {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.rl_delete)
    View rlDelete;
    @BindView(R.id.content_edit_text)
    EditText content_edit_text;
    @BindView(R.id.tv_delete_tips)
    TextView tvDelete;

    private FeedLayoutManager layoutManager;
    /**
     * This is the same list instance the adapter reads, so each change here is followed by a
     * notify call on adapter. Picked paths are inserted at index 0, which keeps the "item_add"
     * entry added by initList behind them.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Set when a drag starts and cleared in onDragFinished. The list's touch listener reads it so
     * that an ACTION_UP during a drag does not re-enable overscroll early.
     */
    private boolean dragging;
    private ImageGridAdapter adapter;

    /**
     * Empty text stops here with a toast, before any loading indicator appears. With images,
     * publishing waits for the upload callback; without images, it publishes directly.
     */
    private void submitPost() {
        String content = content_edit_text.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入内容！", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading("正在发布");
        // With the marker present, more than one entry means at least one real path. For example,
        // [p1, item_add] has size 2, and only p1 is uploaded.
        if (imagePaths.size() > 1) {
            ArrayList<String> localPaths = new ArrayList<>();
            for (String path : imagePaths) {
                if (!path.equals("item_add"))
                    localPaths.add(path);
            }
            OssManager.getInstance().uploadImages(localPaths, new OssCallback() {
                @Override
                public void onResult(Object data) {
                    // A null result means the upload failed. Loading must be hidden here because
                    // publishPost, which otherwise hides it, is not reached.
                    if (data != null) {
                        publishPost(content, (List<String>) data);
                    } else {
                        hideLoading();
                        Toast.makeText(PublishCircleActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            publishPost(content, null);
        }

    }

    /**
     * Showing makes the area visible, slides it up by 63dp converted to pixels (189 px at a
     * density of 3) and fades it in. Hiding sets it GONE at once, then resets translation and
     * alpha for the next show.
     */
    private void animateDeleteArea(boolean show) {
        int top = QMUIDisplayHelper.dp2px(this, 63);
        if (show) {
            rlDelete.setVisibility(View.VISIBLE);
            ViewCompat.animate(rlDelete).setDuration(3).translationY(-top).alpha(1f).start();

        } else {
            rlDelete.setVisibility(View.GONE);
            ViewCompat.animate(rlDelete).translationY(0).alpha(0f).start();
        }
    }

    /**
     * Builds a Bmob object of table "post" from the current user's profile and the content, then
     * saves it. The save callback ends the loading indicator on both success and failure.
     */
    private void publishPost(String content, List<String> imgUrls) {
        BmobObject post = new BmobObject("post");
        Object nick = BmobUser.getObjectByKey("nick");
        BmobUser bmobUser = BmobUser.getCurrentUser(BmobUser.class);
        // Falls back to the account username when no nick is stored. This path dereferences
        // getCurrentUser's result, so a signed-in user is required.
        post.setValue("name", nick == null ? bmobUser.getUsername() : (String) nick);
        Object avator = BmobUser.getObjectByKey("headImg");
        if (avator != null) {
            post.setValue("avator", avator);
        }
        post.setValue("content", content);
        // Image URLs are stored as one comma-joined string; for example, [u1, u2, u3] becomes
        // "u1,u2,u3". With no URLs, the imgs field is not set.
        if (imgUrls != null && imgUrls.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < imgUrls.size(); i++) {
                sb.append(imgUrls.get(i));
                if (i < imgUrls.size() - 1) {
                    sb.append(",");
                }
            }
            post.setValue("imgs", sb.toString());
        }
        post.save(new SaveListener<String>() {
            @Override
            public void done(String s, BmobException e) {
                hideLoading();
                if (e == null) {
                    Toast.makeText(PublishCircleActivity.this, "发布成功，系统会在12个小时之内完成审核", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(PublishCircleActivity.this, "发布失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onItemClick(int adapterPosition) {
        // Only the "item_add" entry reacts to taps; taps on image entries do nothing here.
        if (imagePaths.get(adapterPosition).equals("item_add")) {
            // 添加照片
            XXPermissions.with(this)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {

                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                // The limit counts the marker, so at most 9 images fit. With 3
                                // images plus the marker, 10 - 4 = 6 more may be picked.
                                PictureSelector.create(PublishCircleActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(10 - imagePaths.size())
                                        .imageEngine(ImageLoaderEngine.create())
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> result) {
                                                if (result != null) {
                                                    for (int i = 0; i < result.size(); i++) {
                                                        String url = MediaPathHelper.getPath(result.get(i));
                                                        // Each path goes to index 0, so picks land in
                                                        // reverse order ahead of the marker. Picking a then
                                                        // b into [item_add] gives [b, a, item_add].
                                                        imagePaths.add(0, url);
                                                    }
                                                }
                                                adapter.notifyDataSetChanged();
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            } else {
                                // Reached when only some of the requested permissions were
                                // granted.
                                Toast.makeText(PublishCircleActivity.this, "无法访问本地相册！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    /**
     * Hides the dragged item's view, then removes its path from imagePaths and tells the adapter
     * about the removal.
     */
    @Override
    public void onDelete(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setVisibility(View.GONE);
        imagePaths.remove(viewHolder.getAdapterPosition());
        adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
    }

    /**
     * Switches the delete area's colour and hint text depending on whether the dragged item is
     * over it (active) or not.
     */
    @Override
    public void onDeleteStateChanged(boolean active) {
        int bgColor = active ? getResources().getColor(R.color.color_bg_delete_image_selected) :
                getResources().getColor(R.color.color_bg_delete_image);
        String text = active ? "松手即可删除" : "拖动到此处删除";
        rlDelete.setBackgroundColor(bgColor);
        tvDelete.setText(text);
    }

    /**
     * Turns overscroll back on, because the touch listener skips that step on release while
     * dragging is true.
     */
    @Override
    public void onDragFinished() {
        dragging = false;
        ViewCompat.setOverScrollMode(list, View.OVER_SCROLL_ALWAYS);
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        // Only items of the same, non-zero view type can swap places
        if (srcViewHolder.getItemViewType() != targetViewHolder.getItemViewType() ||
                srcViewHolder.getItemViewType() == 0) {
            return true;
        }
        // Moves the item by adjacent swaps so that the items in between shift one place. Moving
        // from 0 to 2 in [a, b, c] swaps 0-1 then 1-2, giving [b, c, a], which matches what
        // notifyItemMoved animates.
        final int fromPosition = srcViewHolder.getAdapterPosition();
        final int toPosition = targetViewHolder.getAdapterPosition();

        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(imagePaths, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(imagePaths, i, i - 1);
            }
        }
        adapter.notifyItemMoved(fromPosition, toPosition);
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // A drag start sets dragging and shows the delete area, and a return to idle hides it.
        // Other action states leave both unchanged.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            dragging = true;
            animateDeleteArea(true);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            animateDeleteArea(false);
        }
    }


    /**
     * Seeds imagePaths with the "item_add" marker before the adapter is created, so the grid
     * starts with the add tile. The touch listener turns overscroll off while a finger is down or
     * moving. On release it turns it back on unless a drag is in progress. Returning false leaves
     * the event to the RecyclerView.
     */
    private void initList() {
        imagePaths.add("item_add");
        adapter = new ImageGridAdapter(this, imagePaths);
        adapter.setListener(this);
        list.setAdapter(adapter);
        list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    ViewCompat.setOverScrollMode(list, View.OVER_SCROLL_NEVER);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (!dragging)
                        ViewCompat.setOverScrollMode(list, View.OVER_SCROLL_ALWAYS);
                }
                return false;
            }
        });
    }

    /**
     * Registers this activity as DragCallback's listener and attaches the helper to the list. This
     * is what routes onItemMove, onDelete and the drag-state callbacks here.
     */
    private void initItemTouchHelper() {
        DragCallback callBack = new DragCallback();
        callBack.setDragListener(this);

        DragItemTouchHelper touchHelper = new DragItemTouchHelper(callBack);
        touchHelper.attachToRecyclerView(list);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * The layout manager, adapter and touch helper are set up in that order, so the helper
     * attaches to a list that already has its adapter. The right top bar button starts submitPost.
     */
    @Override
    protected void init() {
        topBar.setTitle("发布动态");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        topBar.addRightTextButton("发表", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPost();
            }
        });


        layoutManager = new FeedLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        list.setLayoutManager(layoutManager);
        initList();
        initItemTouchHelper();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.publish_circle_ui;
    }
}
