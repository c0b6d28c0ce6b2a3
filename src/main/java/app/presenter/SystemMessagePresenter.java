/*
 * Drives the system message screens: message types, second-level lists, read state, deletion and
 * doctor-patient chat. Every request method reads phone and token from shared preferences and
 * calls SystemMessageModel. The model holds this presenter as its listener, and each callback
 * forwards code and message to SystemMessageView. The type-list callback also converts the server
 * rows into SystemMessageTypeBean objects and updates the hasNewMessage and xnCardShow
 * preferences. The read-marking callback clears the stored unread count on code 604.
 */
package app.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.personal.callbacks.SystemMessageListener;
import common.contract.view.system.SystemMessageView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.message.MessageSecondLevelCallbackBean;
import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;
import solrato.entitybean.personal.SystemMessagetypeListCallbackBean;
import app.log.AppLog;
import solrato.mvp_model.personal.SystemMessageModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.realm.bean.SystemMessageTypeBean;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 系统消息
 */
public class SystemMessagePresenter extends BasePresenter implements SystemMessageListener {

    private SystemMessageView view;

    private SystemMessageModel model;

    public SystemMessagePresenter(Context context, SystemMessageView view) {
        this.context = context;
        this.view = view;
        model = new SystemMessageModel(this);
    }

    @Override
    public void onMessageTypesLoaded(SystemMessagetypeListCallbackBean bean) {
        // On failure the view gets null, not an empty list, and no preference is updated.
        if (bean.getCode() != 200) {
            view.showMessageTypes(bean.getCode(), bean.getMsg(), null);
        } else {
            ArrayList<SystemMessageTypeBean> typeList = new ArrayList<>();
            List<SystemMessagetypeListCallbackBean.DataBean.ResultBean> list = bean.getData().getResult();
            // A null or empty result still sends an empty list, not null, to the view.
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    SystemMessagetypeListCallbackBean.DataBean.ResultBean typeBean = list.get(i);
                    // Each server row is copied field by field into a new SystemMessageTypeBean,
                    // keeping count, recent time, type id, type name and content.
                    SystemMessageTypeBean messageTypeBean = new SystemMessageTypeBean();
                    messageTypeBean.setMsgCount(typeBean.getMsgCount());
                    messageTypeBean.setMsgRecentTime(typeBean.getMsgRecentTime());
                    messageTypeBean.setMsgTypeId(typeBean.getMsgTypeId());
                    messageTypeBean.setMsgTypeName(typeBean.getMsgTypeName());
                    messageTypeBean.setMsgContent(typeBean.getMsgContent());
                    typeList.add(messageTypeBean);
                }
            }
            // The view is notified before the two preferences are written, so code that runs
            // during showMessageTypes still sees their old values.
            view.showMessageTypes(bean.getCode(), bean.getMsg(), typeList);
            // A successful type fetch sets hasNewMessage to false.
            SharedPrefsHelper.putBoolean("hasNewMessage", false);//没有新的系统消息

            AppLog.log("存储电商专利款的疾病消息，是否显示预警服务开通图片提示：" + bean.getData().getXnCardShow());
            // Saves the server's xnCardShow value so other screens can read it from preferences.
            SharedPrefsHelper.putInt("xnCardShow", bean.getData().getXnCardShow());

        }
    }


    /**
     * 请求消息的uv,pv
     */
    public void requestMessageStats(String messageId) {

        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        AppLog.log("请求消息的uv,pv：" + messageId);
        // Records a visit for the message id through the model's addNumOfVisits.
        model.addNumOfVisits(phoneNum, token, messageId);
    }

    /**
     * 批量已读
     */
    public void markBatchRead(String messageId) {
        AppLog.log("批量已读-----" + messageId);
        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        // The caller's id string goes to updateMessageState unchanged; this presenter does not
        // split it or check its format.
        model.updateMessageState(phoneNum, token, messageId);
    }

    /**
     * 清空消息
     */
    public void clearMessages(String messageId) {
        AppLog.log("清空消息id--------" + messageId);
        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        // Sends the id to clearAllSystemMessage together with the stored phone and token.
        model.clearAllSystemMessage(phoneNum, token, messageId);
    }

    /**
     * 删除消息
     */
    public void deleteMessage(String messageId) {

        AppLog.log("删除消息id----------" + messageId);
        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        model.removeSystemMessage(phoneNum, token, messageId);
    }


    /**
     * 删除医患聊天
     */
    public void deleteDoctorChat(String messageId) {
        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        AppLog.log("删除医患聊天：" + messageId);
        // Chat deletion uses removeUserMsg, which is separate from removeSystemMessage used above.
        model.removeUserMsg(phoneNum, token, messageId);
    }


    /**
     * 请求二级消息
     */
    public void requestSecondLevel(int messageType, int page) {
        AppLog.log("请求二级消息------msgTypeId-----" + messageType + "页码----------" + page);
        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        AppLog.log("请求二级消息--------------" + phoneNum);
        // Calls getSystemMessageList with type id and page. requestSecondLevelDetail below sends
        // the same arguments to getSystemMessageListByType.
        model.getSystemMessageList(phoneNum, token, messageType, page);
    }

    /**
     * 请求消息类型
     */
    public void requestUnreadCount() {
        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        // Fetches the system message type list.
        model.getSystemMessageTypeList(phoneNum, token);
    }


    /**
     * 请求二级消息列表
     */
    public void requestSecondLevelDetail(int messageType, int page) {
        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        AppLog.log("请求二级消息--------------" + phoneNum);
        AppLog.log("请求二级消息，类型--------------" + messageType);
        AppLog.log("请求二级消息，页码--------------" + page);
        // Type and page are forwarded unchanged; this presenter does not check the page range.
        model.getSystemMessageListByType(phoneNum, token, messageType, page);
    }


    /**
     * 标记医患聊天已读
     */
    public void markDoctorChatRead(String messageId) {
        AppLog.log("医患聊天已读-----" + messageId);
        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        // Marks a chat message read through updateUserMsgReaded, which is separate from
        // updateMessageState used for system messages.
        model.updateUserMsgReaded(phoneNum, token, messageId);
    }

    /**
     * 更新所有消息已读
     */
    public void markAllRead() {
        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        AppLog.log("更新所有消息已读，-----" + phoneNum);
        // Marks every message read for the stored account; no message id is sent.
        model.updateUserMsgTotalRead(phoneNum, token);
    }


    /**
     * 批量删除
     */
    public void batchDelete(String messageId) {
        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        AppLog.log("批量删除，--------------------------------------------------------------执行老接口");
        //老接口
        model.removeSystemMessageItem(phoneNum, token, messageId);
    }


    @Override
    public void onMessageRead(NotDataResponseBean bean) {
        // Both branches pass the same code and message, so the view must tell success from failure
        // itself.
        if (bean.getCode() != 200) {
            view.showMessageRead(bean.getCode(), bean.getMsg());
        } else {
            view.showMessageRead(bean.getCode(), bean.getMsg());
        }

    }

    @Override
    public void onMessageDeleted(NotDataResponseBean bean) {

        // This callback tests for 604 rather than 200, but both branches still call the view the
        // same way.
        if (bean.getCode() != 604) {
            view.showMessageDeleted(bean.getCode(), bean.getMsg());
        } else {
            view.showMessageDeleted(bean.getCode(), bean.getMsg());
        }

    }

    @Override
    public void onMessagesCleared(NotDataResponseBean bean) {

        if (bean.getCode() != 200) {
            view.showMessagesCleared(bean.getCode(), bean.getMsg());
        } else {
            view.showMessagesCleared(bean.getCode(), bean.getMsg());
        }

    }


    @Override
    public void onMessageListLoaded(SystemMessageInfoListCallbackBean bean) {

        if (bean.getCode() != 200) {
            // On failure the view gets null instead of the bean, so it should read the list only
            // when the code is 200.
            view.showMessageList(bean.getCode(), bean.getMsg(), null);
        } else {
            view.showMessageList(bean.getCode(), bean.getMsg(), bean);
        }
    }

    @Override
    public void onMessageMarked(NotDataResponseBean bean) {

        // 604 is the code treated as success here, and only then is the stored unread count
        // cleared.
        if (bean.getCode() != 604) {
            view.showMessageMarked(bean.getCode(), bean.getMsg());
        } else {
            // 未读消息数清零
            SharedPrefsHelper.putInt("unreadMessageCount", 0);
            view.showMessageMarked(bean.getCode(), bean.getMsg());
        }


    }


    @Override
    public void onMessageSettingSaved(NotDataResponseBean bean) {
        if (bean.getCode() != 200) {
            view.showMessageSettingSaved(bean.getCode(), bean.getMsg());
        } else {
            view.showMessageSettingSaved(bean.getCode(), bean.getMsg());
        }

    }

    @Override
    public void onMessageDetailLoaded(MessageSecondLevelCallbackBean bean) {

        if (bean.getCode() != 200) {
            // Same pattern as the list callback: null on any code other than 200, the full bean on
            // 200.
            view.showMessageDetail(bean.getCode(), bean.getMsg(), null);
        } else {
            view.showMessageDetail(bean.getCode(), bean.getMsg(), bean);
        }
    }

}
