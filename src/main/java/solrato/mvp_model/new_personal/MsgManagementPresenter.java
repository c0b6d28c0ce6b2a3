/*
 * Fetches the wearer list for message management with apikey and sign and passes it to the
 * MsgManagementView given at construction. The call runs on the Rx IO scheduler and is observed on
 * the Android main thread, and a failure arrives through the same callback as a bean with code -1
 * and the exception message.
 */
package solrato.mvp_model.new_personal;

import app.network.SystemServiceHolder;
import msgview.MsgManagementView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.new_personal.MsgManagementCallBackBean;
import app.log.AppLog2;

/**
 * 消息管理
 */
public class MsgManagementPresenter {


    /**
     * Assigned in the constructor only.
     */
    private MsgManagementView view;

    public MsgManagementPresenter(MsgManagementView view) {
        this.view = view;
    }


    /*请求佩戴人信息*/
    public void requestMsgManagementWearers(String apikey, String sign) {
        // No user id or token is sent; apikey and sign are the only parameters.
        SystemServiceHolder.getSystemService().getMsgManagementWearers(apikey, sign).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MsgManagementCallBackBean>() {
                    @Override
                    public void call(MsgManagementCallBackBean msgManagementCallBackBean) {
                        view.onMsgManagementWearersLoaded(msgManagementCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logError("消息管理请求佩戴人" + "   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // A failure is logged through AppLog2 at error level, then delivered as a
                        // local bean with code -1.
                        MsgManagementCallBackBean callBackBean = new MsgManagementCallBackBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        view.onMsgManagementWearersLoaded(callBackBean);
                    }
                });
    }


}
