/*
 * Turns a custom IM message carrying a JSON card into displayable text. onProcessMessage decodes
 * the payload with Gson into a CustomCardMessage and stores the title as the extra, or the
 * localized unsupported-message string if nothing was decoded. getName and getDescription search
 * the content list by key, and every getter returns the extra when no card was decoded. The
 * display string used for previews is the card title.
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

public class CustomCardMessageBean extends TUIMessageBean {
    /**
     * Null when the payload was empty or failed to parse.
     */
    private CustomCardMessage customCardMessage;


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
        String data = new String(v2TIMMessage.getCustomElem().getData());
        AppLog2.log("*********IM自定义卡片消息体：" + data);
        if (!TextUtils.isEmpty(data)) {
            try {
                // Parse failures are caught broadly, so a malformed payload degrades to the
                // unsupported text rather than throwing out of message processing.
                customCardMessage = new Gson().fromJson(data, CustomCardMessage.class);
                AppLog2.log("解析：" + customCardMessage.getTitle());
            } catch (Exception e) {
                AppLog2.log("解析错误：" + e.toString());
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        if (customCardMessage != null) {
            setExtra(customCardMessage.getTitle());
        } else {
            String str = ServiceInitializer.getAppContext().getString(R.string.no_support_msg);
            setExtra(str);
        }
    }

    /**
     * Linear scan that returns the value of the first entry keyed 患者; with no match it returns the
     * extra, which then equals the title.
     */
    public String getName() {
        if (customCardMessage != null) {
            List<CustomCardMessage.ContentBean> content = customCardMessage.getContent();
            for (int i=0;i<content.size();i++) {
                if(content.get(i).getKey().equals("患者")){
                    return content.get(i).getValue();
                }
            }
        }
        return getExtra();
    }

    /**
     * Same lookup as getName, but for the key 病情描述.
     */
    public String getDescription() {
        if (customCardMessage != null) {
            List<CustomCardMessage.ContentBean> content = customCardMessage.getContent();
            for (int i=0;i<content.size();i++) {
                if(content.get(i).getKey().equals("病情描述")){
                    return content.get(i).getValue();
                }
            }
        }
        return getExtra();
    }

    /**
     * Returns the title when a card was decoded, otherwise the extra set in onProcessMessage.
     */
    public String getText() {
        if (customCardMessage != null) {
            AppLog2.log("22222" + customCardMessage.getTitle());
            return customCardMessage.getTitle();
        }
        return getExtra();
    }




}
