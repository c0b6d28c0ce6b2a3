// Stand-in for TUIKit's tuicore (not served): com.tencent.qcloud.tuicore.interfaces.TUICallback
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
