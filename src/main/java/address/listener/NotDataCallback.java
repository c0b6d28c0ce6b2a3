/*
 * Callback for requests whose response carries only a code and a message.
 */
package address.listener;

import solrato.entitybean.base.NotDataResponseBean;

/**
 * 只返回响应码和响应信息的请求处理回调
 */
public interface NotDataCallback {

    void onNotData(NotDataResponseBean notDataResponseBean);
}
