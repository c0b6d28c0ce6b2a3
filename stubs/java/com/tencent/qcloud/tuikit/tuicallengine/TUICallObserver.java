// Stand-in for TUIKit's tuicallengine (not served): com.tencent.qcloud.tuikit.tuicallengine.TUICallObserver,
// call events, each empty until overridden
package com.tencent.qcloud.tuikit.tuicallengine;

import com.tencent.qcloud.tuikit.TUICommonDefine;

import java.util.List;

public abstract class TUICallObserver {
    public void onCallReceived(String callerId, List<String> calleeIdList, String groupId, TUICallDefine.MediaType callMediaType) {
    }

    public void onCallCancelled(String callerId) {
    }

    public void onCallEnd(TUICommonDefine.RoomId roomId, TUICallDefine.MediaType callMediaType, TUICallDefine.Role role, long totalTime) {
    }
}
