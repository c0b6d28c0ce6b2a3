/*
 * Handles vivo push callbacks: the registration id is only logged, and a notification click
 * becomes an in-app navigation. The click handler pulls a payload out of the message parameters
 * and stores it in the static pendingExt. It then offers the payload to
 * OfflinePushHelper.handleNotificationClick first. If the helper declines and the payload is
 * non-empty, the IM login status decides between starting LaunchActivity with the payload and
 * opening a group chat built from the payload's entity object.
 */
package com.solrato.safe.offlinepush.oempush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.log.AppLog2;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.solrato.safe.mvp_view.activity.LaunchActivity;
import com.solrato.safe.offlinepush.OfflinePushHelper;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VIVOPushMessageReceiverImpl extends OpenClientPushMessageReceiver {

    private static final String TAG = "VIVOPushMessageReceiverImpl";

    /**
     * Holds the last clicked payload and is shared across calls. It is cleared when the helper
     * handles the click or when takePendingExt reads it; otherwise it stays set after navigation.
     */
    private static String pendingExt = "";

    /**
     * Returns the stored payload and resets it to "". A second call straight after returns "", so
     * each payload is handed out once.
     */
    public static String takePendingExt() {
        String v = pendingExt;
        pendingExt = "";
        return v;
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        AppLog2.log("onReceiveRegId###"+regId);
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        AppLog2.log("onNotificationMessageClicked:###"+msg.toString());

        String ext = null;
        String title = msg.getTitle();
        String content = msg.getContent();

        Map<String, String> params = msg.getParams();
        if (params != null) {
            Iterator<Map.Entry<String, String>> iter = params.entrySet().iterator();
            for (; iter.hasNext(); ) {
                Map.Entry<String, String> entry = iter.next();
                AppLog2.log("ViVO离线消息 param key=" + entry.getKey() + " value=" + entry.getValue());
                AppLog2.log("关闭接听页面 ViVO param key=" + entry.getKey() + " value=" + entry.getValue());
            }
            // The payload is looked up in order: "ext", then "entity", then the backup keys, and
            // the first non-empty value wins. For example, params holding only "data" and
            // "payload" yield the "data" value.
            ext = params.get("ext");

            if (TextUtils.isEmpty(ext)) {
                Object entity = params.get("entity");
                if (entity != null) {
                    ext = String.valueOf(entity);
                }
            }

            // 兼容：ext JSON 可能放在其它 key 中
            if (TextUtils.isEmpty(ext)) {
                String[] backupKeys = {"vivo_force_to_pass_data", "customData", "data", "payload", "message"};
                for (String k : backupKeys) {
                    String v = params.get(k);
                    if (!TextUtils.isEmpty(v)) {
                        ext = v;
                        AppLog2.log("ViVO离线消息 使用备用 key=" + k);
                        break;
                    }
                }
            }
        }
        // A missing payload is stored as "", so the length logging and the isEmpty checks below
        // never see null.
        pendingExt = ext == null ? "" : ext;
        AppLog2.log("ViVO离线消息 title=" + title + " content=" + content + " extLen=" + pendingExt.length() + " ext=" + pendingExt);
        AppLog2.log("关闭接听页面 ViVO点击 title=" + title + " content=" + content + " extLen=" + pendingExt.length());
        // A click the helper handled clears the stored payload, so takePendingExt will not return
        // it later.
        if (OfflinePushHelper.handleNotificationClick(context, pendingExt, title, content)) {
            pendingExt = "";
            return;
        }

        if (TextUtils.isEmpty(pendingExt)) {
            AppLog2.log("消息内容为空");
            return;
        }

        if (V2TIMManager.getInstance().getLoginStatus() == 1) {
            AppLog2.log("666***IM：已登录");
        } else if (V2TIMManager.getInstance().getLoginStatus() == 2) {
            AppLog2.log("666***IM：登录中");
        } else if (V2TIMManager.getInstance().getLoginStatus() == 3) {
            AppLog2.log("666***IM：无登录");
        }

        // Status 3, which the logs above label as not logged in, hands the payload to
        // LaunchActivity under the "video_call_offline_pending_ext" extra. NEW_TASK is set because
        // the receiver's context is not an Activity.
        if (V2TIMManager.getInstance().getLoginStatus() == 3) {
            AppLog2.log("点击离线推送消息***IM：无登录");
            Intent newIntent = new Intent(context, LaunchActivity.class);
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (!TextUtils.isEmpty(pendingExt)) {
                newIntent.putExtra("video_call_offline_pending_ext", pendingExt);
            }
            context.startActivity(newIntent);
        } else {
            try {
                // A payload that is not a JSON object ends in the JSONException catch, and nothing
                // is opened. A missing "entity" object also returns without navigation.
                JSONObject objRoot = new JSONObject(pendingExt);
                JSONObject objEntity = objRoot.optJSONObject("entity");
                if (objEntity == null) {
                    AppLog2.log("ViVO离线消息 entity 为空");
                    return;
                }
                String nickname = objEntity.optString("nickname");
                String sender = objEntity.optString("sender");
                String msgContent = objEntity.optString("content");
                AppLog2.log("########标题：" + nickname);
                AppLog2.log("########群ID：" + sender);
                AppLog2.log("########消息内容：" + msgContent);

                // 跳转群聊页面
                Bundle bundle1 = new Bundle();
                // chatType 2 with the sender as chatId opens the entity's sender as a Work group
                // chat titled with its nickname.
                bundle1.putInt("chatType", 2);
                bundle1.putString("chatId", sender);
                bundle1.putString("chatName", nickname);
                bundle1.putBoolean("isTopChat", false);
                bundle1.putString("faceUrl", "");
                bundle1.putString("groupType", "Work");
                TUICore.startActivity("TUIGroupChatActivity", bundle1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
