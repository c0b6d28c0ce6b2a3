/*
 * Builds Flutter route strings for the inquiry pages from order and user data. It uses
 * Uri.Builder, so each value is percent-encoded and the result is a bare path plus a query.
 * Optional values are trimmed and dropped when blank.
 */
package com.solrato.safe.flutter;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 问诊相关 Flutter 路由。
 */
public final class InquiryRoutes {

    /** 问诊资料采集。 */
    public static final String MATERIAL_GATE_PATH = "/inquiry/material-gate";
    public static final String INQUIRY_PATIENT_PATH = "/inquiry/patient";
    /** 三甲诊断。 */
    public static final String THREE_DIAGNOSES_PATH = "/three/diagnoses";

    private InquiryRoutes() {
    }

    @NonNull
    public static String materialGate(@NonNull final String orderIds) {
        // Delegates with every optional detail null, so the route carries only orderId.
        return materialGateWithDetails(orderIds, null, null, null, null);
    }

    @NonNull
    public static String materialGateWithDetails(@NonNull final String orderIds,
                                                 @Nullable final String doctorName,
                                                 @Nullable final String appUserId,
                                                 @Nullable final String token,
                                                 @Nullable final String phoneNum) {
        // orderIds is trimmed and always sent, even when blank, as one string under the singular
        // key orderId.
        final Uri.Builder uri = new Uri.Builder()
                .path(MATERIAL_GATE_PATH)
                .appendQueryParameter("orderId", orderIds.trim());
        if (doctorName != null && !doctorName.trim().isEmpty()) {
            uri.appendQueryParameter("doctorName", doctorName.trim());
        }
        if (appUserId != null && !appUserId.trim().isEmpty()) {
            uri.appendQueryParameter("appUserId", appUserId.trim());
        }
        if (token != null && !token.trim().isEmpty()) {
            uri.appendQueryParameter("token", token.trim());
        }
        if (phoneNum != null && !phoneNum.trim().isEmpty()) {
            uri.appendQueryParameter("phoneNum", phoneNum.trim());
        }
        return uri.build().toString();
    }

    @NonNull
    public static String inquiryPatient(@NonNull final String appUserId,
                                        @NonNull final String token,
                                        @NonNull final String orderIds) {
        return inquiryPatientWithPhone(appUserId, token, orderIds, null);
    }

    @NonNull
    public static String inquiryPatientWithPhone(@NonNull final String appUserId,
                                                 @NonNull final String token,
                                                 @NonNull final String orderIds,
                                                 @Nullable final String phoneNum) {
        // Unlike materialGateWithDetails, this appends the three required values untrimmed; only
        // phoneNum is trimmed and optional.
        final Uri.Builder uri = new Uri.Builder()
                .path(INQUIRY_PATIENT_PATH)
                .appendQueryParameter("orderId", orderIds)
                .appendQueryParameter("appUserId", appUserId)
                .appendQueryParameter("token", token);
        if (phoneNum != null && !phoneNum.trim().isEmpty()) {
            uri.appendQueryParameter("phoneNum", phoneNum.trim());
        }
        return uri.build().toString();
    }

    @NonNull
    public static String threeDiagnoses(@Nullable final String wearUserId) {
        final Uri.Builder uri = new Uri.Builder().path(THREE_DIAGNOSES_PATH);
        // Blank ids and the literal text "undefined" in any letter case are dropped, so
        // threeDiagnoses("Undefined") gives "/three/diagnoses?exitHostOnBack=1".
        if (wearUserId != null && !wearUserId.trim().isEmpty()
                && !"undefined".equalsIgnoreCase(wearUserId.trim())) {
            uri.appendQueryParameter("wearUserId", wearUserId.trim());
        }
        // exitHostOnBack=1 is added on every call, with or without an id.
        uri.appendQueryParameter("exitHostOnBack", "1");
        return uri.build().toString();
    }
}
