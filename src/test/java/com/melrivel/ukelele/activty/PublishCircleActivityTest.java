/*
 * Robolectric tests for publishing a post. Each test starts with empty in-memory tables, a
 * reachable store, a signed-in user and an OssServer on the endpoint's port. The tests type text
 * and press the top bar's right button, pick files through the gallery listener, wait for uploads
 * to call back, and drag grid items by calling DragCallback methods directly. They check the saved
 * post fields, the toasts, the upload order and contents, the permission handling, reordering and
 * deleting by drop.
 */
package com.melrivel.ukelele.activty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.BmobUser;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrivel.ukelele.R;
import com.melrivel.ukelele.util.circle.DragCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import ossserver.OssServer;

@RunWith(RobolectricTestRunner.class)
public class PublishCircleActivityTest {
    /**
     * Rebuilt for each test in setUp, after the store and the user are ready.
     */
    private PublishCircleActivity activity;
    /**
     * This DragCallback is not attached to a touch helper; its methods are called directly with
     * the activity as listener.
     */
    private final DragCallback callback = new DragCallback();

    @Before
    public void setUp() throws Exception {
        // Clearing TABLES keeps posts from one test out of the next.
        BmobObject.TABLES.clear();
        BmobObject.reachable = true;
        // This user has both a nick and an avatar, so the first post is expected to use both.
        BmobUser.signIn("player1", Map.of("nick", "Uke", "headImg", "http://img/1.png"));
        activity = Robolectric.buildActivity(PublishCircleActivity.class).setup().get();
        callback.setDragListener(activity);
        // The server listens on the port from oss_endpoint, so the activity's OSS client uploads
        // to it; tearDown stops it.
        OssServer.start(Uri.parse(activity.getString(R.string.oss_endpoint)).getPort());
    }

    @After
    public void tearDown() {
        OssServer.stop();
    }

    /**
     * Enters the text, taps the publish button and returns the post table as it is after the tap.
     */
    private List<Map<String, Object>> publish(String text) {
        activity.content_edit_text.setText(text);
        activity.topBar.findViewById(R.id.topbar_right_btn).performClick();
        return posts();
    }

    private static List<Map<String, Object>> posts() {
        // A table that was never written reads as an empty list.
        return BmobObject.TABLES.getOrDefault("post", new ArrayList<>());
    }

    /** Taps the add entry with the permission held and picks files of these names in the gallery. */
    private String[] pickImages(String... names) throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Thread.sleep(800); // the gallery ignores a second open within 800 ms
        // The add entry is always last, so the last adapter position opens the gallery.
        holder(imagePaths().size() - 1).itemView.performClick();
        // Opening the gallery starts PictureSelectorActivity.
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        List<LocalMedia> picked = new ArrayList<>();
        String[] paths = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            // Each file holds its own name as bytes, so uploaded objects can later be matched to
            // their sources.
            File file = File.createTempFile("img" + names[i], ".jpg");
            Files.write(file.toPath(), names[i].getBytes());
            picked.add(new LocalMedia());
            // Only the real path is set, which MediaPathHelper prefers.
            picked.get(i).setRealPath(paths[i] = file.getPath());
        }
        // The result goes straight to the listener the activity registered, as if the user had
        // confirmed a choice.
        PictureSelectionConfig.listener.onResult(picked);
        return paths;
    }

    @SuppressWarnings("unchecked")
    private List<String> imagePaths() throws Exception {
        // imagePaths is private, so it is read by reflection to see the grid's backing list.
        Field field = PublishCircleActivity.class.getDeclaredField("imagePaths");
        field.setAccessible(true);
        return (List<String>) field.get(activity);
    }

    private void awaitUpload() throws InterruptedException {
        // Waits up to 100 × 50 ms = 5 s for any toast, idling the main looper each round so the
        // upload result posted from the worker thread can run.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void textPostSavesNickOrUsernameAndAvatarOnlyWhenSet() {
        // Empty content saves nothing and shows a toast.
        assertTrue(publish("").isEmpty());
        assertEquals("请输入内容！", ShadowToast.getTextOfLatestToast());

        Map<String, Object> post = publish("第一首曲子").get(0);
        // objectId is assigned by the store and is removed so the remaining fields can be compared
        // exactly.
        assertTrue(post.remove("objectId") != null);
        // The nick is saved as name and headImg as avator.
        assertEquals(Map.of("name", "Uke", "avator", "http://img/1.png", "content", "第一首曲子"), post);
        assertEquals("发布成功，系统会在12个小时之内完成审核", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // A user without nick or headImg: the username becomes the name and no avator key is
        // written.
        BmobUser.signIn("player2", Map.of());
        // Index 1, because the first post is still in the table.
        post = publish("第二首").get(1);
        post.remove("objectId");
        assertEquals(Map.of("name", "player2", "content", "第二首"), post);
    }

    @Test
    public void saveErrorIsReported() {
        // With the store unreachable, the save fails, a failure toast appears and the screen stays
        // open.
        BmobObject.reachable = false;
        publish("练习");
        assertEquals("发布失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void imagesAreUploadedAndTheirUrlsSavedInOrder() throws Exception {
        String[] paths = pickImages("a", "b");
        // Picking a and then b gives b, a and then the add entry, and the adapter reports all
        // three items.
        assertEquals(Arrays.asList(paths[1], paths[0], "item_add"), imagePaths());
        assertEquals(3, activity.list.getAdapter().getItemCount());
        publish("带图");
        awaitUpload();
        // imgs holds the URLs joined with commas.
        String[] urls = ((String) posts().get(0).get("imgs")).split(",");
        assertEquals(2, urls.length);
        for (int i = 0; i < 2; i++) {
            try (InputStream in = new URL(urls[i]).openStream()) {
                // URLs follow the grid order, so urls[0] must serve b's bytes and urls[1] a's,
                // each fetched back from the server.
                assertArrayEquals(Files.readAllBytes(new File(paths[1 - i]).toPath()), in.readAllBytes());
            }
        }
    }

    @Test
    public void failedUploadSavesNothing() throws Exception {
        pickImages("a");
        // Stopping the server after the pick makes putObject fail during publish.
        OssServer.stop();
        publish("带图");
        awaitUpload();
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
        // The loading dialog is closed on failure as well, and no post is saved.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(posts().isEmpty());
    }

    @Test
    public void galleryOpensForTheImagesLeftAndOnlyWithAllPermissions() throws Exception {
        pickImages("a");
        // An empty pick reopens the gallery; with one image and the add entry in the list, the
        // gallery allows 10 - 2 = 8 more.
        pickImages();
        assertEquals(10 - 2, PictureSelectionConfig.getInstance().maxSelectNum);

        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Position 1 is now the add entry, because the list is a followed by the add entry.
        holder(1).itemView.performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // Storage is granted but camera is denied; any denial counts as refusal, so a toast
        // appears and the gallery does not open.
        activity.getFragmentManager().findFragmentByTag("permissions").onRequestPermissionsResult(1,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("无法访问本地相册！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private RecyclerView.ViewHolder holder(int position) {
        // Measuring at width 320 with a zero spec (no height limit) and laying out makes the list
        // create every holder.
        activity.list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), 0);
        activity.list.layout(0, 0, 320, activity.list.getMeasuredHeight());
        return activity.list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void imagesReorderButTheAddEntryStays() throws Exception {
        String[] paths = pickImages("a", "b");
        // The add entry at position 2 cannot be dragged, while image 0 can.
        assertEquals(0, callback.getMovementFlags(activity.list, holder(2)));
        assertTrue(callback.getMovementFlags(activity.list, holder(0)) != 0);
        // Moving the add entry is refused: onMove returns false and the list is unchanged.
        assertFalse(callback.onMove(activity.list, holder(2), holder(0)));
        assertEquals(Arrays.asList(paths[1], paths[0], "item_add"), imagePaths());
        // Moving image 0 onto image 1 swaps them in the backing list.
        assertTrue(callback.onMove(activity.list, holder(0), holder(1)));
        assertEquals(Arrays.asList(paths[0], paths[1], "item_add"), imagePaths());
    }

    private void drag(RecyclerView.ViewHolder dragged, float dY, boolean active) {
        // dX is 0; dY and the active flag decide whether the dragged view counts as over the
        // delete area.
        callback.onChildDraw(new Canvas(), activity.list, dragged, 0, dY, ItemTouchHelper.ACTION_STATE_DRAG, active);
    }

    private void assertDeleteArea(String text, int color) {
        assertEquals(text, activity.tvDelete.getText().toString());
        // The delete area's background is expected to be a ColorDrawable with the given colour
        // resource.
        assertEquals(activity.getColor(color), ((ColorDrawable) activity.rlDelete.getBackground()).getColor());
    }

    @Test
    public void imageDroppedOnTheDeleteAreaIsRemoved() throws Exception {
        String[] paths = pickImages("a", "b");
        RecyclerView.ViewHolder dragged = holder(0);
        // Starting a drag makes the delete area visible.
        callback.onSelectedChanged(dragged, ItemTouchHelper.ACTION_STATE_DRAG);
        assertEquals(View.VISIBLE, activity.rlDelete.getVisibility());
        // A dY of 5000 pushes the item's bottom past the area in any window, so the area shows its
        // selected text and colour.
        drag(dragged, 5000, true);
        assertDeleteArea("松手即可删除", R.color.color_bg_delete_image_selected);
        // A dY of 0 takes the item back out, and the area returns to its idle text and colour.
        drag(dragged, 0, true);
        assertDeleteArea("拖动到此处删除", R.color.color_bg_delete_image);
        drag(dragged, 5000, true);
        activity.list.setOverScrollMode(View.OVER_SCROLL_NEVER); // as a finger on the list sets it
        // Releasing passes a null holder; the recorded holder b is deleted and the area is hidden,
        // leaving a and the add entry.
        callback.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
        assertEquals(View.GONE, activity.rlDelete.getVisibility());
        assertEquals(Arrays.asList(paths[0], "item_add"), imagePaths());
        callback.clearView(activity.list, dragged);
        // onDragFinished resets the list's overscroll mode to ALWAYS.
        assertEquals(View.OVER_SCROLL_ALWAYS, activity.list.getOverScrollMode());
    }
}
