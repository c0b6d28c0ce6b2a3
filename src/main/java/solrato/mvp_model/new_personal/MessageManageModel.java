/*
 * Sends a wearer's two message-management requests, the push switch for one message type and the
 * page's initial values, through the shared system service. Each answer goes to the one callback
 * given at construction. Each request makes its network call on the IO scheduler and delivers on
 * the Android main thread, so callback methods may touch views. An error becomes a locally built
 * bean with code -1 and is passed to the same callback method as a success. Callers therefore
 * branch on the code, not on which method fired.
 */
package solrato.mvp_model.new_personal;

import app.network.SystemServiceHolder;
import modelcallback.MessageManageCallback;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MessageManageCallBackBean;
import app.log.AppLog2;

/**
 * 消息管理Model：佩戴人的消息类型列表，以及某一类消息的推送开关
 */
public class MessageManageModel {

    /**
     * The one receiver for both requests, set once in the constructor.
     */
    private MessageManageCallback callback;

    public MessageManageModel(MessageManageCallback callback) {
        this.callback = callback;
    }

    /*消息推送通知开关*/
    public void requestMessageManageSwitch(String wearUserId, int msgTypeId, int msgSwitch, String phoneNum, String token) {
        // The switch answer carries no data; success and failure both reach onMessageManageError,
        // a failure with code -1.
        SystemServiceHolder.getSystemService().setMessageSwitch(wearUserId, msgTypeId, msgSwitch, phoneNum, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        callback.onMessageManageError(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logError("消息管理开关" + "   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Built locally because the error path has no server bean; getMessage may
                        // return null, so msg can be null here.
                        NotDataResponseBean callBackBean = new NotDataResponseBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        callback.onMessageManageError(callBackBean);
                    }
                });
    }

    /*消息管理页面初始值*/
    public void requestMessageManageInitValue(String wearUserId, String phoneNum, String token) {
        // Unlike the switch request, both outcomes of this one reach onMessageManageResult: the
        // server's bean on success, or a bean with code -1 and the throwable's message on error.
        SystemServiceHolder.getSystemService().getMessageManageInitValue(wearUserId, phoneNum, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MessageManageCallBackBean>() {
                    @Override
                    public void call(MessageManageCallBackBean messageManageCallBackBean) {
                        callback.onMessageManageResult(messageManageCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logError("消息管理页面初始值" + "   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        MessageManageCallBackBean callBackBean = new MessageManageCallBackBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        callback.onMessageManageResult(callBackBean);
                    }
                });
    }
}
