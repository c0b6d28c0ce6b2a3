// Stand-in for TUIKit's tuicallengine (not served): com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
package com.tencent.qcloud.tuikit.tuicallengine;

public class TUICallDefine {
    public enum MediaType {
        Unknown, Audio, Video
    }

    public enum Role {
        None, Caller, Called
    }
}
