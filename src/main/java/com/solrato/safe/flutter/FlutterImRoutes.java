/*
 * Builds the route strings that native code hands to the Flutter side to open a page: a path,
 * sometimes followed by a query. Most builders use Uri.Builder with only a path set, so the result
 * has no scheme or host, for example "/im/chat?groupId=7&conversationId=group_7", and each value
 * is percent-encoded. Optional arguments that are null or only whitespace are dropped rather than
 * sent empty, and most kept values are trimmed. Web pages get no route of their own; they are
 * wrapped as the url parameter of the JS bridge route.
 */
package com.solrato.safe.flutter;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Flutter 页面路由路径。 */
public final class FlutterImRoutes {

    public static final String CONVERSATIONS = "/im/conversations";
    public static final String JS_BRIDGE_WEBVIEW = "/web/js_bridge";
    public static final String VIDEO_WAITING_ROOM = "/video/waiting-room";
    public static final String CONSULTATION_MATERIAL = "/consultation/material";
    public static final String CONSULTATION_QUESTIONNAIRE = "/consultation/questionnaire";
    public static final String COMMUNITY_MINE = "/community/mine";
    /** 服务套餐 */
    public static final String SERVICE_PLAN = "/service/plan";
    /** 购买服务 — 名医在线 */
    public static final String FAMOUS_DOCTORS = "/service/famous-doctors";
    /** 购买服务 — AED 地图 */
    public static final String AED_MAP = "/aed/map";
    /** 购买服务 — 健康管家 */
    public static final String ANDUN_DOCTOR = "/service/andun-doctor";
    /** 购买服务 Tab 组合路由 */
    public static final String SERVICE_TAB = "/service/tab";
    /** 购买服务 — 社区 */
    public static final String SERVICE_COMMUNITY = "/service/community";
    public static final String ONGOING_CONSULTATIONS = "/consultation/ongoing-consultations";
    public static final String VIDEO_CALL_INCOMING = "/video/call/incoming";

    private FlutterImRoutes() {
    }

    /** Flutter 内嵌 IM 会话列表。 */
    @NonNull
    public static String embeddedConversations() {
        // Gives "/im/conversations?embedded=1"; the query is written by hand because it holds
        // nothing that needs encoding.
        return CONVERSATIONS + "?embedded=1";
    }

    @NonNull
    public static String groupChat(@NonNull final String groupId,
                                   @Nullable final String title,
                                   @Nullable final String faceUrl) {
        // Shortest overload; it passes null for the JSON and prescription slots, which the full
        // overload treats as absent.
        return groupChat(groupId, title, faceUrl, null, null, null);
    }

    @NonNull
    public static String groupChat(@NonNull final String groupId,
                                   @Nullable final String title,
                                   @Nullable final String faceUrl,
                                   @Nullable final String patientJson,
                                   @Nullable final String inquiryRowJson,
                                   @Nullable final String doctorJson) {
        return groupChat(groupId, title, faceUrl, patientJson, inquiryRowJson, doctorJson, null);
    }

    @NonNull
    public static String groupChat(@NonNull final String groupId,
                                   @Nullable final String title,
                                   @Nullable final String faceUrl,
                                   @Nullable final String patientJson,
                                   @Nullable final String inquiryRowJson,
                                   @Nullable final String doctorJson,
                                   @Nullable final String prescriptionId) {
        // The chat path is a literal rather than a constant. conversationId is always derived from
        // the group, so groupId "42" gives conversationId "group_42"; groupId itself is appended
        // as passed, even when blank.
        final Uri.Builder uri = new Uri.Builder()
                .path("/im/chat")
                .appendQueryParameter("groupId", groupId)
                .appendQueryParameter("conversationId", "group_" + groupId);
        // The title is appended untrimmed whenever it has at least one non-space character.
        if (title != null && !title.trim().isEmpty()) {
            uri.appendQueryParameter("title", title);
        }
        if (faceUrl != null && !faceUrl.trim().isEmpty()) {
            uri.appendQueryParameter("faceUrl", faceUrl);
        }
        // The three JSON arguments are carried as plain strings and percent-encoded with the rest
        // of the query; their content is not checked here.
        if (patientJson != null && !patientJson.trim().isEmpty()) {
            uri.appendQueryParameter("patient", patientJson);
        }
        if (inquiryRowJson != null && !inquiryRowJson.trim().isEmpty()) {
            uri.appendQueryParameter("inquiry", inquiryRowJson);
        }
        if (doctorJson != null && !doctorJson.trim().isEmpty()) {
            uri.appendQueryParameter("doctor", doctorJson);
        }
        // prescriptionId 非空时追加处方定位参数。
        if (prescriptionId != null && !prescriptionId.trim().isEmpty()) {
            // scrollTo always has the fixed value "prescription"; only the id varies, and it is
            // trimmed.
            uri.appendQueryParameter("scrollTo", "prescription");
            uri.appendQueryParameter("prescriptionId", prescriptionId.trim());
        }
        return uri.build().toString();
    }

    @NonNull
    public static String jsBridgeWebView(@NonNull final String url, @Nullable final String title) {
        // The target web address becomes the value of one url parameter, so its own ? and & are
        // encoded and do not merge into this route's query. The title is trimmed and left out when
        // blank.
        final Uri.Builder uri = new Uri.Builder()
                .path(JS_BRIDGE_WEBVIEW)
                .appendQueryParameter("url", url);
        if (title != null && !title.trim().isEmpty()) {
            uri.appendQueryParameter("title", title.trim());
        }
        return uri.build().toString();
    }

    @NonNull
    public static String ongoingConsultations() {
        // The no-argument form asks for the "active" list.
        return ongoingConsultations("active");
    }

    @NonNull
    public static String ongoingConsultations(@Nullable final String type) {
        // Any value other than "all" after trimming, compared case-insensitively, maps to
        // "active". That includes null and blank: " All " gives type=all, while "history" gives
        // type=active.
        final String t = type == null ? "" : type.trim();
        final String value = "all".equalsIgnoreCase(t) ? "all" : "active";
        return new Uri.Builder()
                .path(ONGOING_CONSULTATIONS)
                .appendQueryParameter("type", value)
                .build()
                .toString();
    }

    @NonNull
    public static String videoCallIncoming(@Nullable final String peerAppUserId) {
        // Delegates with no call id, no order id and the offline-push flag off.
        return videoCallIncoming(peerAppUserId, null, null, false);
    }

    @NonNull
    public static String videoCallIncoming(@Nullable final String peerAppUserId,
                                           @Nullable final String xid,
                                           @Nullable final String orderId) {
        return videoCallIncoming(peerAppUserId, xid, orderId, false);
    }

    @NonNull
    public static String videoCallIncoming(@Nullable final String peerAppUserId,
                                           @Nullable final String xid,
                                           @Nullable final String orderId,
                                           final boolean fromOfflinePush) {
        // peerAppUserId, xid and orderId are sent under the keys peerUserId, callId and orderId.
        // Each is trimmed and left out when blank, so with all three blank and the flag false the
        // result is the bare path.
        final Uri.Builder uri = new Uri.Builder().path(VIDEO_CALL_INCOMING);
        if (peerAppUserId != null && !peerAppUserId.trim().isEmpty()) {
            uri.appendQueryParameter("peerUserId", peerAppUserId.trim());
        }
        if (xid != null && !xid.trim().isEmpty()) {
            uri.appendQueryParameter("callId", xid.trim());
        }
        if (orderId != null && !orderId.trim().isEmpty()) {
            uri.appendQueryParameter("orderId", orderId.trim());
        }
        // The flag is added only when true; false is signalled by its absence, not by "0".
        if (fromOfflinePush) {
            uri.appendQueryParameter("fromOfflinePush", "1");
        }
        return uri.build().toString();
    }

    @NonNull
    public static String prescriptionList() {
        // A fixed web page wrapped in the JS bridge route with a fixed title; medicineOrderList
        // below follows the same pattern.
        return jsBridgeWebView(
                "https://app.hospital.example/internet-hospital/patient/prescription-list",
                "处方管理"
        );
    }

    @NonNull
    public static String medicineOrderList() {
        return jsBridgeWebView(
                "https://app.hospital.example/internet-hospital/patient/medicine-order-list",
                "药品订单"
        );
    }

    /** 订单详情：{@code /patient/order-detail?medicineOrderId=...} */
    @NonNull
    public static String patientOrderDetail(@NonNull final String medicineOrderId) {
        // The order id is first put in the inner web address's query, untrimmed. That whole
        // address is then encoded again as the outer url value, so a space in the id becomes %20
        // inside and %2520 in the final string.
        final String url = Uri.parse("https://app.hospital.example/internet-hospital/")
                .buildUpon()
                .appendPath("patient")
                .appendPath("order-detail")
                .appendQueryParameter("medicineOrderId", medicineOrderId)
                .build()
                .toString();
        return jsBridgeWebView(url, "订单详情");
    }

    /** 等候室：{@code appointmentStartAt} 为预约开始时间；{@code appointmentEndAt} 为预约结束时间。 */
    @NonNull
    public static String videoWaitingRoom(@NonNull final String orderId,
                                          @Nullable final String doctorName,
                                          @Nullable final String doctorTitle,
                                          @Nullable final String doctorDepartment,
                                          @Nullable final String doctorHospital,
                                          @Nullable final String appointmentStartAt,
                                          @Nullable final String appointmentEndAt,
                                          @Nullable final String doctorAvatar) {
        // orderId is required and appended as passed. Every other field goes through
        // appendIfNotEmpty, so it is trimmed and omitted when null or blank.
        final Uri.Builder uri = new Uri.Builder()
                .path(VIDEO_WAITING_ROOM)
                .appendQueryParameter("orderId", orderId);
        appendIfNotEmpty(uri, "doctorName", doctorName);
        appendIfNotEmpty(uri, "doctorTitle", doctorTitle);
        appendIfNotEmpty(uri, "doctorDepartment", doctorDepartment);
        appendIfNotEmpty(uri, "doctorHospital", doctorHospital);
        appendIfNotEmpty(uri, "appointmentStartAt", appointmentStartAt);
        appendIfNotEmpty(uri, "appointmentEndAt", appointmentEndAt);
        appendIfNotEmpty(uri, "doctorAvatar", doctorAvatar);
        return uri.build().toString();
    }

    /** 名医在线首页。 */
    @NonNull
    public static String famousDoctors() {
        return famousDoctors(null);
    }

    /**
     * @param reportId 报告 ID；非空时附带 {@code fromH5=1&reportId=}。
     *                 传空则返回不带报告上下文的名医在线路由。
     */
    @NonNull
    public static String famousDoctors(@Nullable final String reportId) {
        // Built by concatenation, so only reportId is encoded, by hand with Uri.encode: " r 1 "
        // gives "/service/famous-doctors?fromH5=1&reportId=r%201". A blank or null id returns the
        // bare path.
        if (reportId != null && !reportId.trim().isEmpty()) {
            return FAMOUS_DOCTORS + "?fromH5=1&reportId=" + Uri.encode(reportId.trim());
        }
        return FAMOUS_DOCTORS;
    }

    @NonNull
    public static String aedMap() {
        return AED_MAP;
    }

    @NonNull
    public static String andunDoctor() {
        return ANDUN_DOCTOR;
    }

    @NonNull
    public static String communityMine(@Nullable final String appUserId) {
        // Null and whitespace-only ids both produce the bare path with no query.
        final String id = appUserId == null ? "" : appUserId.trim();
        if (id.isEmpty()) {
            return COMMUNITY_MINE;
        }
        return COMMUNITY_MINE + "?appUserId=" + Uri.encode(id);
    }

    @NonNull
    public static String consultationMaterial() {
        return CONSULTATION_MATERIAL;
    }

    @NonNull
    public static String consultationQuestionnaire() {
        return CONSULTATION_QUESTIONNAIRE;
    }

    /**
     * Used by videoWaitingRoom. It skips null and whitespace-only values and trims the rest before
     * Uri.Builder encodes them.
     */
    private static void appendIfNotEmpty(final Uri.Builder uri,
                                         final String key,
                                         @Nullable final String value) {
        if (value != null && !value.trim().isEmpty()) {
            uri.appendQueryParameter(key, value.trim());
        }
    }
}
