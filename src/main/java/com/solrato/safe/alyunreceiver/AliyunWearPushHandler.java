/*
 * Handles three push codes. Code 12 builds a URL from a path and a query and opens it in
 * NewJSInterfaceWebView. Codes 13 and 14 save the code and nickNameId to system SharedPrefs under
 * push_wear_code and push_wear_nick. Unless HealthHomeFragment.handlePushWearCode() returns true,
 * they also launch MainActivity with the same two values as extras. handleWearPushExtras is the
 * receiving side: it strips those extras from the incoming Intent and writes the prefs again.
 * Those two pref keys are the only state shared between the methods.
 */
package com.solrato.safe.alyunreceiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.AppLog2;

import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.help.HealthHomeFragment;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import solrato.utilpackage.SharedPrefsHelper;

/**
 * 阿里云推送 code=12（打开网页）及 code=13、14（手表相关）的统一处理
 */
public final class AliyunWearPushHandler {
    /**
     * These extra keys are written by createMainActivityIntent and read and removed by
     * handleWearPushExtras, so both must keep the same names.
     */
    public static final String EXTRA_PUSH_CODE = "aliyun_wear_push_code";
    public static final String EXTRA_NICK_NAME_ID = "aliyun_wear_push_nickNameId";

    private AliyunWearPushHandler() {
    }

    /**
     * 取出 code=13/14 的推送 Extra 后立即从 Intent 中移除，nickNameId 非空时写入 SharedPrefs。
     */
    public static void handleWearPushExtras(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        String code = intent.getStringExtra(EXTRA_PUSH_CODE);
        String nickNameId = intent.getStringExtra(EXTRA_NICK_NAME_ID);
        // An Intent carrying any other code is left untouched, extras included.
        if (!"13".equals(code) && !"14".equals(code)) {
            return;
        }
        // The extras are removed before the empty-nickname check, so the same Intent is never
        // processed twice, even when nothing gets saved.
        intent.removeExtra(EXTRA_PUSH_CODE);
        intent.removeExtra(EXTRA_NICK_NAME_ID);
        if (TextUtils.isEmpty(nickNameId)) {
            return;
        }
        SharedPrefsHelper.saveSystemString("push_wear_code", code);
        SharedPrefsHelper.saveSystemString("push_wear_nick", nickNameId);
    }

    @NonNull
    public static String buildWebUrl(@Nullable String path, @Nullable String routeQuery) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String base = "https://app.example";
        // Strips trailing slashes so joining the base and the path cannot produce "//".
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        String normalizedPath = path.startsWith("/") ? path : "/" + path;
        String url = base + normalizedPath;
        String query = routeQuery == null ? "" : routeQuery.trim();
        if (query.startsWith("?")) {
            query = query.substring(1);
        }
        if (!TextUtils.isEmpty(query)) {
            url += "?" + query;
        }
        String appUserId = SharedPrefsHelper.getUserString("phone");
        // With no stored phone, the URL still ends with an empty "appUserId=" parameter.
        if (appUserId == null) {
            appUserId = "";
        }
        // A '?' is already present only when a query was added, so appUserId joins with '&' in
        // that case and '?' otherwise.
        url += (url.contains("?") ? "&" : "?") + "appUserId=" + appUserId;
        return url;
    }

    @NonNull
    public static Intent createWebIntent(@NonNull Context context, @Nullable String path, @Nullable String routeQuery) {
        Intent intent = new Intent(context, NewJSInterfaceWebView.class);
        // The URL is rebuilt here from path and routeQuery rather than taken from the caller, and
        // it reads the stored phone again.
        intent.putExtra("url", buildWebUrl(path, routeQuery));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(String.valueOf(System.currentTimeMillis()));
        return intent;
    }

    @NonNull
    public static Intent createMainActivityIntent(@NonNull Context context, @NonNull String code, @Nullable String nickNameId) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP clears activities above an existing MainActivity and delivers
        // this Intent to that activity instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_PUSH_CODE, code);
        // A null nickNameId is stored as "", so the receiver reads an empty string and skips the
        // pref write.
        intent.putExtra(EXTRA_NICK_NAME_ID, nickNameId == null ? "" : nickNameId);
        intent.setAction(String.valueOf(System.currentTimeMillis()));
        return intent;
    }

    public static void showWebPush(@Nullable Context context, @Nullable String path, @Nullable String routeQuery) {
        if (context == null) {
            return;
        }
        String url = buildWebUrl(path, routeQuery);
        AppLog2.log("阿里云推送 code=12 path=" + path + " url=" + url);
        // buildWebUrl returns "" only for an empty path, so this stops only that case, after it
        // has been logged.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        context.startActivity(createWebIntent(context,path,routeQuery));
    }

    /**
     * code=13/14：写入 SharedPrefs；首页未处理时打开 MainActivity 并携带推送 Extra。
     */
    public static void handleWearPush(@Nullable Context context, @NonNull String code, @Nullable String nickNameId) {
        if (context == null) {
            return;
        }
        if (!"13".equals(code) && !"14".equals(code)) {
            return;
        }

        if (TextUtils.isEmpty(nickNameId)) {
            AppLog2.log("阿里云推送 code=" + code + " nickNameId 为空");
            return;
        }

        AppLog2.log("阿里云推送 code=" + code + " nickNameId=" + nickNameId);
        // The prefs are written before the fragment hook runs, so the values are saved whichever
        // branch follows.
        SharedPrefsHelper.saveSystemString("push_wear_code", code);
        SharedPrefsHelper.saveSystemString("push_wear_nick", nickNameId);
        // When the hook returns true, MainActivity is not started.
        if (HealthHomeFragment.handlePushWearCode()) {
            return;
        }
        context.startActivity(createMainActivityIntent(context,code,nickNameId));
    }
}
