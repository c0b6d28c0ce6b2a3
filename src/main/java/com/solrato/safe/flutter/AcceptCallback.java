/*
 * Adapts the call engine's accept result to a BoolResultCallback. onSuccess reports true and
 * onError logs the code and message and reports false; with a null callback only the log line is
 * written.
 */
package com.solrato.safe.flutter;

import com.tencent.qcloud.tuikit.TUICommonDefine;

import app.log.AppLog2;

 class AcceptCallback implements TUICommonDefine.Callback {
    final ImConversationManager owner;
    final ImConversationManager.BoolResultCallback callback;
    AcceptCallback(final ImConversationManager owner, final ImConversationManager.BoolResultCallback callback){
        this.owner=owner;
        this.callback=callback;
    }
    @Override
    public void onError(int errorCode, String errorMessage) {
        AppLog2.log("初始化视屏 原生accept失败 code=" + errorCode + " msg=" + errorMessage);
        if (callback != null) {
            callback.onResult(false);
        }
    }

    @Override
    public void onSuccess() {
        AppLog2.log("初始化视屏 原生accept成功");
        if (callback != null) {
            callback.onResult(true);
        }
    }
}
