/*
 * Decodes a prescription card sent as a custom IM message. onProcessMessage turns the JSON bytes
 * into a CustomCarcPrescriptionMessage via Gson and records its title as the bean's extra. On
 * empty or failed input it records a localized unsupported-message string instead. Three getters
 * look up content entries by key (就诊人, 临床诊断, 药品记录) and return the first match's value, while the
 * title and outpatient number come straight from the decoded object. Every getter falls back to
 * getExtra(), so they depend on onProcessMessage having run.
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

public class CustomCardPrescriptionMessageBean extends TUIMessageBean {
    /**
     * Set only by onProcessMessage; null means the payload was empty or could not be parsed.
     */
    private CustomCarcPrescriptionMessage customCardMessage;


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
        AppLog2.log("*********IM自定义处方单消息体：" + data);
        if (!TextUtils.isEmpty(data)) {
            try {
                customCardMessage = new Gson().fromJson(data, CustomCarcPrescriptionMessage.class);
                AppLog2.log("解析：" + customCardMessage.getTitle());
            } catch (Exception e) {
                AppLog2.log("解析错误：" + e.toString());
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        // The extra chosen here fixes the fallback value for all getters: the title when decoded,
        // the unsupported text otherwise.
        if (customCardMessage != null) {
            setExtra(customCardMessage.getTitle());
        } else {
            String str = ServiceInitializer.getAppContext().getString(R.string.no_support_msg);
            setExtra(str);
        }
    }

    /**
     * Returns the first value keyed 就诊人. Example: content [{key 就诊人, value A}, {key 临床诊断, value
     * B}] gives A; if no key matches, it gives the extra, that is, the title.
     */
    public String getName() {
        if (customCardMessage != null) {
            List<CustomCarcPrescriptionMessage.ContentBean> content = customCardMessage.getContent();
            for (int i=0;i<content.size();i++) {
                if(content.get(i).getKey().equals("就诊人")){
                    return content.get(i).getValue();
                }
            }
        }
        return getExtra();
    }

    /**
     * Same scan as getName, but for the key 临床诊断.
     */
    public String getDescription() {
        if (customCardMessage != null) {
            List<CustomCarcPrescriptionMessage.ContentBean> content = customCardMessage.getContent();
            for (int i=0;i<content.size();i++) {
                if(content.get(i).getKey().equals("临床诊断")){
                    return content.get(i).getValue();
                }
            }
        }
        return getExtra();
    }

    /**
     * Value of the first entry keyed 药品记录, or the extra when there is none.
     */
    public String getdrugs() {
        if (customCardMessage != null) {
            List<CustomCarcPrescriptionMessage.ContentBean> content = customCardMessage.getContent();
            for (int i=0;i<content.size();i++) {
                if(content.get(i).getKey().equals("药品记录")){
                    return content.get(i).getValue();
                }
            }
        }
        return getExtra();
    }

    public String getText() {
        if (customCardMessage != null) {
            AppLog2.log("22222" + customCardMessage.getTitle());
            return customCardMessage.getTitle();
        }
        return getExtra();
    }

    /**
     * Returns the decoded outpatient number even if it is null; only a missing decoded object
     * falls back to the extra.
     */
    public String getOptpatientNoId() {
        if (customCardMessage != null) {
            return customCardMessage.getOutpatientNo();
        }
        return getExtra();
    }


}
