/*
 * Answers Flutter method-channel calls on the native side: handleMethodCall maps each known method
 * name to a reply built from stored preferences, to an activity launch, or to a two-step network
 * lookup. Session and refresh-image replies are built at once from SharedPrefsHelper values, with
 * null strings turned into empty ones. getImUserSign first checks the IM account and requests the
 * UserSig only when that reply has code 200 and data "0". The MethodChannel.Result is answered on
 * the main thread by whichever step ends the chain. Launch methods start activities from the
 * application context with FLAG_ACTIVITY_NEW_TASK, because that context has no task of its own.
 */
package com.solrato.safe.flutter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrato.safe.mvp_view.activity.doctor.DoctorPrivateMessageActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import app.network.PatientServiceHolder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import solrato.entitybean.hospital.CheckAccountCallBackBean;
import solrato.entitybean.hospital.UserSignCallbackBean;
import solrato.utilpackage.SharedPrefsHelper;

import app.log.AppLog2;

public final class FlutterChannelHandler {

    /** 腾讯云 IM SDKAppID（占位值，需替换为实际值） */
    private static final int TENCENT_IM_SDK_APP_ID = 0;

    /**
     * Static-only helper; the private constructor prevents instances.
     */
    private FlutterChannelHandler() {
    }

    @NonNull
    public static Map<String, Object> getSession() {
        // Null preference values become empty strings, so the Dart side gets String entries for
        // token and phone even when logged out.
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        if (phone == null) {
            phone = "";
        }
        if (token == null) {
            token = "";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("phone", phone);
        // appUserId reuses the phone number; no separate user id is read here.
        map.put("appUserId", phone);
        // Sent as an int; replyUserSign falls back to this same value when the server gives no
        // sdkAppId.
        map.put("tencentImSdkAppId", TENCENT_IM_SDK_APP_ID);
        map.put("hospitalBaseUrl", "");
        map.put("ihPatientBaseUrl", "https://app.health.example/apiv1/ih-patient/");
        return map;
    }

    @NonNull
    public static Map<String, Object> getRefreshImage() {
        int status = SharedPrefsHelper.getSystemInt("refreshStatus");
        String imageUrl = SharedPrefsHelper.getSystemString("refreshImage");
        if (imageUrl == null) {
            imageUrl = "";
        }
        // Valid only for status 1 with a non-empty URL: status 1 with an empty URL, or status 0
        // with a URL, both send empty url and refreshImage while the raw status is still reported.
        boolean valid = status == 1 && !TextUtils.isEmpty(imageUrl);
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        // isRefresh carries the raw int status rather than a boolean, so Dart sees the same number
        // under two keys.
        map.put("isRefresh", status);
        map.put("url", valid ? imageUrl : "");
        map.put("refreshImage", valid ? imageUrl : "");
        return map;
    }

    /**
     * 获取腾讯云 IM UserSig：先 checkAccounts，code 200 且 data "0" 才请求 UserSig。
     */
    public static void getImUserSign(@NonNull MethodChannel.Result result) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // TextUtils.isEmpty treats null and "" alike, so a missing phone or token ends with a
        // not_logged_in error and no request is sent.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(token)) {
            result.error("not_logged_in", "请先登录后再接听视频问诊", null);
            return;
        }
        // The same body instance is reused for the UserSig request in requestImUserSign.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), "{\"type\":\"app\"}");
        // The request runs on a new thread and its outcome is delivered on the main thread, where
        // result is answered; the subscription is not kept, so it cannot be cancelled from here.
        PatientServiceHolder.getPatientService()
                .checkAccount(token, phone, body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkAccountCallBackBean ->
                                handleCheckAccountResult(token, phone, body, result, checkAccountCallBackBean),
                        error -> replyCheckAccountError(result, error));
    }

    /** 处理 Flutter 调用的原生方法，未识别的方法返回 false。 */
    public static boolean handleMethodCall(@NonNull Context context,
                                           @NonNull String method,
                                           @Nullable Object arguments,
                                           @NonNull MethodChannel.Result result) {
        // Returning true means this handler owns the reply, either now or later for getImUserSign;
        // false leaves result untouched so the caller can try another handler.
        switch (method) {
            case "getSession":
                result.success(getSession());
                return true;
            case "isFlutterHostVisible":
                result.success(AndunFlutterEngineManager.isFlutterHostResumed());
                return true;
            case "presentVideoCallIncoming":
                result.success(presentVideoCallIncoming(context, arguments));
                return true;
            case "getImUserSign":
                // The reply comes later, once the network chain completes.
                getImUserSign(result);
                return true;
            case "openDoctorPrivateMessage":
                openDoctorPrivateMessage(context, arguments);
                // Success is sent right after startActivity, without waiting for the activity to
                // appear.
                result.success(null);
                return true;
            case "getRefreshImage":
                result.success(getRefreshImage());
                return true;
            case "openNativeWebView":
                openNativeWebView(context, arguments);
                // Success is sent even when openNativeWebView skipped the launch because url was
                // blank.
                result.success(null);
                return true;
            default:
                return false;
        }
    }

    /**
     * FlutterHost 已在前台时交由 Dart 页处理；否则拉起 Flutter 接听页。
     */
    @NonNull
    public static Map<String, Object> presentVideoCallIncoming(
            @NonNull Context context,
            @Nullable Object arguments
    ) {
        String peerUserId = "";
        String route = null;
        // Non-map arguments leave peerUserId empty and route null, so the default route is then
        // built from an empty peer id.
        if (arguments instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) arguments;
            Object peer = map.get("peerUserId");
            if (peer != null) {
                peerUserId = String.valueOf(peer).trim();
            }
            Object r = map.get("route");
            if (r != null) {
                route = String.valueOf(r).trim();
            }
        }
        // An explicit route wins; a missing or blank one after trimming falls back to the
        // incoming-call route for the peer.
        if (TextUtils.isEmpty(route)) {
            route = FlutterImRoutes.videoCallIncoming(peerUserId);
        }

        Map<String, Object> result = new HashMap<>();
        // When the host is resumed, no activity is started and Dart is left to push the page;
        // alreadyVisible tells the caller which path was taken.
        if (AndunFlutterEngineManager.isFlutterHostResumed()) {
            AppLog2.info("视频来电：FlutterHost 已在前台，交由 Dart push peer=" + peerUserId);
            result.put("alreadyVisible", Boolean.TRUE);
            return result;
        }

        AppLog2.info("视频来电：拉起 Flutter 接听页 route=" + route);
        // SINGLE_TOP and REORDER_TO_FRONT bring an existing host instance forward instead of
        // stacking another one.
        Context appContext = context.getApplicationContext();
        Intent intent = FlutterHostActivity.createIntent(appContext, route);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        appContext.startActivity(intent);
        result.put("alreadyVisible", Boolean.FALSE);
        return result;
    }

    private static void replyUserSign(@NonNull MethodChannel.Result result,
                                      @Nullable UserSignCallbackBean body) {
        // Only a null body is an error; otherwise the reply is a success even when the body's own
        // success flag is false, so Dart must inspect code and success.
        if (body == null) {
            result.error("im_user_sign_failed", "UserSig 返回为空", null);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("code", body.getCode());
        map.put("msg", body.getMsg() == null ? "" : body.getMsg());
        map.put("success", body.isSuccess());
        UserSignCallbackBean.DataBean dataBean = body.getData();
        if (dataBean != null) {
            Map<String, Object> data = new HashMap<>();
            String userSig = dataBean.getUserSig();
            if (userSig == null) {
                userSig = "";
            }
            String userId = dataBean.getUserId();
            if (userId == null) {
                userId = "";
            }
            data.put("userSig", userSig);
            // The signature is duplicated under userSig and sign, so either key works on the Dart
            // side.
            data.put("sign", userSig);
            data.put("userId", userId);
            // The server value is a String but the fallback is an int, so the type of sdkAppId
            // differs by branch.
            if (!TextUtils.isEmpty(dataBean.getSdkAppId())) {
                data.put("sdkAppId", dataBean.getSdkAppId());
            } else {
                data.put("sdkAppId", TENCENT_IM_SDK_APP_ID);
            }
            map.put("data", data);
        }
        result.success(map);
    }

    private static void replyUserSignError(@NonNull MethodChannel.Result result, @NonNull Throwable error) {
        AppLog2.error("Flutter getImUserSign failed: " + error.getMessage());
        String msg = error.getMessage();
        // Falls back to a fixed message when the exception has none.
        result.error("im_user_sign_failed", TextUtils.isEmpty(msg) ? "获取 UserSig 失败" : msg, null);
    }

    /** checkAccounts: code 200 且 data "0" 才请求 UserSig */
    private static void handleCheckAccountResult(
            @NonNull String token,
            @NonNull String phone,
            @NonNull RequestBody body,
            @NonNull MethodChannel.Result result,
            @Nullable CheckAccountCallBackBean bean) {
        // Three outcomes: code 200 with data "0" chains to the UserSig request; code 200 with any
        // other data replies success with code -1001 and success false; a null bean or another
        // code replies an im_check_accounts_failed error.
        if (bean != null && bean.getCode() == 200) {
            if ("0".equals(bean.getData())) {
                AppLog2.info("此用户已注册IM帐号,请求UserSign");
                requestImUserSign(token, phone, body, result);
            } else {
                AppLog2.info("*******此用户未注册IM帐号");
                Map<String, Object> map = new HashMap<>();
                map.put("code", -1001);
                map.put("msg", "此用户未注册IM帐号");
                map.put("success", Boolean.FALSE);
                result.success(map);
            }
            return;
        }
        // The server's msg is used when present, else a fixed text.
        String msg = (bean != null && bean.getMsg() != null) ? bean.getMsg() : "checkAccounts 失败";
        AppLog2.info("###--------是否已注册IM----------------请求失败" + msg);
        result.error("im_check_accounts_failed", msg, null);
    }

    private static void replyCheckAccountError(@NonNull MethodChannel.Result result, @NonNull Throwable error) {
        AppLog2.error("Flutter checkAccounts failed: " + error.getMessage());
        String msg = error.getMessage();
        result.error("im_check_accounts_failed", TextUtils.isEmpty(msg) ? "checkAccounts 失败" : msg, null);
    }

    private static void requestImUserSign(@NonNull String token, @NonNull String phone,
                                          @NonNull RequestBody body, @NonNull MethodChannel.Result result) {
        PatientServiceHolder.getPatientService()
                .getUserSign(token, phone, body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> replyUserSign(result, bean),
                        error -> replyUserSignError(result, error));
    }

    /**
     * Numbers are truncated by intValue (3.9 gives 3); other values are parsed from trimmed text,
     * so " 42 " gives 42, while "abc" or a missing key gives 0.
     */
    private static int getIntValue(@NonNull Map<?, ?> map, @NonNull String key) {
        Object value = map.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                return Integer.parseInt(String.valueOf(value).trim());
            } catch (NumberFormatException ignored) {
                return 0;
            }
        }
        return 0;
    }

    @NonNull
    private static String getStringValue(@NonNull Map<?, ?> map, @NonNull String key) {
        Object value = map.get(key);
        // Unlike FlutterShareHandler's version, the literal text "null" is kept as a value here.
        return value == null ? "" : String.valueOf(value).trim();
    }

    private static void openDoctorPrivateMessage(@NonNull Context context,
                                                 @Nullable Object arguments) {
        String doctorName = "";
        String wearUserId = "";
        String doctorPhoto = "";
        int managerId = 0;
        if (arguments instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) arguments;
            doctorName = getStringValue(map, "doctorName");
            wearUserId = getStringValue(map, "wearUserId");
            // The key is lowercase doctorphoto, both in the arguments and in the extra.
            doctorPhoto = getStringValue(map, "doctorphoto");
            // A missing or unparsable managerId is passed on as 0.
            managerId = getIntValue(map, "managerId");
        }
        Context app = context.getApplicationContext();
        Intent intent = new Intent(app, DoctorPrivateMessageActivity.class);
        intent.putExtra("doctorName", doctorName);
        intent.putExtra("wearUserId", wearUserId);
        intent.putExtra("managerId", managerId);
        intent.putExtra("doctorphoto", doctorPhoto);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    /** 打开原生 H5 通用页 */
    private static void openNativeWebView(@NonNull Context context, @Nullable Object arguments) {
        String url = "";
        String title = "";
        if (arguments instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) arguments;
            url = getStringValue(map, "url");
            title = getStringValue(map, "title");
        }
        // A blank url only logs a warning; no page opens, and the caller still replies success.
        if (TextUtils.isEmpty(url)) {
            AppLog2.warn("openNativeWebView：url 为空");
            return;
        }
        Context app = context.getApplicationContext();
        Intent intent = new Intent(app, NewJSInterfaceWebView.class);
        intent.putExtra("url", url);
        // A blank title is left out, so the activity receives no title extra at all.
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("title", title);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
