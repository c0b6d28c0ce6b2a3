// Stand-in for Aliyun mobile push's Huawei channel (com.alibaba.sdk.android.push.huawei.HuaWeiRegister).
package com.alibaba.sdk.android.push.huawei;

public class HuaWeiRegister {
    public static boolean isChannelRegister = false;
}
