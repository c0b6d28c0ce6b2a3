package com.solrato.safe.mvp_view.activity.tiktok;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.WeChatApp;
import com.solrato.safe.player.tiktok.render.AutoScaleRenderView;
import com.solrato.safe.player.tiktok.render.TikTokRenderViewFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;


import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.view.dialog.ShareDialog;

import static com.solrato.safe.Screens.open;
import static com.solrato.safe.Screens.tap;
import static com.solrato.safe.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    /** A search lists only the server's videos with the searched words. */
    @Test
    public void searchListsTheMatchingVideos() {
        Screens.signIn("13833000007");
        TiktokListActivity a = open(TiktokListActivity.class);
        ((EditText) a.findViewById(R.id.et_tiktok_list_search)).setText("血压");
        tap(a.findViewById(R.id.tv_tiktok_list_search));
        RecyclerView grid = Screens.layout(a.findViewById(R.id.rv_tiktok), 1920);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("三分钟学会测量血压", text(grid.getChildAt(0).findViewById(R.id.tv_title)));
    }

    /** A server video opened from the grid plays from its address, and its share sends its whole address to WeChat. */
    @Test
    public void serverVideoPlaysAndShares() throws Exception {
        WeChatApp.install();
        Screens.signIn("13833000008");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        TiktokListActivity a = open(TiktokListActivity.class);
        RecyclerView grid = Screens.layout(a.findViewById(R.id.rv_tiktok), 1920);
        tap(grid.getChildAt(0));
        TikTokActivity player = open(TikTokActivity.class, Screens.started(a));
        assertEquals("三分钟学会测量血压", text(player, R.id.tv_tiktok_video_desc));
        assertFalse(ShadowToast.showedToast("视频地址无效"));
        tap(player.findViewById(R.id.iv_tiktok_share));
        assertTrue(Screens.dialog() instanceof ShareDialog);
        tap(Screens.dialog().findViewById(R.id.shareWeChatFriend));
        String shared = WeChatApp.shared(Screens.started(player));
        assertTrue(shared, shared.contains(" / https://media.app.example/video/801.mp4?informationId=801&share=0&inviteCode=INV"));
    }

    /** A comment posted on a server video is listed, and the featured comments' title and the video's count count it. */
    @Test
    public void aPostedCommentIsCounted() {
        Screens.signIn("13743000005");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        TiktokListActivity a = open(TiktokListActivity.class);
        tap(Screens.layout(a.findViewById(R.id.rv_tiktok), 1920).getChildAt(1));
        TikTokActivity player = open(TikTokActivity.class, Screens.started(a));
        assertEquals("", text(player, R.id.tv_tiktok_comment_count));
        tap(player.findViewById(R.id.iv_tiktok_comment));
        assertEquals("精选评论（0）", text(player, R.id.tv_tiktok_comment_title));
        tap(player.findViewById(R.id.tv_tiktok_comment_input));
        Dialog input = Screens.dialog();
        ((EditText) input.findViewById(R.id.tiktok_comment_dialog_et_comment)).setText("每天练十分钟，膝盖舒服多了");
        tap(input.findViewById(R.id.tiktok_comment_dialog_iv_confirm));
        assertEquals("精选评论（1）", text(player, R.id.tv_tiktok_comment_title));
        // the video's counts, read again: the one posted
        assertEquals("1", text(player, R.id.tv_tiktok_comment_count));
    }

    /** A landscape video locked to crop fills the player's height and overflows its sides; locked without crop it fills the player exactly. */
    @Test
    public void aCropLockedVideoOverflowsThePlayerAndAnUncroppedOneFillsIt() {
        AutoScaleRenderView render = (AutoScaleRenderView) TikTokRenderViewFactory.create()
                .createRenderView(RuntimeEnvironment.getApplication());
        render.setVideoSize(1280, 720);
        int square = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        render.lockCrop();
        render.getView().measure(square, square);
        assertEquals(1000, render.getView().getMeasuredHeight());
        assertTrue(render.getView().getMeasuredWidth() > 1000);
        render.lockScale(false);
        render.getView().measure(square, square);
        assertEquals(1000, render.getView().getMeasuredWidth());
        assertEquals(1000, render.getView().getMeasuredHeight());
    }
}
