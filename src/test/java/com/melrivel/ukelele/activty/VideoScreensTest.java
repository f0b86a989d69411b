/*
 * Drives the two video screens under Robolectric, launching each from a set-up MainActivity
 * through its static start method, then building the activity from the intent that call queued.
 * The first test follows the single-video player through play, pause, resume, fullscreen and
 * close. The others follow the playlist screen's entry switching, its interstitial ads and its
 * collect button, and its closing when it is given no lesson.
 */
package com.melrivel.ukelele.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrivel.ukelele.adapter.VideoListAdapter;
import com.melrivel.ukelele.entity.VideoLesson;
import com.melrivel.ukelele.util.oss.OssFile;
import com.melrivel.ukelele.util.oss.OssManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    @Test
    public void simplePlayerPlaysAndLeavesFullscreenBeforeClosing() {
        // Robolectric records the activity that start opens rather than launching it, so the next
        // line takes back that intent and buildActivity creates the screen from it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        SimplePlayer.start(home, "C 和弦", "http://video/c.mp4");
        Intent intent = shadowOf(home).getNextStartedActivity();
        // setup runs create, start, postCreate, resume and visible; the controller is kept so that
        // pause, resume and destroy can be driven later.
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        SimplePlayer screen = controller.get();
        StandardGSYVideoPlayer player = screen.player;
        assertEquals("http://video/c.mp4", player.getUrl());
        assertEquals("C 和弦", player.getTitleTextView().getText().toString());
        assertEquals(View.VISIBLE, player.getBackButton().getVisibility());
        // Playback must already be running after setup, with no click on the player.
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        controller.pause();
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PAUSE, player.getCurrentState());
        controller.resume();
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());

        player.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        // The first back press in landscape only returns the screen to portrait; the activity
        // finishes on the second press.
        player.getBackButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        assertFalse(screen.isFinishing());
        player.getBackButton().performClick();
        assertTrue(screen.isFinishing());
        // Destroying the screen must release the player, which puts it back in the normal state.
        controller.destroy();
        assertEquals(GSYVideoPlayer.CURRENT_STATE_NORMAL, player.getCurrentState());
    }

    /**
     * Each call sets up a new MainActivity and a new screen for lesson 1's first entry. The later
     * calls in the collect test therefore see only what the app stored, not the first screen's
     * fields.
     */
    private static VideoPlayerActivity playlist(OssFile... files) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoPlayerActivity.start(home, VideoLesson.getLesson1().get(0), new ArrayList<>(Arrays.asList(files)));
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
    }

    /**
     * A list in a unit test has no size until it is measured and laid out, and
     * findViewHolderForAdapterPosition finds only rows that are laid out. The width is exactly 320
     * px and the height spec 0 is UNSPECIFIED, so every row can be laid out.
     */
    private static void tap(VideoPlayerActivity screen, int position) {
        screen.list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), 0);
        screen.list.layout(0, 0, 320, screen.list.getMeasuredHeight());
        screen.list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void playlistSwitchesEntriesAndShowsAnAdEveryThirdSwitch() {
        VideoPlayerActivity screen = playlist(new OssFile("video/a.mp4", "第一课"), new OssFile("video/b.mp4", "第二课"), new OssFile("video/c.mp4", "第三课"));
        assertEquals("基础入门教程", screen.name.getText().toString());
        assertEquals("全套入门教程", screen.des.getText().toString());
        VideoListAdapter adapter = (VideoListAdapter) screen.list.getAdapter();
        assertEquals(3, adapter.getItemCount());
        assertEquals("第二课", adapter.getData().get(1).getTitle());
        // Entries hold URLs resolved from the OSS keys, and the player starts on entry 0.
        assertEquals(OssManager.getInstance().getUrl("video/b.mp4"), adapter.getData().get(1).getUrl());
        assertEquals(OssManager.getInstance().getUrl("video/a.mp4"), screen.player.getUrl());
        // The playlist screen hides the back button that SimplePlayer shows.
        assertEquals(View.GONE, screen.player.getBackButton().getVisibility());

        // Interstitial ads are added under android.R.id.content, so its child count shows whether
        // one is up; a single child is the activity's own layout.
        ViewGroup content = screen.findViewById(android.R.id.content);
        tap(screen, 0);
        tap(screen, 2);
        assertEquals("第三课", screen.player.getTitleTextView().getText().toString());
        // A fresh holder bound to position 2 reads the colour the adapter gives the playing entry,
        // whatever row views the list currently holds.
        BaseViewHolder entry = adapter.createViewHolder(screen.list, 0);
        adapter.bindViewHolder(entry, 2);
        assertEquals(Color.RED, ((TextView) entry.itemView).getCurrentTextColor());
        tap(screen, 1);
        // After the taps on 0, 2 and 1 no ad is up yet; the next tap adds it as a second child.
        assertEquals(1, content.getChildCount());
        tap(screen, 0);
        TextView ad = (TextView) content.getChildAt(1);
        assertEquals("广告（点击关闭）", ad.getText().toString());
        ad.performClick();
        tap(screen, 1);
        tap(screen, 2);
        // Two more switches after the ad bring none, so the count starts over after each ad.
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void collectButtonSavesAndDeletesTheCurrentVideo() {
        VideoPlayerActivity screen = playlist(new OssFile("video/a.mp4", "第一课"), new OssFile("video/b.mp4", "第二课"));
        assertFalse(screen.collectBtn.isSelected());
        screen.collectBtn.performClick();
        assertTrue(screen.collectBtn.isSelected());
        tap(screen, 1);
        // The selection follows the playing video, and entry 1 was never collected.
        assertFalse(screen.collectBtn.isSelected());
        tap(screen, 0);
        assertTrue(screen.collectBtn.isSelected());
        shadowOf(Looper.getMainLooper()).idle(); // taps closer together count once
        screen.collectBtn.performClick();
        assertFalse(screen.collectBtn.isSelected());
        shadowOf(Looper.getMainLooper()).idle();
        screen.collectBtn.performClick();
        // A new screen on a.mp4 shows it collected, so the state was stored rather than kept in
        // the first screen.
        assertTrue(playlist(new OssFile("video/a.mp4", "第一课")).collectBtn.isSelected());
        shadowOf(Looper.getMainLooper()).idle();
        screen.collectBtn.performClick();
        assertFalse(playlist(new OssFile("video/a.mp4", "第一课")).collectBtn.isSelected());
    }

    @Test
    public void playlistWithoutLessonCloses() {
        // Built with no extras, the screen has no lesson and must finish during setup.
        assertTrue(Robolectric.buildActivity(VideoPlayerActivity.class).setup().get().isFinishing());
    }
}
