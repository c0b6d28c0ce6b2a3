package app.personal.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MessageManageCallBackBean;

/**
 * 消息管理
 */
public interface MessageManageView {

    /**
     * 获取消息管理的数据
     *
     * @param messageSettingListViewBean 获取消息设置的数据
     */
    void onMessageManageLoaded(MessageManageCallBackBean messageSettingListViewBean);

    /**
     * 无数据的响应结果
     *
     * @param notDataResponseBean 无数据的响应结果
     */
    void onNoDataResponse(NotDataResponseBean notDataResponseBean);
}
