// Stand-in for Aliyun mobile push's Huawei message parser (com.alibaba.sdk.android.push.impl.HuaweiMsgParseImpl).
package com.alibaba.sdk.android.push.impl;

import com.alibaba.sdk.android.push.register.ThirdPushManager;

public class HuaweiMsgParseImpl implements ThirdPushManager.MessageParser {
    @Override
    public String getMsgSource() {
        return "huawei";
    }
}
