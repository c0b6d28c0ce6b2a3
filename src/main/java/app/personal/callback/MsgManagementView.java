/*
 * Single-method callback that receives the loaded message-management bean.
 */
package app.personal.callback;

import solrato.entitybean.new_personal.MsgManagementCallBackBean;

public interface MsgManagementView  {

    /**
     * 获取消息管理的数据
     *
     * @param msgManagementCallBackBean 获取消息设置的数据
     */
    void onMsgManagementLoaded(MsgManagementCallBackBean msgManagementCallBackBean);
}
