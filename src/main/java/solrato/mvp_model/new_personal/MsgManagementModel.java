/*
 * Requests the wearers for a phone number and token and hands the answer to the callback given at
 * construction. The call runs on the IO scheduler and its answer or error arrives on the main
 * thread, an error turned into a bean with code -1 and the throwable's message.
 */
package solrato.mvp_model.new_personal;

import app.network.SystemServiceHolder;
import modelcallback.MsgManagementCallback;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.new_personal.MsgManagementCallBackBean;
import app.log.AppLog2;

/**
 * 消息管理Model：可管理消息的佩戴人列表
 */
public class MsgManagementModel {

    private MsgManagementCallback callback;

    public MsgManagementModel(MsgManagementCallback callback) {
        this.callback = callback;
    }

    /*请求佩戴人信息*/
    public void requestMsgManagementWearers(String phoneNum, String token) {
        // Every request ends in one onMsgManagementResult call; a failure carries code -1.
        SystemServiceHolder.getSystemService().getMsgManagementWearers(phoneNum, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MsgManagementCallBackBean>() {
                    @Override
                    public void call(MsgManagementCallBackBean msgManagementCallBackBean) {
                        callback.onMsgManagementResult(msgManagementCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logError("消息管理请求佩戴人" + "   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Only code and msg are set on this bean; everything else stays as the
                        // no-argument constructor left it, and msg is null when the throwable has
                        // no message.
                        MsgManagementCallBackBean callBackBean = new MsgManagementCallBackBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        callback.onMsgManagementResult(callBackBean);
                    }
                });
    }
}
