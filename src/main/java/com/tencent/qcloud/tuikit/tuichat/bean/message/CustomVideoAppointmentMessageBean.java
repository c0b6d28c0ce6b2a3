/*
 * Represents a video appointment custom message in the chat list. onProcessMessage guards against
 * a missing custom element and decodes the JSON bytes into a CustomVideoAppointmentMessage with
 * Gson. It then stores getDisplayText() as the extra, or the localized unsupported-message string
 * when that text is empty. getDisplayText picks the first non-blank value from the payload's
 * patient status text, the title, the current extra and a fixed placeholder. The first two are
 * trimmed before use.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import app.log.AppLog2;

public class CustomVideoAppointmentMessageBean extends TUIMessageBean {

    /**
     * Null if the data was missing, empty or failed to parse.
     */
    private CustomVideoAppointmentMessage videoAppointmentMessage;

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }

    @Override
    public String onGetDisplayString() {
        return getDisplayText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Returns early, so no decode is attempted when the element or its data array is missing.
        if (v2TIMMessage == null || v2TIMMessage.getCustomElem() == null
                || v2TIMMessage.getCustomElem().getData() == null) {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
            return;
        }

        String data = new String(v2TIMMessage.getCustomElem().getData());
        AppLog2.log("*********IM VideoAppointment 消息体：" + data);
        if (!TextUtils.isEmpty(data)) {
            try {
                videoAppointmentMessage = new Gson().fromJson(data, CustomVideoAppointmentMessage.class);
            } catch (Exception e) {
                AppLog2.log("VideoAppointment 解析错误：" + e);
                TUIChatLog.e("CustomVideoAppointmentMessageBean", "exception e = " + e);
            }
        }

        // Reuses the same priority chain as the display string, so the stored extra matches what
        // previews show.
        String text = getDisplayText();
        if (!TextUtils.isEmpty(text)) {
            setExtra(text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    /**
     * Example: a patientStatusText of "  Waiting " gives "Waiting". If it is blank and the title
     * is "Visit", the result is "Visit". With neither, a non-empty extra wins, and only after that
     * comes the fixed placeholder.
     */
    public String getDisplayText() {
        if (videoAppointmentMessage != null && videoAppointmentMessage.getPayload() != null) {
            String patientStatusText = videoAppointmentMessage.getPayload().getPatientStatusText();
            if (patientStatusText != null && !TextUtils.isEmpty(patientStatusText.trim())) {
                return patientStatusText.trim();
            }
        }
        if (videoAppointmentMessage != null && videoAppointmentMessage.getTitle() != null
                && !TextUtils.isEmpty(videoAppointmentMessage.getTitle().trim())) {
            return videoAppointmentMessage.getTitle().trim();
        }
        String extra = getExtra();
        if (!TextUtils.isEmpty(extra)) {
            return extra;
        }
        return "[视频问诊预约]";
    }
}
