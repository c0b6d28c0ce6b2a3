package devicecallback;

import solrato.entitybean.base.NotDataResponseBean;

/**
 * 通信接口
 */
public interface NotDataCallback {

    //接口回调
    void onNotDataResult(NotDataResponseBean notDataResponseBean);

    //接口请求错误返回
    void onNotDataError(NotDataResponseBean bean);

    //接口请求错误返回
    void onNotDataFailure(NotDataResponseBean bean);
}
