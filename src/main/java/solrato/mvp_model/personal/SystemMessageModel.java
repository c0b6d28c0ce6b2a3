/*
 * Issues the system and user message requests for the listener given at construction: paged lists,
 * the message type list, deletion, clearing, read-state updates and a visit counter. Every method
 * runs its service call on the Rx io scheduler and observes on the Android main thread. Apart from
 * the visit counter, each method routes both the server bean and a locally built code -1 error
 * bean to one listener method. Several methods share a callback, so the callback alone does not
 * reveal which request answered.
 */
package solrato.mvp_model.personal;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.message.MessageSecondLevelCallbackBean;
import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;
import solrato.entitybean.personal.SystemMessagetypeListCallbackBean;

import app.personal.callbacks.SystemMessageListener;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import app.log.AppLog;
import app.log.AppLog2;

public class SystemMessageModel {
    /**
     * Shared by all methods. onMessagesCleared and onMessageSettingSaved are each fed by two
     * different requests, so a caller issuing both at once must track which one is outstanding.
     */
    private SystemMessageListener view;

    public SystemMessageModel(SystemMessageListener view) {
        this.view = view;
    }

    /**
     * Fire-and-forget: the success bean is ignored and a failure is only logged, so the listener
     * hears nothing either way.
     */
    public void addNumOfVisits(String Authorization, String hospitalId, String token) {
        SystemServiceHolder.getSystemService().addNumOfVisits(Authorization, hospitalId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    // The reply is received but none of its fields is read.
                    @Override
                    public void call(NotDataResponseBean bean) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only logged and their stack traces printed; no retry or
                        // callback follows.
                        AppLog.logInfo("requestAddNumOfVisits   异常：" +
                                throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * 请求系统信息列表
     *
     * @param Authorization
     * @param hospitalId
     * @param pageNumber
     * @param pageSize
     */
    public void getSystemMessageList(String Authorization, String hospitalId, int pageNumber, int pageSize) {
        // pageNumber and pageSize are forwarded unchanged with no bounds check, so values such as
        // 0 reach the server as given.
        SystemServiceHolder.getSystemService().getSystemMessageList(Authorization, hospitalId, pageNumber, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SystemMessageInfoListCallbackBean>() {
                    @Override
                    public void call(SystemMessageInfoListCallbackBean systemMessageInfoListCallbackBean) {
                        view.onMessageListLoaded(systemMessageInfoListCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failure becomes a list bean with code -1 and the throwable's message,
                        // delivered through onMessageListLoaded like a normal page.
                        SystemMessageInfoListCallbackBean callbackBean = new SystemMessageInfoListCallbackBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        view.onMessageListLoaded(callbackBean);
                        AppLog.logInfo("requestSystemMessageList   异常：" +
                                throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 根据消息类型请求系统信息列表
     *
     * @param Authorization
     * @param hospitalId
     * @param pageNumber
     * @param pageSize
     */
    public void getSystemMessageListByType(String Authorization, String hospitalId, int pageNumber, int pageSize) {
        // Results come back as a MessageSecondLevelCallbackBean through onMessageDetailLoaded
        // rather than the list callback. This query and getSystemMessageList can therefore run
        // together without mixing their results.
        SystemServiceHolder.getSystemService().getSystemMessageListByType(Authorization, hospitalId, Authorization, pageNumber, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MessageSecondLevelCallbackBean>() {
                    @Override
                    public void call(MessageSecondLevelCallbackBean systemMessageInfoListByTypeCallbackBean) {
                        view.onMessageDetailLoaded(systemMessageInfoListByTypeCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestSystemMessageListByType   异常：" +
                                throwable.getMessage());
                        // On error, the listener gets a second-level bean with code -1 and the
                        // throwable's message, the same shape it checks on success.
                        MessageSecondLevelCallbackBean callbackBean = new MessageSecondLevelCallbackBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        view.onMessageDetailLoaded(callbackBean);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 请求系统信息列表新
     *
     * @param Authorization
     * @param hospitalId
     */
    public void getSystemMessageTypeList(String Authorization, String hospitalId) {
        // Reads the message type list; the debug lines mark success or failure just before the
        // listener is called.
        SystemServiceHolder.getSystemService().getSystemMessageTypeList(Authorization, hospitalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SystemMessagetypeListCallbackBean>() {
                    @Override
                    public void call(SystemMessagetypeListCallbackBean systemMessageInfoListCallbackBean) {
                        AppLog2.debug("请求系统消息列表 新，请求成功");
                        view.onMessageTypesLoaded(systemMessageInfoListCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.debug("请求系统消息列表 新，请求失败");
                        // The error bean reuses the type-list bean class with code -1, so
                        // onMessageTypesLoaded handles both outcomes.
                        SystemMessagetypeListCallbackBean callbackBean = new SystemMessagetypeListCallbackBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        view.onMessageTypesLoaded(callbackBean);
                        AppLog.logInfo("requestSystemMessageList   异常：" +
                                throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 请求删除某一个信息
     *
     * @param Authorization
     * @param hospitalId
     * @param message_id
     */
    public void removeSystemMessage(String Authorization, String hospitalId, String message_id) {
        // The deletion result goes to onMessageDeleted. removeSystemMessageItem and
        // clearAllSystemMessage make the same service call with the same arguments and differ only
        // in which listener method receives the reply.
        SystemServiceHolder.getSystemService().removeSystemMessage(Authorization, hospitalId, message_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean basebean) {
                        view.onMessageDeleted(basebean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error bean is built fresh with only code -1 and msg set, so every
                        // other field keeps its default value.
                        NotDataResponseBean basebean = new NotDataResponseBean();
                        basebean.setCode(-1);
                        basebean.setMsg(throwable.getMessage());
                        view.onMessageDeleted(basebean);
                        AppLog.logInfo("requestRemoveSystemMessage   异常：" +
                                throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 请求删除系统消息
     *
     * @param Authorization
     * @param hospitalId
     * @param message_id
     */
    public void removeSystemMessageItem(String Authorization, String hospitalId, String message_id) {
        // Same removeSystemMessage call as above; the reply goes to onMessagesCleared, which
        // removeUserMsg also uses.
        SystemServiceHolder.getSystemService().removeSystemMessage(Authorization, hospitalId, message_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean basebean) {
                        view.onMessagesCleared(basebean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        NotDataResponseBean basebean = new NotDataResponseBean();
                        basebean.setCode(-1);
                        basebean.setMsg(throwable.getMessage());
                        view.onMessagesCleared(basebean);
                        AppLog.logInfo("requestRemoveSystemMessage   异常：" +
                                throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 请求清空所有系统消息
     *
     * @param Authorization
     * @param hospitalId
     * @param message_id
     */
    public void clearAllSystemMessage(String Authorization, String hospitalId, String message_id) {
        // Sends message_id to removeSystemMessage, as the other two removal methods do, and
        // reports through onMessageMarked.
        SystemServiceHolder.getSystemService().removeSystemMessage(Authorization, hospitalId, message_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean basebean) {
                        view.onMessageMarked(basebean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // This handler logs before notifying, unlike the deletion handlers above;
                        // the listener still receives a code -1 bean.
                        AppLog.logInfo("requestClearAllSystemMessage   异常：" +
                                throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean basebean = new NotDataResponseBean();
                        basebean.setCode(-1);
                        basebean.setMsg(throwable.getMessage());
                        view.onMessageMarked(basebean);
                    }
                });
    }

    /**
     * 请求清空所有用户消息
     *
     * @param Authorization
     * @param hospitalId
     * @param message_id
     */
    public void removeUserMsg(String Authorization, String hospitalId, String message_id) {
        // Uses the user-message removal call; success and failure share onMessagesCleared with
        // removeSystemMessageItem.
        SystemServiceHolder.getSystemService().removeUserMsg(Authorization, hospitalId, message_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean basebean) {
                        view.onMessagesCleared(basebean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Because this failure also goes to onMessagesCleared, a code -1 here
                        // looks the same as one from removeSystemMessageItem.
                        NotDataResponseBean basebean = new NotDataResponseBean();
                        basebean.setCode(-1);
                        basebean.setMsg(throwable.getMessage());
                        view.onMessagesCleared(basebean);
                        AppLog.logInfo("requestRemoveUserMsg   异常：" +
                                throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 请求该天所有用户消息已读
     *
     * @param Authorization
     * @param hospitalId
     * @param data          （为时间）
     */
    public void updateUserMsgReaded(String Authorization, String hospitalId, String data) {
        // data is forwarded as given; the doc describes it as a time, and this method neither
        // parses nor formats it.
        SystemServiceHolder.getSystemService().updateUserMsgReaded(Authorization, hospitalId, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean basebean) {
                        view.onMessageSettingSaved(basebean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestUpdateUserMsgReaded   异常：" +
                                throwable.getMessage());
                        throwable.printStackTrace();
                        // A failure reaches onMessageSettingSaved as code -1, which by callback
                        // alone cannot be told apart from a failed updateMessageState.
                        NotDataResponseBean basebean = new NotDataResponseBean();
                        basebean.setCode(-1);
                        basebean.setMsg(throwable.getMessage());
                        view.onMessageSettingSaved(basebean);
                    }
                });
    }

    /**
     * 请求该天所有系统信息已读
     *
     * @param Authorization
     * @param hospitalId
     */
    public void updateMessageState(String Authorization, String hospitalId, String message_id) {
        // Updates the state of one message_id and replies through onMessageSettingSaved, the same
        // callback updateUserMsgReaded uses.
        SystemServiceHolder.getSystemService().updateMessageState(Authorization, hospitalId, message_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean basebean) {
                        view.onMessageSettingSaved(basebean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestUpdateMessageState   异常：" +
                                throwable.getMessage());
                        throwable.printStackTrace();
                        // This failure shares onMessageSettingSaved with updateUserMsgReaded, so
                        // only the surrounding call sequence tells them apart.
                        NotDataResponseBean basebean = new NotDataResponseBean();
                        basebean.setCode(-1);
                        basebean.setMsg(throwable.getMessage());
                        view.onMessageSettingSaved(basebean);
                    }
                });
    }


    /**
     * 所有消息已读设置
     *
     * @param Authorization
     * @param hospitalId
     */
    public void updateUserMsgTotalRead(String Authorization, String hospitalId) {
        // The reply arrives through onMessageRead, a callback no other method in this class uses.
        SystemServiceHolder.getSystemService().updateUserMsgTotalRead(Authorization, hospitalId, Authorization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean baseBean) {
                        view.onMessageRead(baseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A bare NotDataResponseBean with code -1 reports the failure, since this
                        // request returns no data.
                        NotDataResponseBean basebean = new NotDataResponseBean();
                        basebean.setCode(-1);
                        basebean.setMsg(throwable.getMessage());
                        view.onMessageRead(basebean);
                        AppLog.logInfo("requestUpdateUserMsgTotalRead   异常：" +
                                throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }
}
