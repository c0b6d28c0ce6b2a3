/*
 * Wraps a custom IM message whose payload is a JSON medical-record card. onProcessMessage decodes
 * the bytes with Gson into a CustomCardMedicalMessage. It stores the card title as the base bean's
 * extra text, or a localized unsupported-message string when nothing was decoded. The getters read
 * the decoded object's content list, some by matching a key and others by fixed position. Each
 * getter falls back to getExtra() when no card was decoded, so they depend on onProcessMessage
 * having run first. Quoted replies use the link-style quote bean.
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

import java.util.List;

import app.log.AppLog2;

public class CustomCardMedicalMessageBean extends TUIMessageBean {
    /**
     * Null until onProcessMessage decodes a payload, and it stays null if the data is empty or
     * Gson throws; each getter below checks it before reading.
     */
    private CustomCardMedicalMessage customCardMessage;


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
        // Decodes the raw bytes with the platform default charset.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        AppLog2.log("*********IM自定义电子病历消息体：" + data);
        if (!TextUtils.isEmpty(data)) {
            try {
                // Any exception from Gson is logged and swallowed, leaving the field null so the
                // unsupported-message text is used instead.
                customCardMessage = new Gson().fromJson(data, CustomCardMedicalMessage.class);
                AppLog2.log("解析：" + customCardMessage.getTitle());
            } catch (Exception e) {
                AppLog2.log("解析错误：" + e.toString());
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        // The extra chosen here is what every getter returns when the field is null, so an
        // undecodable message shows the localized unsupported text.
        if (customCardMessage != null) {
            setExtra(customCardMessage.getTitle());
        } else {
            String str = ServiceInitializer.getAppContext().getString(R.string.no_support_msg);
            setExtra(str);
        }
    }

    /**
     * Scans content in order and returns the value of the first entry whose key is 临床诊断; with no
     * match it falls back to the extra, which is the title once decoded.
     */
    public String getDiagnosis() {
        if (customCardMessage != null) {
            List<CustomCardMedicalMessage.ContentBean> content = customCardMessage.getContent();
            for (int i=0;i<content.size();i++) {
                if(content.get(i).getKey().equals("临床诊断")){
                    return content.get(i).getValue();
                }
            }
        }
        return getExtra();
    }

    /**
     * Position-based: returns the first content entry's key, not its value, as the patient text,
     * so it depends on the sender putting that entry first.
     */
    public String getPatient() {
        if (customCardMessage != null) {
            List<CustomCardMedicalMessage.ContentBean> content = customCardMessage.getContent();
            if (content != null) {
                return content.get(0).getKey();
            }
        }
        return getExtra();
    }

    /**
     * Returns the value of that same first entry, pairing with the key returned by getPatient.
     */
    public String getName() {
        if (customCardMessage != null) {
            List<CustomCardMedicalMessage.ContentBean> content = customCardMessage.getContent();
            if (content != null) {
                return content.get(0).getValue();
            }
        }
        return getExtra();
    }

    /**
     * Reads the second entry's value; getDescriptionKey returns that entry's key, so the two form
     * one label/value row.
     */
    public String getDescription() {
        if (customCardMessage != null) {
            List<CustomCardMedicalMessage.ContentBean> content = customCardMessage.getContent();
            if (content != null) {
                return content.get(1).getValue();
            }
        }
        return getExtra();
    }

    public String getDescriptionKey() {
        if (customCardMessage != null) {
            List<CustomCardMedicalMessage.ContentBean> content = customCardMessage.getContent();
            if (content != null) {
                return content.get(1).getKey();
            }
        }
        return getExtra();
    }

    /**
     * The note id comes straight from the decoded object, with no content lookup.
     */
    public String getMedicalNoteId() {
        if (customCardMessage != null) {
            return customCardMessage.getMedicalNoteId();
        }
        return getExtra();
    }

    /**
     * Also backs onGetDisplayString, so the card title is the preview text.
     */
    public String getText() {
        if (customCardMessage != null) {
            AppLog2.log("22222" + customCardMessage.getTitle());
            return customCardMessage.getTitle();
        }
        return getExtra();
    }




}
