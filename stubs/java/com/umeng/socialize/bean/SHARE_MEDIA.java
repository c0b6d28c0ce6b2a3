// Stand-in for Umeng share (com.umeng.socialize.bean.SHARE_MEDIA), which no registry serves: the share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    SINA
}
