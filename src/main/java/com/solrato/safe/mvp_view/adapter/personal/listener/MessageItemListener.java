package com.solrato.safe.mvp_view.adapter.personal.listener;

import app.callback4.MessageSecondLevelListener;
import solrato.entitybean.message.MessageSecondLevelCallbackBean;

/**
 * 二级消息列表的条目回调：MessageAdapter 回调点击（onMessageClicked）与长按（onMessageTypeChanged），
 * 多选模式下回调选中的条目。
 */
public interface MessageItemListener extends MessageSecondLevelListener {

    /**
     * 多选模式下点击条目
     *
     * @param messageBean 被点击的消息
     * @param position    在列表中的位置
     */
    void onMessageSelect(MessageSecondLevelCallbackBean.DataBean.MessageBeansBean messageBean, int position);
}
