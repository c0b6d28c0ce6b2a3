package com.solrato.safe.mvp_view.activity.help;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.WeChatApp;
import com.solrato.safe.mvp_view.activity.family.FamilyScreensTest;
import com.solrato.safe.mvp_view.activity.family.UrgentContactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import solrato.entitybean.help.LeaderBoardShareInfoCallbackBean;
import solrato.view.dialog.FullScreenLoadingDialog;
import solrato.view.dialog.TipDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The health detail of a day (with its TipDialog), the help-call screen it opens, and the leaderboard share image.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthDetailScreensTest {

    /** The extras the index web pages put when their page opens the day's detail (health service 1). */
    private static Intent dayDetail() {
        Intent extras = new Intent();
        extras.putExtra("mToday", "2025-10-08");
        extras.putExtra("wearUserId", "7");
        extras.putExtra("deviceId", "d1");
        extras.putExtra("nickNameId", 3);
        extras.putExtra("userName", "13830000400");
        extras.putExtra("nickName", "奶奶");
        extras.putExtra("flag", 1);
        extras.putExtra("locationBtnSign", 1);
        extras.putExtra("condition", 0);
        return extras;
    }

    /** The day's detail loads from the server, and its SOS entry opens the help call for the wearer. */
    @Test
    public void healthDetailOpensTheHelpCall() {
        Screens.signIn("13830000401");
        HealthDetailActivtiy screen = Screens.open(HealthDetailActivtiy.class, dayDetail());
        assertFalse("the detail request never answered", Screens.dialog() instanceof FullScreenLoadingDialog);
        Screens.tap(screen.findViewById(R.id.HealthDetail_SoS));
        Intent next = Screens.started(screen);
        assertEquals(BailoutActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("wearUserId"));
    }

    /** The detail of a wearer with a watch shows the contact-doctor entry, which opens the hospital for the wearer. */
    @Test
    public void healthDetailOffersTheDoctor() {
        Screens.signIn("13830000403");
        String wearUserId = Screens.boundWearer("奶奶", 7, "860030000000403");
        HealthDetailActivtiy screen = Screens.open(HealthDetailActivtiy.class, dayDetail().putExtra("wearUserId", wearUserId)
                .putExtra("nickNameId", FamilyScreensTest.roles().get(0).getNickNameId()));
        assertTrue(screen.findViewById(R.id.HealthDetail_ContactDoctor).isShown());
        Screens.tap(screen.findViewById(R.id.HealthDetail_ContactDoctor));
        assertEquals(wearUserId, Screens.started(screen).getStringExtra("wearUserId"));
    }

    /** With the phone's volume at 0 the voice entry shows the TipDialog with its message, which closes on its icon. */
    @Test
    public void silentPhoneShowsTheVolumeTip() {
        Screens.signIn("13830000402");
        HealthDetailActivtiy screen = Screens.open(HealthDetailActivtiy.class, dayDetail());
        AudioManager audio = (AudioManager) screen.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        Screens.tap(screen.findViewById(R.id.iv_health_headset));
        Dialog tip = Screens.dialog();
        assertTrue(tip instanceof TipDialog);
        assertEquals("当前手机音量为0，请调节音量", Screens.text(tip.findViewById(R.id.tipMessage)));
        Screens.tap(tip.findViewById(R.id.tipContentLayout)); // the callback (onAction) is reached and the tip closes
        assertFalse(tip.isShowing());
        Screens.tap(screen.findViewById(R.id.iv_health_headset));
        Screens.tap(tip.findViewById(R.id.tipCloseIcon));
        assertFalse(tip.isShowing());
    }

    /** The help call lists the wearer's emergency contacts from the server and dials the tapped one. */
    @Test
    public void helpCallDialsTheTappedContact() {
        Screens.signIn("13830000403");
        UrgentContactActivity form = Screens.open(UrgentContactActivity.class, new Intent()
                .putExtra("operateWearUserInfo", true).putExtra("wearUserId", "7"));
        ((EditText) form.findViewById(R.id.UrgentConcact_Name)).setText("儿子");
        ((EditText) form.findViewById(R.id.UrgentConcact_Phone)).setText("13830000499");
        Screens.tap(form.findViewById(R.id.UrgentConcact_Commit));

        Intent extras = new Intent();
        extras.putExtra("wearUserId", "7");
        BailoutActivity screen = Screens.open(BailoutActivity.class, extras);
        assertEquals("关爱提醒", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));

        RecyclerView list = screen.findViewById(R.id.Andun_RecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("儿子", Screens.text(row.findViewById(R.id.Contact_Title)));
        assertEquals("13830000499", Screens.text(row.findViewById(R.id.Contact_Phone)));
        row.findViewById(R.id.Contact_Lin).performClick();
        Intent dial = Screens.started(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13830000499", dial.getDataString());
    }

    /**
     * The leaderboard share image, nationwide, ranks the user's wearer with a watch among the watches worn, every day
     * it was worn counted healthy.
     */
    @Test
    public void leaderBoardRanksTheWearerWithAWatch() {
        Screens.signIn("13741000051");
        String wearUserId = Screens.boundWearer("奶奶", 7, "860041000000051");
        Intent extras = new Intent();
        extras.putExtra("wearUserId", wearUserId);
        extras.putExtra("healthRankAreaId", "0");
        extras.putExtra("healthRankScope", "all");
        HealthLeaderBoardShareImgActivity screen = Screens.open(HealthLeaderBoardShareImgActivity.class, extras);
        assertEquals("奶奶在全国佩戴排名", Screens.text(screen, R.id.tv_leaderBoard_numDescribe));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_leaderBoard_Num).getVisibility());
        assertTrue(Integer.parseInt(Screens.text(screen, R.id.tv_leaderBoard_Num)) > 0);
        assertEquals("100%", Screens.text(screen, R.id.tv_leaderBoard_times));
    }

    /** The rank card shared to a WeChat chat: WeChat gets the card's picture, the rank, its unit beside it and its texts drawn in it. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void leaderBoardCardSharedToWeChatShowsThere() throws Exception {
        WeChatApp.install();
        Screens.signIn("13741000052");
        String wearUserId = Screens.boundWearer("奶奶", 7, "860041000000052");
        HealthLeaderBoardShareImgActivity screen = Screens.open(HealthLeaderBoardShareImgActivity.class,
                new Intent().putExtra("wearUserId", wearUserId).putExtra("healthRankScope", "all"));
        View num = screen.findViewById(R.id.tv_leaderBoard_Num), unit = screen.findViewById(R.id.tv_leaderBoard_Num_unit);
        assertEquals("名", Screens.text(unit));
        assertTrue("the unit stands beside the rank", unit.isShown() && unit.getLeft() >= num.getRight()
                && unit.getTop() < num.getBottom() && num.getTop() < unit.getBottom());
        Intent[] request = new Intent[1];
        Screens.await(() -> {
            screen.findViewById(R.id.ShareDialog_tv_WeChatFriend).performClick();
            return (request[0] = Screens.started(screen)) != null;
        });
        String shared = WeChatApp.shared(request[0]);
        assertTrue(shared, shared.startsWith("聊天: 图片 360x") && Integer.parseInt(shared.substring(shared.indexOf('x') + 1)) > 100);
    }

    /** The rank card is drawn for its share on the main thread, as views are, two seconds after the rank came. */
    @Test
    public void leaderBoardCardIsDrawnOnTheMainThread() {
        Screens.signIn("13741000053");
        String wearUserId = Screens.boundWearer("奶奶", 7, "860041000000053");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthLeaderBoardShareImgActivity.class)
                .putExtra("wearUserId", wearUserId).putExtra("healthRankScope", "all");
        // drawn for the share two seconds after the card loaded
        assertEquals(Collections.singleton(Thread.currentThread()),
                Screens.threadsDrawing(HealthLeaderBoardShareImgActivity.class, intent, R.id.ll_generate_picture));
    }

    /**
     * The leaderboard share image (opened by the leaderboard page with the area and scope) shows the wearer's rank in
     * the scope's place; a share before the picture is drawn does nothing, once it is drawn a share reaches the
     * platform, and cancel closes the screen.
     */
    @Test
    public void leaderBoardShareShowsTheRank() {
        Screens.signIn("13830000404");
        Intent extras = new Intent();
        extras.putExtra("wearUserId", "7");
        extras.putExtra("healthRankAreaId", "330100");
        extras.putExtra("healthRankScope", "city");
        extras.putExtra("shareStatisticContent", "健康排行榜");
        HealthLeaderBoardShareImgActivity screen = Screens.open(HealthLeaderBoardShareImgActivity.class, extras);
        assertFalse("the rank request never answered", Screens.dialog() instanceof FullScreenLoadingDialog);

        LeaderBoardShareInfoCallbackBean answer = new LeaderBoardShareInfoCallbackBean();
        answer.setCode(200);
        LeaderBoardShareInfoCallbackBean.DataBean data = new LeaderBoardShareInfoCallbackBean.DataBean();
        LeaderBoardShareInfoCallbackBean.DataBean.WearUserRankBean rank = new LeaderBoardShareInfoCallbackBean.DataBean.WearUserRankBean();
        rank.setUsername("奶奶");
        rank.setCityName("杭州");
        rank.setRank("12");
        rank.setHealthProportion(80);
        data.setWearUserRank(rank);
        answer.setData(data);
        screen.onLeaderBoardShare(answer);
        assertEquals("奶奶在杭州佩戴排名", Screens.text(screen, R.id.tv_leaderBoard_numDescribe));
        assertEquals("12", Screens.text(screen, R.id.tv_leaderBoard_Num));

        Screens.tap(screen.findViewById(R.id.ShareDialog_tv_QQFriend)); // the picture is not drawn yet: nothing happens
        assertFalse(screen.isFinishing());
        // the picture is drawn 2 s after the answer; then a share reaches the platform (neither app is on this host)
        long drawn = System.currentTimeMillis() + 2500;
        Screens.await(() -> System.currentTimeMillis() > drawn);
        Screens.tap(screen.findViewById(R.id.ShareDialog_tv_QQFriend));
        Screens.assertToasted("尚未安装QQ，请安装后分享");
        Screens.tap(screen.findViewById(R.id.ShareDialog_tv_WeChatFriend));
        Screens.assertToasted("尚未安装微信，请安装后分享");
        Screens.tap(screen.findViewById(R.id.ShareDialog_btn_Cancel));
        assertTrue(screen.isFinishing());
    }
}
