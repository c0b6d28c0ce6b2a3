// Stand-in for TUIKit's tuichat (not served): com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean,
// the base of a chat message model built from an IM message (setCommonAttribute, then onProcessMessage).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
    private V2TIMMessage v2TIMMessage;
    private String extra;

    /** Binds the IM message and lets the subclass parse it. */
    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        onProcessMessage(v2TIMMessage);
    }

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public abstract String onGetDisplayString();

    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }

    public String getGroupId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getGroupID();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
