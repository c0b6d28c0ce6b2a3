/*
 * Produces one line of text for hospital tip messages whose custom payload is a JSON object with a
 * type field. buildDisplayText parses the bytes into a generic Map and picks the text by type.
 * SystemContact, CenterCard, ReviewInvitation, Recall and SystemLink each have their own rules and
 * fixed placeholders, while any other type, bad JSON or empty data yields null. onProcessMessage
 * caches the result in displayText, replaces null or empty with the localized unsupported-message
 * string, and copies it to the extra. Because buildDisplayText is static, it can be called without
 * a bean instance.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.Map;

import app.log.AppLog2;

public class CustomHospitalTipMessageBean extends TUIMessageBean {
    /**
     * Cached result of buildDisplayText after onProcessMessage; getText prefers it over the extra.
     */
    private String displayText;

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        displayText = buildDisplayText(v2TIMMessage);
        if (TextUtils.isEmpty(displayText)) {
            displayText = ServiceInitializer.getAppContext().getString(R.string.no_support_msg);
        }
        setExtra(displayText);
    }

    /**
     * Null is the only failure signal: a null message, element or data array, empty data, invalid
     * JSON, a missing type or an unknown type all return it.
     */
    public static String buildDisplayText(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage == null || v2TIMMessage.getCustomElem() == null
                || v2TIMMessage.getCustomElem().getData() == null) {
            return null;
        }

        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (TextUtils.isEmpty(data)) {
            return null;
        }

        AppLog2.log("*********IM HospitalTip 消息体：" + data);
        Map<?, ?> map;
        try {
            // Parsing into a raw Map avoids a typed class; only JsonSyntaxException is caught
            // here.
            map = new Gson().fromJson(data, Map.class);
        } catch (JsonSyntaxException e) {
            TUIChatLog.e("CustomHospitalTipMessageBean", "parse error = " + e);
            return null;
        }
        if (map == null) {
            return null;
        }

        String type = asTrimmedString(map.get("type"));
        if (TextUtils.isEmpty(type)) {
            return null;
        }

        // Type matching is exact and case-sensitive, applied after trimming.
        switch (type) {
            // Joins content and linkText with no separator; for example, content "Call us" and
            // linkText "here" give "Call ushere". When both are empty, the placeholder is
            // returned.
            case "SystemContact": {
                String content = asTrimmedString(map.get("content"));
                String linkText = asTrimmedString(map.get("linkText"));
                if (TextUtils.isEmpty(linkText)) {
                    return TextUtils.isEmpty(content) ? "[系统消息]" : content;
                }
                if (TextUtils.isEmpty(content)) {
                    return linkText;
                }
                return content + linkText;
            }
            // Ignores the payload fields and always returns the same fixed text.
            case "CenterCard": {
                return "评价已提交";
            }
            case "ReviewInvitation": {
                String title = asTrimmedString(map.get("title"));
                return TextUtils.isEmpty(title) ? "[评价邀请]" : title;
            }
            // Uses peerContent if present, otherwise a fixed recalled-message text.
            case "Recall": {
                String text = asTrimmedString(map.get("peerContent"));
                return TextUtils.isEmpty(text) ? "撤回了一条消息" : text;
            }
            // Prefers patientContent, then content, then the placeholder.
            case "SystemLink": {
                String text = asTrimmedString(map.get("patientContent"));
                if (!TextUtils.isEmpty(text)) {
                    return text;
                }
                String content = asTrimmedString(map.get("content"));
                return TextUtils.isEmpty(content) ? "[系统消息]" : content;
            }
            default:
                return null;
        }
    }

    public String getText() {
        if (!TextUtils.isEmpty(displayText)) {
            return displayText;
        }
        return getExtra();
    }

    /**
     * Normalizes any JSON value to a trimmed string and returns empty for null, arrays and
     * objects, so those count as missing. Gson's Map parsing yields numbers as Double, so a
     * numeric value of 1 becomes "1.0".
     */
    private static String asTrimmedString(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof String) {
            return ((String) value).trim();
        }
        if (value instanceof Iterable || value instanceof Map) {
            return "";
        }
        return String.valueOf(value).trim();
    }
}
