package com.solrato.safe.mvp_view.activity;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.hospital.CollectCasesActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyCustomerServiceActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MySettingActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.service.VersionUpdateService;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.hospital.presenter.InquiryPresenter;
import consult.InquiryCallback;
import solrato.entitybean.hospital.NewlyAddedInquiries;
import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the start classes ask on the app's start and hand on: the version, the customer service switch, IM, pushes. */
@RunWith(RobolectricTestRunner.class)
public class StartClassesScreensTest {

    private static final String INQUIRY = "{\"doctorId\":\"28\",\"patientId\":5,\"stepType\":1,\"type\":1}";

    /** The launch screen (consent given at an earlier start) with the extras; answers the screen it opened next. */
    private static Intent launch(Intent extras) {
        SharedPrefsHelper.saveSystemBoolean("isFirstEnterLaunch", false);
        LaunchActivity launch = Screens.open(LaunchActivity.class, extras);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return Screens.started(launch);
    }

    /** A newer version named: the main screen offers it, its dialog starts the download, and 版本更新 reads 去更新. */
    @Test
    public void newerVersionIsOfferedAndDownloaded() {
        Screens.signIn("13830000011");
        System.setProperty("safe.newVersion", "1.1.0");
        try {
            MainActivity main = Screens.open(MainActivity.class, launch(null));
            Dialog offer = Screens.dialog();
            assertEquals("V1.1.0", Screens.text(offer.findViewById(R.id.VERSION_TEXT)));
            Screens.tap(offer.findViewById(R.id.VERSION_CONFIRM_BUTTON));
            Intent download = shadowOf(main).getNextStartedService();
            assertEquals(VersionUpdateService.class.getName(), download.getComponent().getClassName());
            assertEquals(Screens.server().url() + "/files/safe.apk", download.getStringExtra("url"));

            MySettingActivity settings = Screens.open(MySettingActivity.class);
            assertEquals(View.VISIBLE, settings.findViewById(R.id.iv_to_update).getVisibility());
            assertTrue(settings.findViewById(R.id.rel_version_upgrades).isClickable());
        } finally {
            System.clearProperty("safe.newVersion");
        }
    }

    /** The stand-in's switch is on: the customer service page offers 在线客服, and its row opens the online page. */
    @Test
    public void customerServiceSwitchOpensTheOnlinePage() {
        Screens.signIn("13830000012");
        Screens.open(MainActivity.class);
        MyCustomerServiceActivity service = Screens.open(MyCustomerServiceActivity.class);
        assertEquals("在线客服", Screens.text(service, R.id.tv_customer));
        Screens.tap(service.findViewById(R.id.rel_mycustomer_callphone));
        Intent page = Screens.started(service);
        assertEquals(PublicWebView.class.getName(), page.getComponent().getClassName());
        assertEquals("在线客服", page.getStringExtra("title"));
    }

    /** An inquiry created (the case form's presenter and answer) makes the main screen log in to IM with the UserSign. */
    @Test
    public void inquiryCreatedLogsInToIm() {
        Screens.signIn("13830000013");
        Screens.open(MainActivity.class);
        assertTrue(TextUtils.isEmpty(SharedPrefsHelper.getUserString("hospitaluserId")));
        CollectCasesActivity form = Screens.open(CollectCasesActivity.class, new Intent().putExtra("wearUserId", "w71"));
        new InquiryPresenter(form, form).addInquiryFlow("w71", INQUIRY);
        Screens.await(() -> !TextUtils.isEmpty(SharedPrefsHelper.getUserString("hospitaluserSign")) && V2TIMManager.getInstance()
                .getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        assertEquals(SharedPrefsHelper.getUserString("hospitaluserId"), V2TIMManager.getInstance().getLoginUser());
    }

    /** A chat push that started the app while IM was logged out goes on to the main screen, which opens the chat after IM login. */
    @Test
    public void pushExtrasReachTheChatAfterImLogin() {
        Screens.signIn("13830000014");
        List<NewlyAddedInquiries> made = new ArrayList<>();
        new InquiryPresenter(RuntimeEnvironment.getApplication(), new InquiryCallback() {
            @Override
            public void onNewlyAddedInquiries(NewlyAddedInquiries inquiry) {
                made.add(inquiry);
            }
        }).addInquiryFlow("w71", INQUIRY);
        Screens.await(() -> !made.isEmpty());
        String ext = "{\"entity\":{\"action\":1,\"sender\":\"doctor_28\",\"nickname\":\"王医生\",\"chatType\":1}}";
        Intent next = launch(new Intent().putExtra("ext", ext));
        assertEquals(ext, next.getStringExtra("ext"));
        MainActivity main = Screens.open(MainActivity.class, next);
        Intent chat = Screens.started(main);
        assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("doctor_28", chat.getStringExtra("chatId"));
    }

    /** The application registers the Aliyun push channel, so a push reaches its receiver and shows its notification. */
    @Test
    public void aliyunPushReachesTheReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(MessageReceiver.ACTION_NOTIFICATION).setPackage(app.getPackageName())
                .putExtra("title", "系统公告").putExtra("summary", "今晚维护")
                .putExtra("extraMap", new org.json.JSONObject().put("code", "1").toString()));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("系统公告", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
