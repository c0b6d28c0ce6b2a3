/*
 * Handles system-notice custom messages. onProcessMessage decodes the JSON bytes with Gson into a
 * CustomSystemMessag and stores its content field as the extra. When the data is empty or parsing
 * fails, it stores the localized unsupported-message string instead. getText, which also backs the
 * display string, returns that content when a message was decoded and the extra otherwise.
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

public class CustomSystemMessageBean extends TUIMessageBean {
    /**
     * Null until a payload is decoded successfully.
     */
    private CustomSystemMessag customSystemMessag;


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
        AppLog2.log("*********IM自定义消息体：" + data);
        if (!TextUtils.isEmpty(data)) {
            try {
                // Any Gson exception is logged and swallowed, leaving the field null.
                customSystemMessag = new Gson().fromJson(data, CustomSystemMessag.class);
                AppLog2.log("解析：" + customSystemMessag.content);
            } catch (Exception e) {
                AppLog2.log("解析错误：" + e.toString());
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        // Uses the decoded content field as it is, even when that field is null.
        if (customSystemMessag != null) {
            setExtra(customSystemMessag.content);
        } else {
            String str = ServiceInitializer.getAppContext().getString(R.string.no_support_msg);
            setExtra(str);
        }
    }

    public String getText() {
        if (customSystemMessag != null) {
            AppLog2.log("22222" + customSystemMessag.content);
            return customSystemMessag.content;
        }
        return getExtra();
    }




}
