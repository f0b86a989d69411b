/*
 * Plays the videos of one lesson as a playlist, lists them below the player, and lets the user
 * mark the current video as a favourite stored locally through LitePal. start passes the lesson
 * and its OssFile list as serializable extras. initViews turns each file into a GSYVideoModel
 * whose URL OssManager builds from the file id. currentIndex ties together the playlist, the
 * highlighted row and the collect button, and only list taps change it.
 */
package com.melrivel.ukelele.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrivel.ukelele.R;
import com.melrivel.ukelele.ad.AdManager;
import com.melrivel.ukelele.adapter.VideoListAdapter;
import com.melrivel.ukelele.entity.VideoLesson;
import com.melrivel.ukelele.util.oss.OssFile;
import com.melrivel.ukelele.util.oss.OssManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class VideoPlayerActivity extends GSYBaseActivityDetail<ListGSYVideoPlayer> {
    @BindView(R.id.player)
    ListGSYVideoPlayer player;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.collect_btn)
    ImageButton collectBtn;
    @BindView(R.id.des)
    TextView des;

    /**
     * Kept in the same order as playList, so currentIndex indexes both lists.
     */
    private ArrayList<OssFile> videos;
    private VideoLesson lesson;
    /**
     * Starts at 0, so the first video plays when the screen opens.
     */
    private int currentIndex;
    private VideoListAdapter adapter;
    private List<GSYVideoModel> playList;
    /**
     * Counts video switches made from the list and wraps to 0 when it reaches 3.
     */
    private int playCount;


    /**
     * Treats the second extra argument as a player and hides its back button once a video is
     * prepared.
     */
    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        ((GSYVideoPlayer) objects[1]).getBackButton().setVisibility(View.GONE);
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public void clickForFullScreen() {

    }

    /**
     * Any local row whose fileId matches the current video selects the button; no rows or a null
     * result unselects it. Call this after every change of currentIndex so the button reflects the
     * new video.
     */
    private void updateCollectState() {
        List<OssFile> localFiles = LitePal.where("fileId = ?", videos.get(currentIndex).getFileId())
                .find(OssFile.class);
        if (localFiles != null && localFiles.size() > 0) {
            collectBtn.setSelected(true);
        } else {
            collectBtn.setSelected(false);
        }
    }


    /**
     * A missing lesson finishes the activity and returns before any view or player setup.
     */
    private void initViews() {
        lesson = (VideoLesson) getIntent().getSerializableExtra("lesson");
        if (lesson == null) {
            finish();
            return;
        }
        name.setText(lesson.getLessonName());
        des.setText(lesson.getDes());
        // Read without a null check, so start must have supplied the list.
        videos = (ArrayList<OssFile>) getIntent().getSerializableExtra("videos");
        playList = new ArrayList<>();
        for (int i = 0; i < videos.size(); i++) {
            OssFile file = videos.get(i);
            playList.add(
                    new GSYVideoModel(OssManager.getInstance().getUrl(file.getFileId()), file.getFileName())
            );
        }
        adapter = new VideoListAdapter(playList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                // Tapping the row that is already playing does nothing and does not count toward
                // an ad.
                if (currentIndex != position) {
                    currentIndex = position;
                    player.setUp(playList, true, currentIndex);
                    player.startPlayLogic();
                    adapter.setPlayingPosition(currentIndex);
                    updateCollectState();
                    playCount++;
                    // Switches 1 and 2 only count up, and switch 3 resets the counter and shows an
                    // ad. Ads therefore appear on switches 3, 6, 9 and so on.
                    if (playCount == 3) {
                        playCount = 0;
                        AdManager adManager = AdManager.getInstance();
                        adManager.setActivity(VideoPlayerActivity.this);
                        adManager.show();
                    }
                }
            }
        });
        player.setIsTouchWiget(true);
        //关闭自动旋转
        player.setRotateViewAuto(false);
        player.setLockLand(false);
        player.setShowFullAnimation(false);
        player.setAutoFullWithSize(false);
        player.setVideoAllCallBack(this);
        player.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Locking the player disables the inherited orientation helper, and unlocking re-enables
        // it. The null check covers a helper that does not exist yet.
        player.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    orientationUtils.setEnable(!lock);
                }
            }
        });
        // Initial playback starts at currentIndex, which is 0 here, and the collect button is
        // synced for that video.
        player.setUp(playList, true, currentIndex);
        player.startPlayLogic();
        updateCollectState();
    }

    public static void start(Context context, VideoLesson lesson, ArrayList<OssFile> files) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("lesson", lesson);
        intent.putExtra("videos", files);
        context.startActivity(intent);
    }

    /**
     * Reads videos and currentIndex, so it relies on initViews having loaded the list.
     */
    @OnClick(R.id.collect_btn)
    public void btnClick(View v) {
        OssFile file = videos.get(currentIndex);
        // The button's selected state decides the toggle: either delete every local row with this
        // fileId and mark the file unsaved so that the next save inserts it again, or save the file.
        if (collectBtn.isSelected()) {
            LitePal.deleteAll(OssFile.class, "fileId = ?", file.getFileId());
            file.clearSavedState();
            collectBtn.setSelected(false);
        } else {
            file.save();
            collectBtn.setSelected(true);
        }
    }

    /**
     * Views are bound before initVideo so the base class gets the bound player through
     * getGSYVideoPlayer. initViews then configures the player and starts it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_player_ui);
        ButterKnife.bind(this);
        initVideo();
        initViews();
    }

    @Override
    public ListGSYVideoPlayer getGSYVideoPlayer() {
        return player;
    }
}
