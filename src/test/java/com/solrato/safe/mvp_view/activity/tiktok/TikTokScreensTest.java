package com.solrato.safe.mvp_view.activity.tiktok;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;


import solrato.entitybean.tiktok.TiktokCallBackBean;

import static com.solrato.safe.Screens.open;
import static com.solrato.safe.Screens.tap;
import static com.solrato.safe.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The short-video screens: the player page of one video and the video grid. */
@RunWith(RobolectricTestRunner.class)
public class TikTokScreensTest {

    private static TiktokCallBackBean.DataBean.VideoListBean video(int id, String title, int likes) {
        TiktokCallBackBean.DataBean.VideoListBean v = new TiktokCallBackBean.DataBean.VideoListBean();
        v.setInformationId(id);
        v.setTitle(title);
        v.setLikeCount(likes);
        v.setFdsUrl("https://video.example");
        v.setShareVideoUrl("/v/" + id + ".mp4");
        v.setCoverImg("/v/" + id + ".jpg");
        return v;
    }

    /** Opens the player the way a list item does (openVideo), with the intent it starts. */
    private static TikTokActivity openPlayer(TiktokCallBackBean.DataBean.VideoListBean v) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        Application app = RuntimeEnvironment.getApplication();
        TikTokActivity.openVideo(app, v, true, 0);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TikTokActivity.class.getName(), started.getComponent().getClassName());
        return open(TikTokActivity.class, started);
    }

    /** The player shows the video's title and likes; a like is posted and the count goes up by one. */
    @Test
    public void playerShowsTheVideoAndLikesIt() {
        Screens.signIn("13810000500");
        TikTokActivity a = openPlayer(video(11, "晨练太极", 5));
        assertEquals("晨练太极", text(a, R.id.tv_tiktok_video_desc));
        assertEquals("5", text(a, R.id.tv_tiktok_like_count));
        tap(a.findViewById(R.id.iv_tiktok_like));
        assertEquals("6", text(a, R.id.tv_tiktok_like_count));
    }

    /** The player's back arrow closes it. */
    @Test
    public void playerBackCloses() {
        TikTokActivity a = openPlayer(video(12, "散步", 0));
        tap(a.findViewById(R.id.iv_tiktok_back));
        assertTrue(a.isFinishing());
    }

    /** The server's videos fill the grid; tapping the second opens the player at index 1. */
    @Test
    public void gridListsVideosAndOpensTheTappedOne() {
        Screens.signIn("13810000501");
        TiktokListActivity a = open(TiktokListActivity.class);
        RecyclerView grid = a.findViewById(R.id.rv_tiktok);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("适合老人的居家锻炼", text(grid.getChildAt(1).findViewById(R.id.tv_title)));
        tap(grid.getChildAt(1));
        Intent next = Screens.started(a);
        assertEquals(TikTokActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("index", -1));
    }
}
