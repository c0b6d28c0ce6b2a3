/*
 * Carries community-post sharing from Flutter to the native share SDK. handleMethodCall accepts
 * cacheShareConfig, which stores title, description, link, image and post id in static fields, and
 * directShare, which also caches its arguments and then, on the main thread, shares to a named
 * platform or opens the ShareDialog. The cached fields persist across calls, so a later
 * directShare without them reuses the last values, and defaults fill any gaps at share time.
 * Before sharing to WeChat, moments, QQ or Weibo, the post id is reported back to Dart on the
 * session channel through the last BinaryMessenger supplied.
 */
package com.solrato.safe.flutter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.R;
import com.solrato.safe.base.ActivityStack;
import com.solrato.safe.base.BaseActivity;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import address.view.SharePlatformCallback;

import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.ShareDialog;

/**
 * 社区帖子分享：Flutter -> native，经 {@link ShareDialog} 或直接指定平台分享。
 */
public final class FlutterShareHandler {

    /**
     * Dart-side channel name, used only by reportCommunityShare.
     */
    private static final String SESSION_CHANNEL = "andun_flutter/session";

    /**
     * These hold the last non-blank values from cacheShareConfig; blank input never clears them,
     * so they stay until a later non-blank value replaces them.
     */
    @Nullable
    private static String shareTitle;
    @Nullable
    private static String shareDesc;
    @Nullable
    private static String shareLink;
    @Nullable
    private static String shareImageUrl;
    @Nullable
    private static String sharePostId;
    /** 用于在 session 通道上报社区分享 */
    @Nullable
    private static BinaryMessenger flutterChannel;
    /**
     * Bound to the main looper; directShare posts its work here to leave the calling thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FlutterShareHandler() {
    }

    @Nullable
    private static Map<?, ?> asMap(@Nullable Object arguments) {
        return arguments instanceof Map ? (Map<?, ?>) arguments : null;
    }

    @NonNull
    private static String appendInviteCode(@NonNull String link) {
        String inviteCode = SharedPrefsHelper.getUserString("invitationCode");
        if (inviteCode == null) {
            inviteCode = "";
        }
        // A link that already has inviteCode= is returned as is; otherwise share=0 is added unless
        // present, then the code, so "page?postId=5" becomes "page?postId=5&share=0&inviteCode="
        // plus the code, and a null stored code leaves the value empty.
        if (link.contains("inviteCode=")) {
            return link;
        }
        String join = link.contains("?") ? "&" : "?";
        return link.contains("share=0")
                ? link + join + "inviteCode=" + inviteCode
                : link + join + "share=0&inviteCode=" + inviteCode;
    }

    private static void cacheShareConfig(@Nullable Map<?, ?> map) {
        if (map == null) {
            return;
        }
        String title = getStringValue(map, "title");
        String desc = getStringValue(map, "desc");
        String link = getStringValue(map, "link");
        String image = getStringValue(map, "imgUrl");
        String postId = getStringValue(map, "postId");
        if (!TextUtils.isEmpty(title)) {
            shareTitle = title;
        }
        if (!TextUtils.isEmpty(desc)) {
            shareDesc = desc;
        }
        if (!TextUtils.isEmpty(link)) {
            shareLink = link;
        }
        if (!TextUtils.isEmpty(image)) {
            shareImageUrl = image;
        }
        // With no explicit postId, it is read from the new link's query, or from the cached link
        // when no link came; a link "page?postId=7" yields "7".
        if (TextUtils.isEmpty(postId)) {
            postId = extractPostId(TextUtils.isEmpty(link) ? shareLink : link);
            if (TextUtils.isEmpty(postId) && TextUtils.isEmpty(link)) {
                postId = sharePostId;
            }
        }
        // Unlike the other fields, postId becomes null when a call with a new link finds none;
        // a call with neither link nor postId keeps the cached one.
        sharePostId = TextUtils.isEmpty(postId) ? null : postId;
    }

    private static void performShare(@NonNull final Activity activity,
                                     @NonNull ShareDialog.SharePlatformType type) {
        // Missing title, description or link fall back to fixed defaults, and the link then gets
        // the invite code appended.
        String title = TextUtils.isEmpty(shareTitle) ? "示例健康社区" : shareTitle;
        String desc = TextUtils.isEmpty(shareDesc) ? "来自示例健康社区的分享" : shareDesc;
        String target = appendInviteCode(
                TextUtils.isEmpty(shareLink) ? "https://www.health.example/" : shareLink);
        // normalizeUrl only trims; a blank image URL becomes null, so the launcher logo is used as
        // the thumbnail.
        String imgUrl = normalizeUrl(shareImageUrl);

        UMWeb web = new UMWeb(target);
        web.setTitle(title);
        web.setDescription(desc);
        if (!TextUtils.isEmpty(imgUrl)) {
            web.setThumb(new UMImage(activity, imgUrl));
        } else {
            web.setThumb(new UMImage(activity, R.mipmap.launch_logo));
        }

        // The listener only logs; nothing reaches Flutter, whose result directShare answers
        // separately.
        UMShareListener listener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                AppLog2.info("Flutter share onStart：" + share_media);
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                AppLog2.info("Flutter share success：" + share_media);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                AppLog2.error("Flutter share error：" + (throwable != null ? throwable.getMessage() : ""));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                AppLog2.info("Flutter share cancel：" + share_media);
            }
        };

        // WeChat, moments and QQ first check that the app is installed and show a toast instead of
        // sharing; Weibo has no such check, and any other type does nothing.
        if (type == ShareDialog.SharePlatformType.SINA) {
            new ShareAction(activity)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .setCallback(listener)
                    .share();
        } else if (type == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            if (!BaseActivity.isWeChatInstalled(activity)) {
                showToast(activity, "尚未安装微信，请安装后分享");
                return;
            }
            new ShareAction(activity)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .setCallback(listener)
                    .share();
        } else if (type == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            if (!BaseActivity.isWeChatInstalled(activity)) {
                showToast(activity, "尚未安装微信，请安装后分享");
                return;
            }
            new ShareAction(activity)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .setCallback(listener)
                    .share();
        } else if (type == ShareDialog.SharePlatformType.QQ_FRIEND) {
            if (!BaseActivity.isQqInstalled(activity)) {
                showToast(activity, "尚未安装QQ，请安装后分享");
                return;
            }
            new ShareAction(activity)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .withMedia(web)
                    .setCallback(listener)
                    .share();
        }
    }

    public static boolean onMethodCall(@NonNull String method,
                                       @Nullable Object arguments,
                                       @NonNull MethodChannel.Result result) {
        // No messenger is passed, so the last remembered flutterChannel stays in use.
        return handleMethodCall(method, arguments, result, null);
    }

    public static boolean handleMethodCall(@NonNull String method,
                                           @Nullable Object arguments,
                                           @NonNull MethodChannel.Result result,
                                           @Nullable BinaryMessenger channel) {
        // A null channel keeps the earlier messenger rather than clearing it.
        if (channel != null) {
            flutterChannel = channel;
        }
        if ("cacheShareConfig".equals(method)) {
            cacheShareConfig(asMap(arguments));
            result.success(null);
            return true;
        }
        if ("directShare".equals(method)) {
            Map<?, ?> map = asMap(arguments);
            // The share fields and type arrive in one map, so the cache is updated before the type
            // is read.
            cacheShareConfig(map);
            String type = "";
            if (map != null) {
                Object raw = map.get("type");
                if (raw != null) {
                    type = String.valueOf(raw).trim().toLowerCase();
                }
            }
            // A missing type becomes "all", which matches no platform name in shareByType and
            // therefore opens the dialog.
            if (TextUtils.isEmpty(type)) {
                type = "all";
            }
            // 分享 SDK 与 Dialog 在主线程执行
            final String directType = type;
            mainHandler.post(() -> {
                try {
                    shareByType(directType);
                    // Success is sent once shareByType returns, when the share or dialog has only
                    // been started, and also when no activity was found.
                    result.success(null);
                } catch (Exception e) {
                    AppLog2.error("Flutter directShare 失败：" + e.getMessage());
                    result.error("share_failed", e.getMessage(), null);
                }
            });
            return true;
        }
        return false;
    }

    /** 仅社交平台分享需要上报 */
    private static boolean isSocialShareType(@NonNull ShareDialog.SharePlatformType type) {
        return type == ShareDialog.SharePlatformType.WE_CHAT_FRIEND
                || type == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE
                || type == ShareDialog.SharePlatformType.QQ_FRIEND
                || type == ShareDialog.SharePlatformType.SINA;
    }

    @NonNull
    private static String extractPostId(@Nullable String target) {
        if (TextUtils.isEmpty(target)) {
            return "";
        }
        try {
            Uri uri = Uri.parse(target);
            String postId = uri.getQueryParameter("postId");
            return postId == null ? "" : postId.trim();
        } catch (Exception ignored) {
            return "";
        }
    }

    private static void reportCommunityShare(@NonNull ShareDialog.SharePlatformType type) {
        // Non-social types and a still-unknown messenger skip the report; a null postId is sent as
        // an empty string.
        if (!isSocialShareType(type) || flutterChannel == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("postId", sharePostId != null ? sharePostId : "");
        // A fresh MethodChannel on the stored messenger is made each time, and invokeMethod sends
        // without waiting for a reply.
        new MethodChannel(flutterChannel, SESSION_CHANNEL)
                .invokeMethod("reportCommunityShare", params);
        AppLog2.info("Flutter reportCommunityShare postId=" + params.get("postId"));
    }

    /** 优先栈顶 Activity，否则 FlutterHost */
    @Nullable
    private static Activity currentActivity() {
        Activity top = ActivityStack.getTopActivity();
        // Finishing activities are skipped; the FlutterHost is looked up by class only when the
        // top activity is unusable.
        if (top != null && !top.isFinishing()) {
            return top;
        }
        Activity host = ActivityStack.getActivity(FlutterHostActivity.class);
        if (host != null && !host.isFinishing()) {
            return host;
        }
        return null;
    }

    @Nullable
    private static String normalizeUrl(@Nullable String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String u = url.trim();
        if (u.startsWith("http://") || u.startsWith("https://")) {
            return u;
        }
        return u;
    }

    /** 按平台名直接分享，未知平台时弹出分享面板 */
    private static void shareByType(@NonNull String shareType) {
        final Activity activity = currentActivity();
        // Without a usable activity the share is dropped with only a log entry.
        if (activity == null || activity.isFinishing()) {
            AppLog2.error("Flutter share：无可用 Activity");
            return;
        }
        if ("wechat".equals(shareType)) {
            ShareDialog.SharePlatformType t = ShareDialog.SharePlatformType.WE_CHAT_FRIEND;
            // The report goes out before performShare, so it is sent even when the app turns out
            // not to be installed.
            reportCommunityShare(t);
            performShare(activity, t);
        } else if ("wechatzone".equals(shareType) || "wechat_moment".equals(shareType) || "wechatmoments".equals(shareType)) {
            ShareDialog.SharePlatformType t = ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE;
            reportCommunityShare(t);
            performShare(activity, t);
        } else if ("qq".equals(shareType)) {
            ShareDialog.SharePlatformType t = ShareDialog.SharePlatformType.QQ_FRIEND;
            reportCommunityShare(t);
            performShare(activity, t);
        } else if ("weibo".equals(shareType) || "sina".equals(shareType)) {
            ShareDialog.SharePlatformType t = ShareDialog.SharePlatformType.SINA;
            reportCommunityShare(t);
            performShare(activity, t);
        } else {
            // The dialog reports and shares only after the user picks a platform;
            // reportCommunityShare itself filters out non-social choices.
            ShareDialog dialog = new ShareDialog(activity, new SharePlatformCallback() {
                @Override
                public void onSharePlatformSelected(ShareDialog.SharePlatformType platformType) {
                    reportCommunityShare(platformType);
                    performShare(activity, platformType);
                }
            });
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    @NonNull
    private static String getStringValue(@NonNull Map<?, ?> map, @NonNull String key) {
        Object value = map.get(key);
        if (value == null) {
            return "";
        }
        String str = String.valueOf(value).trim();
        // Text equal to "null" in any case counts as empty, so it neither overwrites cached fields
        // nor ends up in a link.
        return "null".equalsIgnoreCase(str) ? "" : str;
    }

    private static void showToast(@NonNull Context context, @NonNull String msg) {
        Context app = context.getApplicationContext();
        Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
    }
}
