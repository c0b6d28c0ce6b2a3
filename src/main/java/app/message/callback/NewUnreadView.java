package app.message.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.message.MessageNewUnreadCallbackBean;

/**
 * 获取消息
 */
public interface NewUnreadView {

    /**
     * 获取消息首页的数据
     *
     * @param messageNewUnreadCallBackBean 获取消息首页的数据
     */
    void onNewUnreadLoaded(MessageNewUnreadCallbackBean messageNewUnreadCallBackBean);

    /**
     * 无数据的响应结果
     *
     * @param notDataResponseBean 无数据的响应结果
     */
    void onNoDataResponse(NotDataResponseBean notDataResponseBean);
}
