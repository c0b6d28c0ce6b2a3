/*
 * Calls the push receiver with an intent shaped like the push SDK's: a title, a summary and a JSON
 * extraMap with code 1. It then checks the one posted notification: its title, and that its tap
 * intent opens the message detail with the summary as notifyContent.
 */
package com.solrato.safe.alyunreceiver;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.solrato.safe.mvp_view.activity.personal.MessageJPushDetailActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Aliyun push receiver called as the push SDK calls it. (Pending and not yet run: lands with the Activity
 * cycle, since the receiver opens MainActivity, MessageJPushDetailActivity and the web screens.)
 */
@RunWith(RobolectricTestRunner.class)
public class AliyunPushReceiverTest {

    @Test
    public void aliyunNoticePostsANotificationThatOpensTheMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Channels are created before the receiver runs, so the notification it posts has a
        // channel to go to.
        PushNotificationChannels.initChannels(app);
        Intent push = new Intent(MessageReceiver.ACTION_NOTIFICATION)
                .putExtra("title", "系统公告")
                .putExtra("summary", "今晚维护")
                .putExtra("extraMap", new JSONObject().put("code", "1").put("createTime", "2024-01-01").toString());
        new MyMessageReceiver().onReceive(app, push);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) takes the only notification posted in this test; getSavedIntent below recovers
        // the intent wrapped in its content PendingIntent.
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("系统公告", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent opened = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MessageJPushDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("今晚维护", opened.getStringExtra("notifyContent"));
    }
}
