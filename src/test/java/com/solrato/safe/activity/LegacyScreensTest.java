package com.solrato.safe.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ImageView;

import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.StartApp;
import com.solrato.safe.domain.NewsCenterBean;
import com.solrato.safe.mvp_view.activity.login.LoginActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyTaskCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static com.solrato.safe.Screens.open;
import static com.solrato.safe.Screens.startedScreen;
import static com.solrato.safe.Screens.tap;
import static com.solrato.safe.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older screens of com.solrato.safe.activity. They post to the legacy paths of Constant.HOST, which the
 * safe.server setting points at the stand-in; the tests check what they show from the stored user, the
 * stand-in's answers, and their local rules and actions.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {

    /** Stores the older screens' user (JSON under "data" in the "name" preferences). */
    private static void storeLegacyUser(String uid, int level) {
        RuntimeEnvironment.getApplication().getSharedPreferences("name", Context.MODE_PRIVATE).edit()
                .putString("data", "{\"uid\":\"" + uid + "\",\"utoken\":\"t\",\"usex\":\"1\",\"ulevel\":" + level + "}")
                .commit();
    }

    private static android.content.SharedPreferences config() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** The call screen closes when its hang-up is tapped: a finger on the 挂断 word over it lands on it, as the start command taps. */
    @Test
    public void callScreenClosesOnTap() {
        Callbg call = open(Callbg.class);
        assertTrue(((ImageView) call.findViewById(R.id.iv_gb)).getDrawable() != null);
        tap(StartApp.taker(((ViewGroup) call.findViewById(R.id.iv_gb).getParent()).getChildAt(1), false));
        assertTrue(call.isFinishing());
    }

    /** Real-name check: an ID number that is not 18 characters is refused with its toast, empty fields too. */
    @Test
    public void confirmIdChecksTheIdNumber() {
        ConfirmIdActivity a = open(ConfirmIdActivity.class);
        tap(a.findViewById(R.id.bt_submit));
        Screens.assertToasted("不能为空!");
        ((EditText) a.findViewById(R.id.et_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_id)).setText("1101011990");
        tap(a.findViewById(R.id.bt_submit));
        Screens.assertToasted("请输入正确的身份证号");
        assertFalse(a.isFinishing());
    }

    /** The group screen shows the group's name and owner and the add tile opens the friend picker for the group. */
    @Test
    public void groupDetailShowsTheGroupAndOpensTheFriendPicker() {
        EMGroupManager.getInstance().createOrUpdateLocalGroup(new EMGroup("g1", "13810000001", Arrays.asList("m1", "m2")));
        Intent extras = new Intent().putExtra("groupid", "g1").putExtra("groupname", "家人群");
        GroupDetailActivity a = open(GroupDetailActivity.class, extras);
        assertEquals("家人群", text(a, R.id.groupname));
        assertEquals("13810000001", text(a, R.id.groupowner));
        android.widget.GridView grid = a.findViewById(R.id.groupmembers);
        assertEquals(4, grid.getAdapter().getCount()); // owner, two members, the add tile
        grid.performItemClick(null, 3, 3);
        Intent next = Screens.started(a);
        assertEquals(PutongMyFriendsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g1", next.getStringExtra("groupid"));
        assertEquals("group", next.getStringExtra("group"));
    }

    /** The owner's tile of a group someone else owns does not load the signed-in user's picture. */
    @Test
    public void groupDetailOwnerTileIsNotTheUsersPicture() {
        RuntimeEnvironment.getApplication().getSharedPreferences("name", Context.MODE_PRIVATE).edit()
                .putString("data", "{\"uid\":\"13810000005\",\"utoken\":\"t\",\"uhimgurl\":\"http://127.0.0.1/me.png\"}").commit();
        EMGroupManager.getInstance().createOrUpdateLocalGroup(new EMGroup("g3", "o3", Arrays.asList("m1")));
        GroupDetailActivity a = open(GroupDetailActivity.class, new Intent().putExtra("groupid", "g3"));
        android.widget.GridView grid = a.findViewById(R.id.groupmembers);
        View owner = grid.getAdapter().getView(0, null, grid);
        Object loading = owner.findViewById(R.id.img).getTag(R.id.glide_custom_view_target_tag);
        assertFalse(String.valueOf(loading).contains("me.png"));
    }

    /** Leaving the group sets result 1001 and closes the screen. */
    @Test
    public void groupDetailLeavesTheGroup() {
        EMGroupManager.getInstance().createOrUpdateLocalGroup(new EMGroup("g2", "o", Arrays.asList("m1")));
        GroupDetailActivity a = open(GroupDetailActivity.class, new Intent().putExtra("groupid", "g2"));
        tap(a.findViewById(R.id.dropout));
        assertEquals(1001, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    /**
     * Opens a screen through onResume without drawing it: its endless animations would keep the looper from
     * ever going idle.
     */
    private static <T extends Activity> T openUndrawn(Class<T> type) {
        return Robolectric.buildActivity(type).create().start().resume().get();
    }

    /** The instruction overlay closes when tapped. */
    @Test
    public void instructionOverlayClosesOnTap() {
        GuYongShuoMing a = openUndrawn(GuYongShuoMing.class);
        a.findViewById(R.id.ll).performClick();
        assertTrue(a.isFinishing());
    }

    /** The points screen shows the empty placeholder until records come, and its back arrow closes it. */
    @Test
    public void pointsScreenShowsThePlaceholder() {
        storeLegacyUser("13810000002", 0);
        IntegralActivty a = open(IntegralActivty.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_null).getVisibility());
        tap(a.findViewById(R.id.iv_finish));
        assertTrue(a.isFinishing());
    }

    /** The level screen shows the stored user's tier, points to go and spaced phone; it opens the how-to screen. */
    @Test
    public void levelScreenShowsTheTierAndOpensTheHowTo() {
        storeLegacyUser("13810000003", 2500);
        MyLevelActivity a = open(MyLevelActivity.class);
        assertEquals("二盾会员", text(a, R.id.tv_mylevel_andun));
        assertEquals("/4000", text(a, R.id.tv_vip_progress2));
        assertEquals("1500", text(a, R.id.tv_integral1));
        assertEquals(45, ((android.widget.SeekBar) a.findViewById(R.id.sb_mylevel)).getProgress());
        assertEquals("138     1000     0003", text(a, R.id.tv_phone));
        tap(a.findViewById(R.id.tv_how_nextlevel));
        assertEquals(HowNextLevelActivity.class.getName(), startedScreen(a));
    }

    /** The older screens take the signed-in user: the points screen shows the day's sign-in as points and as a record. */
    @Test
    public void pointsScreenShowsTheSignedInUsersPoints() {
        Screens.signIn("13743000006");
        open(MyTaskCenterActivity.class); // the day's sign-in: 10 points
        IntegralActivty a = open(IntegralActivty.class);
        assertEquals("10", text(a, R.id.tv_integral));
        android.widget.ListView records = a.findViewById(R.id.lv_detailed);
        assertTrue(text(records.getAdapter().getView(0, null, records)).startsWith("签到    +10"));
    }

    /** The level screen of the signed-in user shows the user's number. */
    @Test
    public void levelScreenShowsTheSignedInNumber() {
        Screens.signIn("13743000009");
        MyLevelActivity a = open(MyLevelActivity.class);
        assertEquals("137     4300     0009", text(a, R.id.tv_phone));
    }

    /** A friend request sent from the friend screen is listed in the requests as the user's own, waiting. */
    @Test
    public void sentFriendRequestIsListedAsWaiting() {
        Screens.signIn("13743000007");
        PutongMyFriendsActivity add = open(PutongMyFriendsActivity.class);
        android.view.ViewGroup form = (android.view.ViewGroup) add.findViewById(android.R.id.content);
        android.view.ViewGroup fields = (android.view.ViewGroup) form.getChildAt(0);
        ((EditText) fields.getChildAt(0)).setText("13743000008");
        tap(fields.getChildAt(1));
        Screens.assertToasted("好友申请已发送");
        NewFriendsAndMessageActivity a = open(NewFriendsAndMessageActivity.class);
        android.widget.ListView list = a.findViewById(R.id.notification_lv);
        View request = list.getAdapter().getView(0, null, list);
        assertEquals("我向 13743000008 发起请求", text(request.findViewById(R.id.username)));
        assertEquals("待处理", text(request.findViewById(R.id.tv_no)));
    }

    /** A friend request agreed to shows as agreed when its row is drawn again, without the agree and refuse buttons. */
    @Test
    public void agreedFriendRequestStaysAgreedWhenRedrawn() {
        Screens.signIn("13743000257");
        PutongMyFriendsActivity add = open(PutongMyFriendsActivity.class);
        android.view.ViewGroup fields = (android.view.ViewGroup) ((android.view.ViewGroup) add.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) fields.getChildAt(0)).setText("13743000258");
        tap(fields.getChildAt(1));
        Screens.signIn("13743000258");
        NewFriendsAndMessageActivity a = open(NewFriendsAndMessageActivity.class);
        android.widget.ListView list = a.findViewById(R.id.notification_lv);
        tap(list.getAdapter().getView(0, null, list).findViewById(R.id.agree));
        View redrawn = list.getAdapter().getView(0, null, list);
        assertEquals(View.GONE, redrawn.findViewById(R.id.agree).getVisibility());
        assertEquals(View.VISIBLE, redrawn.findViewById(R.id.tv_yes).getVisibility());
    }

    /** The wallet, withdrawal and friend-request screens open; the wallet's back arrow closes it. */
    @Test
    public void walletAndRequestScreensOpen() {
        storeLegacyUser("13810000004", 0);
        MyWalletActivity wallet = open(MyWalletActivity.class);
        tap(wallet.findViewById(R.id.iv_sendtalk_finish));
        assertTrue(wallet.isFinishing());
        OutMoneyActivity out = open(OutMoneyActivity.class);
        assertFalse(out.isFinishing());
        NewFriendsAndMessageActivity requests = open(NewFriendsAndMessageActivity.class);
        tap(requests.findViewById(R.id.iv_finish));
        assertTrue(requests.isFinishing());
    }

    /** The message centre lists the stand-in's notices and its back arrow closes it. */
    @Test
    public void newsCentreListsTheNoticesAndCloses() {
        storeLegacyUser("13810000005", 0);
        NewsCenterActivity a = open(NewsCenterActivity.class);
        android.widget.ListView list = a.findViewById(R.id.lv_news);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("系统通知", ((NewsCenterBean) list.getAdapter().getItem(0)).title);
        tap(a.findViewById(R.id.iv_finish));
        assertTrue(a.isFinishing());
    }

    /** Logging out from the settings is answered 200: the stored user is cleared and the sign-in screen opens. */
    @Test
    public void settingsLogOut() {
        storeLegacyUser("13810000010", 0);
        SettingActivity a = open(SettingActivity.class);
        tap(a.findViewById(R.id.rl_out_login));
        Screens.settle();
        assertEquals(LoginActivity.class.getName(), startedScreen(a));
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("name", Context.MODE_PRIVATE)
                .contains("data"));
    }

    /** An ID confirmation with an 18-character number is accepted by the stand-in: the verified state is kept. */
    @Test
    public void confirmIdIsAccepted() {
        storeLegacyUser("13810000011", 0);
        ConfirmIdActivity a = open(ConfirmIdActivity.class);
        ((EditText) a.findViewById(R.id.et_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_id)).setText("110101199001011234");
        tap(a.findViewById(R.id.bt_submit));
        Screens.settle();
        Screens.assertToasted("实名认证通过!");
        assertTrue(config().getBoolean("confirm_id", false));
        assertTrue(a.isFinishing());
    }

    /** When the countdown ends with a position the help request goes out and the stand-in's answer is toasted. */
    @Test
    public void sosSendsTheHelpRequest() {
        storeLegacyUser("13810000012", 0);
        SOSActivity a = open(SOSActivity.class, new Intent().putExtra("longitude", "104.04")
                .putExtra("altitude", "30.64").putExtra("pos", "成都市武侯区"));
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Screens.settle();
        Screens.assertToasted("安顿已办妥");
    }

    /** The companion overlay switches to its second view on the first tap and closes on the second. */
    @Test
    public void companionOverlayStepsThenCloses() {
        PeiBanshuomingActivity a = openUndrawn(PeiBanshuomingActivity.class);
        a.findViewById(R.id.rl).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv2).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv1).getVisibility());
        assertFalse(a.isFinishing());
        a.findViewById(R.id.rl).performClick();
        assertTrue(a.isFinishing());
    }

    /** The employment screen shows the stored name and the cancel label when verified and recruited. */
    @Test
    public void recruitShowsTheStoredState() {
        config().edit().putBoolean("confirm_id", true).putBoolean("recruit", true)
                .putString("recruit_name", "李四").putString("confirm", "110101199001011234").commit();
        RecruitActivity a = open(RecruitActivity.class);
        assertEquals("取消雇佣", text(a, R.id.bt_submit));
        assertEquals("李四", text(a, R.id.et_name));
        assertEquals("110101199001011234", text(a, R.id.et_id));
    }

    /** The employment form with an empty name is refused with its toast and stays open to be filled in. */
    @Test
    public void recruitRefusesEmptyFields() {
        RecruitActivity a = open(RecruitActivity.class);
        assertEquals("申请雇佣", text(a, R.id.bt_submit));
        tap(a.findViewById(R.id.bt_submit));
        Screens.assertToasted("姓名或身份证号为空");
        assertFalse(a.isFinishing());
    }

    /** Registration refuses two different passwords with its toast. */
    @Test
    public void registerRefusesDifferentPasswords() {
        RegisterActivity a = open(RegisterActivity.class);
        ((EditText) a.findViewById(R.id.username)).setText("13810000006");
        ((EditText) a.findViewById(R.id.smstext)).setText("1234");
        ((EditText) a.findViewById(R.id.pwd)).setText("abcdef");
        ((EditText) a.findViewById(R.id.pwdtweth)).setText("abcdeg");
        tap(a.findViewById(R.id.start));
        Screens.assertToasted("输入的密码不一致");
    }

    /** Registration refuses a short password with its toast and takes its progress dialog down. */
    @Test
    public void registerRefusesAShortPassword() {
        RegisterActivity a = open(RegisterActivity.class);
        ((EditText) a.findViewById(R.id.username)).setText("13810000010");
        ((EditText) a.findViewById(R.id.smstext)).setText("1234");
        ((EditText) a.findViewById(R.id.pwd)).setText("abc");
        ((EditText) a.findViewById(R.id.pwdtweth)).setText("abc");
        tap(a.findViewById(R.id.start));
        Screens.await(() -> org.robolectric.shadows.ShadowToast.showedToast("密码长度不能少于6位"));
        assertEquals(null, Screens.dialog());
    }

    /** Asking for an SMS code without a number is refused with the empty-name toast. */
    @Test
    public void registerNeedsANumberForTheCode() {
        RegisterActivity a = open(RegisterActivity.class);
        tap(a.findViewById(R.id.getsms));
        Screens.assertToasted(a.getString(R.string.User_name_cannot_be_empty));
    }

    /** The SOS screen counts down, and the police button places a call to 110; cancel closes it. */
    @Test
    public void sosCountsDownAndCallsThePolice() {
        SOSActivity a = open(SOSActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(text(a, R.id.sostimer).matches("[0-4]"));
        tap(a.findViewById(R.id.callpoi));
        Intent call = Screens.started(a);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:110", call.getDataString());
        tap(a.findViewById(R.id.soscancle));
        assertTrue(a.isFinishing());
    }

    /** The SOS screen closes by itself when the countdown ends. */
    @Test
    public void sosClosesWhenTheCountdownEnds() {
        SOSActivity a = open(SOSActivity.class);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertTrue(a.isFinishing());
    }

    /** The post screen's add button opens the picture chooser, whose album button opens the system picker. */
    @Test
    public void sendTalkOpensThePictureChooser() {
        storeLegacyUser("13810000007", 0);
        SendTalkActivity a = open(SendTalkActivity.class, new Intent().putExtra("data", "/nowhere.jpg"));
        tap(a.findViewById(R.id.iv_sendtalk_addimg));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        tap(popup.getContentView().findViewById(R.id.btn_pop_choicephoto));
        Intent pick = Screens.started(a);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertFalse(popup.isShowing());
    }

    /** A post whose picture can't be read takes its spinner down, so it can be sent again. */
    @Test
    public void sendTalkWithAMissingPictureCanBeSentAgain() {
        storeLegacyUser("13810000011", 0);
        SendTalkActivity a = open(SendTalkActivity.class, new Intent().putExtra("data", "/nowhere.jpg"));
        tap(a.findViewById(R.id.tv_sendtalk_ok));
        assertEquals(View.GONE, a.findViewById(R.id.pb_sending).getVisibility());
    }

    /** The settings music switch stores its state; the clause row opens the terms screen. */
    @Test
    public void settingsSwitchMusicAndOpenTheTerms() {
        config().edit().putBoolean("is_music", false).commit();
        SettingActivity a = open(SettingActivity.class);
        tap(a.findViewById(R.id.rl_music));
        assertTrue(config().getBoolean("is_music", false));
        tap(a.findViewById(R.id.rl_clause));
        assertEquals(LawItemActivity.class.getName(), startedScreen(a));
    }

    /** The profile shows the verified state; the real-name row then only toasts, the level row opens the level screen. */
    @Test
    public void profileShowsTheVerifiedState() {
        storeLegacyUser("13810000008", 100);
        config().edit().putBoolean("confirm_id", true).putString("commendPhone", "").commit();
        UserinfoActivity a = open(UserinfoActivity.class);
        // the stand-in's user info came back: its head image address is kept
        assertTrue(config().contains(UserinfoActivity.USER_HEADIMAGE));
        assertEquals("已认证", text(a, R.id.tv_realname));
        assertEquals("请填写", text(a, R.id.tv_role));
        tap(a.findViewById(R.id.realname));
        Screens.assertToasted("您已认证成功!");
        tap(a.findViewById(R.id.userlevel));
        assertEquals(MyLevelActivity.class.getName(), startedScreen(a));
    }

    /** An unverified profile opens the real-name screen from its row. */
    @Test
    public void profileOpensTheRealNameCheck() {
        storeLegacyUser("13810000009", 100);
        config().edit().putBoolean("confirm_id", false).commit();
        UserinfoActivity a = open(UserinfoActivity.class);
        assertEquals("未认证", text(a, R.id.tv_realname));
        tap(a.findViewById(R.id.realname));
        assertEquals(ConfirmIdActivity.class.getName(), startedScreen(a));
    }
}
