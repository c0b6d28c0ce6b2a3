/*
 * Builds the Intents that open Flutter-hosted screens from push data: an IM group chat, an inquiry
 * material gate page and a video waiting room. Each create method trims a nullable id to a string,
 * wraps a route from FlutterImRoutes or InquiryRoutes with FlutterHostActivity.createIntent, adds
 * FLAG_ACTIVITY_NEW_TASK and stamps a time-based action. Each open method returns quietly on a
 * null context, logs and stops on an empty id, and otherwise starts the Intent from its create
 * counterpart. The class holds no state, and its private constructor blocks instances.
 */
package com.solrato.safe.alyunreceiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.AppLog2;

import com.solrato.safe.flutter.FlutterHostActivity;
import com.solrato.safe.flutter.FlutterImRoutes;
import com.solrato.safe.flutter.InquiryRoutes;

import org.json.JSONObject;

import solrato.utilpackage.SharedPrefsHelper;

/**
 * 阿里云推送跳转目标：构建并打开 IM 聊天页、问诊资料门闩页和视频候诊室的 Intent。
 */
public final class AliyunPushRouter {
    private AliyunPushRouter() {
    }

    @NonNull
    public static Intent createImGroupChatIntent(@NonNull Context context, @Nullable String imGroupId, @Nullable String orderId) {
        // Same Intent as the prescription variant, with no prescription id.
        return createImGroupChatIntentWithPrescription(context, imGroupId, orderId, null);
    }

    @NonNull
    public static Intent createImGroupChatIntentWithPrescription(@NonNull Context context, @Nullable String imGroupId, @Nullable String orderId, @Nullable String prescriptionId) {
        // A null group id becomes "" and surrounding spaces are removed. An empty result is not
        // rejected here; only openImChatWithPrescription checks for it.
        String groupId = imGroupId == null ? "" : imGroupId.trim();
        String inquiryLaunchParams = null;
        // Only a non-empty orderId is wrapped as JSON, so " A1 " gives {"orderId":"A1"}. If put or
        // toString throws, inquiryLaunchParams stays null and the chat route is built without
        // order data.
        if (!TextUtils.isEmpty(orderId)) {
            try {
                JSONObject object = new JSONObject();
                object.put("orderId", orderId.trim());
                inquiryLaunchParams = object.toString();
            } catch (Exception ignored) {
            }
        }
        Intent intent = FlutterHostActivity.createIntent(context, FlutterImRoutes.groupChat(groupId, "", "", null, inquiryLaunchParams, null, prescriptionId));
        // NEW_TASK is required when startActivity is called from a non-Activity context, which
        // these push handlers may pass.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A millisecond timestamp as the action makes Intents built at different times fail
        // Intent.filterEquals, so PendingIntents made from them are not merged.
        intent.setAction(String.valueOf(System.currentTimeMillis()));
        return intent;
    }

    @NonNull
    public static Intent createConsultRecordIntent(@NonNull Context context, @Nullable String orderId) {
        String trimmedOrderId = orderId == null ? "" : orderId.trim();
        // The stored phone is read once and passed in two argument positions of the route.
        String phone = SharedPrefsHelper.getUserString("phone");
        Intent intent = FlutterHostActivity.createIntent(
                context,
                InquiryRoutes.materialGateWithDetails(
                        trimmedOrderId,
                        null,
                        phone,
                        SharedPrefsHelper.getUserString("token"),
                        phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(String.valueOf(System.currentTimeMillis()));
        return intent;
    }

    @NonNull
    public static Intent createVideoWaitingRoomIntent(@NonNull Context context, @Nullable String orderId) {
        Intent intent = FlutterHostActivity.createIntent(
                context,
                FlutterImRoutes.videoWaitingRoom(
                        orderId == null ? "" : orderId.trim(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(String.valueOf(System.currentTimeMillis()));
        return intent;
    }

    public static void openImChat(@Nullable Context context, @Nullable String imGroupId, @Nullable String orderId) {
        openImChatWithPrescription(context, imGroupId, orderId, null);
    }

    public static void openImChatWithPrescription(@Nullable Context context, @Nullable String imGroupId, @Nullable String orderId, @Nullable String prescriptionId) {
        if (context == null) {
            return;
        }
        // TextUtils.isEmpty rejects only null and "", so an id made only of spaces passes this
        // check and is trimmed to "" by the create method.
        if (TextUtils.isEmpty(imGroupId)) {
            AppLog2.log("阿里云推送：imGroupId 为空，无法进入 IM 聊天页");
            return;
        }
        AppLog2.log("阿里云推送：打开 IM 聊天 imGroupId=" + imGroupId + " orderId=" + orderId + " prescriptionId=" + prescriptionId);
        context.startActivity(createImGroupChatIntentWithPrescription(context, imGroupId, orderId, prescriptionId));
    }

    public static void openConsultRecord(@Nullable Context context, @Nullable String orderId) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(orderId)) {
            AppLog2.log("阿里云推送 code=7：orderId 为空，无法打开问诊资料门闩页");
            return;
        }
        AppLog2.log("阿里云推送 code=7：打开问诊资料门闩页 orderId=" + orderId);
        // The raw orderId is passed on; trimming happens inside createConsultRecordIntent.
        context.startActivity(createConsultRecordIntent(context,orderId));
    }

    public static void openVideoWaitingRoom(@Nullable Context context, @Nullable String orderId) {
        if (context == null) {
            return;
        }
        // As with the chat check, a whitespace-only orderId is let through here.
        if (TextUtils.isEmpty(orderId)) {
            AppLog2.log("阿里云推送 code=10：orderId 为空，无法打开视频候诊室");
            return;
        }
        AppLog2.log("阿里云推送 code=10：打开视频候诊室 orderId=" + orderId);
        context.startActivity(createVideoWaitingRoomIntent(context,orderId));
    }
}
