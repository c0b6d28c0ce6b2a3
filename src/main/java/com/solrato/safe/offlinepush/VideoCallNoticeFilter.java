/*
 * Classifies a push or notification as video-call related from its title, its text and, for
 * pushes, a JSON payload, using fixed Chinese substrings. Two invite shapes are told apart. A
 * title exactly equal to the invite phrase counts as a call notice. A title that embeds the
 * phrase, with the accept hint in the text, is rejected up front by isVideoCallPush and
 * isVideoBookingNotice. isVideoCallPush adds payload url, type and code checks, while
 * isVideoCallNotice relies on the text alone.
 */
package com.solrato.safe.offlinepush;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 按通知标题、正文及推送负载判断是否与视频来电、视频邀请或视频问诊预约相关。
 */
public final class VideoCallNoticeFilter {

    /**
     * Both invite checks use this: the exact check compares the trimmed title to it, and the
     * embedded check requires it inside a longer title.
     */
    private static final String inviteTitle = "医生发起视频邀请";
    private static final String acceptHint = "点此立即接听";

    private VideoCallNoticeFilter() {
    }

    /**
     * 标题恰为「医生发起视频邀请」，且正文为空或含「点此立即接听」。
     */
    public static boolean isExactInviteNotice(String title, String text) {
        if (TextUtils.isEmpty(title)) {
            return false;
        }
        if (!inviteTitle.equals(title.trim())) {
            return false;
        }
        // Only the title is trimmed, and an empty or null text is enough, e.g. title " 医生发起视频邀请 "
        // with empty text gives true.
        return TextUtils.isEmpty(text) || text.contains(acceptHint);
    }

    /**
     * 标题包含但不恰为「医生发起视频邀请」，且正文含「点此立即接听」（与 {@link #isExactInviteNotice} 互补）。
     */
    public static boolean isEmbeddedInviteNotice(String title, String text) {
        if (TextUtils.isEmpty(title)) {
            return false;
        }
        // Example: title "【通知】医生发起视频邀请" with text containing 点此立即接听 returns true, while the bare
        // phrase as title returns false at the next check.
        String t = title.trim();
        if (inviteTitle.equals(t)) {
            return false;
        }
        if (!t.contains(inviteTitle)) {
            return false;
        }
        return !TextUtils.isEmpty(text) && text.contains(acceptHint);
    }

    /**
     * 医生视频邀请通知，标题恰为或包含「医生发起视频邀请」（两种形式之一）。
     */
    public static boolean isVideoInviteNotice(String title, String text) {
        return isExactInviteNotice(title, text) || isEmbeddedInviteNotice(title, text);
    }

    /**
     * 链接是否指向视频问诊或视频通话。
     */
    private static boolean isVideoConsultUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Lowercasing makes the match ignore case, so a link containing "Video-Call" or
        // "VIDEO_INVITE" matches.
        String u = url.toLowerCase();
        return u.contains("video/consult")
                || u.contains("video-consult")
                || u.contains("videoconsult")
                || u.contains("video_invite")
                || u.contains("video-call")
                || u.contains("video_call");
    }

    /**
     * 正文是否为发起视频问诊的来电文案：含「发起视频问诊」、同时含「请尽快接听」与「视频」，
     * 或标题含「安顿提醒」且正文含「视频」。
     */
    private static boolean isVideoConsultStart(String title, String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // Only the text is trimmed; the title in the last rule is searched as given, and any one
        // of the three rules is enough.
        String c = text.trim();
        if (c.contains("正在发起视频问诊") || c.contains("发起视频问诊")) {
            return true;
        }
        if (c.contains("请尽快接听") && c.contains("视频")) {
            return true;
        }
        return !TextUtils.isEmpty(title) && title.contains("安顿提醒") && c.contains("视频");
    }

    /**
     * 推送是否应触发本地「视频来电」。
     *
     * <p>包含：「正在发起视频问诊」、data.url/type 指向问诊、data.code=1 等；不含「医生发起视频邀请 + 点此立即接听」邀请已发出。
     */
    public static boolean isVideoCallPush(String title, String text, JSONObject payload) {
        // The embedded invite is rejected before any other rule, so not even a payload with code
        // "1" or a consult url can make it a call push.
        if (isEmbeddedInviteNotice(title, text)) {
            return false;
        }
        if (isVideoConsultStart(title, text)) {
            return true;
        }
        if (payload == null) {
            return false;
        }
        // optString yields an empty string for a missing key, so an absent url, code or type
        // simply fails its check; code must equal "1" exactly, while type names compare ignoring
        // case.
        String url = payload.optString("url");
        String code = payload.optString("code");
        if (!TextUtils.isEmpty(url) && isVideoConsultUrl(url)) {
            return true;
        }
        String type = payload.optString("type");
        return "video_invite".equalsIgnoreCase(type)
                || "videoInvite".equalsIgnoreCase(type)
                || "video_consult_invite".equalsIgnoreCase(type)
                || "videoConsultInvite".equalsIgnoreCase(type)
                || "1".equals(code);
    }

    /**
     * 是否为「视频问诊预约提醒」等非来电纯文案通知。
     * 正文须含「视频问诊预约」；标题为空、含「问诊」或为括号包裹形式时命中。
     */
    public static boolean isVideoBookingNotice(String title, String text) {
        if (isEmbeddedInviteNotice(title, text)) {
            return false;
        }
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        if (!text.trim().contains("视频问诊预约")) {
            return false;
        }
        if (TextUtils.isEmpty(title)) {
            return true;
        }
        String t = title.trim();
        if (t.contains("问诊")) {
            return true;
        }
        // Only ASCII parentheses are recognised: a title like "(提醒)" matches, while one in
        // full-width brackets and without 问诊 does not.
        return t.startsWith("(") && t.endsWith(")");
    }

    /**
     * 是否与视频来电相关（视频邀请通知、来电文案、问诊预约提醒等），用于去重与系统通知清理。
     */
    public static boolean isVideoCallNotice(String title, String text) {
        // Unlike isVideoCallPush, this ignores any payload and does not itself exclude the
        // embedded invite, because isVideoConsultStart has no such guard; NotificationDeduper
        // checks that case first.
        return isExactInviteNotice(title, text)
                || isVideoBookingNotice(title, text)
                || isVideoConsultStart(title, text);
    }
}
