/*
 * Generic operation callback that reports the request type, raw response, message, URL and
 * parameters, plus an empty-data path.
 */
package devicecallback;

import solrato.entitybean.base.NotDataResponseBean;

public interface DeviceOperationCallback {

    //通用接口回调
    void onOperationResult(int requestType,String backString, String backMessage, String interfaceURL, String param);

    //判空接口回调
    void onOperationNotData(NotDataResponseBean notDataResponseBean);
}
