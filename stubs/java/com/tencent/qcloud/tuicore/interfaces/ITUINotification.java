// Stand-in for TUIKit's tuicore (not served): com.tencent.qcloud.tuicore.interfaces.ITUINotification
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUINotification {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
