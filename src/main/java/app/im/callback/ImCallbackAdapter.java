/*
 * Adapts an IM SDK V2TIMCallback to a TUICommonDefine.Callback. Each success or error is forwarded
 * to the wrapped callback if one was given, and dropped if it is null, with the error code and
 * description passed through unchanged.
 */
package app.im.callback;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuikit.TUICommonDefine;

public class ImCallbackAdapter implements V2TIMCallback {

    public final TUICommonDefine.Callback callback;

    public ImCallbackAdapter(ImManager manager, TUICommonDefine.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int errCode, String errDesc) {
        if (callback != null) {
            callback.onError(errCode, errDesc);
        }
    }

    @Override
    public void onSuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
