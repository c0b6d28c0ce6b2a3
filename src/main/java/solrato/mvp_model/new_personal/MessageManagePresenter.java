/*
 * Reads the starting values of the push-notification settings screen and saves its two switches,
 * reporting to the MessageManageView given at construction. Requests identify the user by userId,
 * apikey and sign instead of the lxbid and access_token pair used elsewhere. Each call runs on the
 * Rx IO scheduler and is observed on the Android main thread. Failures are logged at error level
 * through AppLog2, turned into a bean with code -1 and the exception message, and passed to the
 * same callback as a success.
 */
package solrato.mvp_model.new_personal;

import app.network.SystemServiceHolder;
import callback.MessageManageView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MessageManageCallBackBean;
import app.log.AppLog2;

/**
 * 消息管理
 */
public class MessageManagePresenter {


    /**
     * The view for both callbacks. It is assigned only in the constructor.
     */
    private MessageManageView view;

    public MessageManagePresenter(MessageManageView view) {
        this.view = view;
    }

    /*消息推送通知开关*/
    public void requestMessageManageSwitch(String userId, int bloodSugarClose, int workSluggishClose, String apikey, String sign) {
        // bloodSugarClose and workSluggishClose are sent as given, in this order. The presenter
        // does not check their range or what values they may take.
        SystemServiceHolder.getSystemService().setMessageSwitch(userId, bloodSugarClose, workSluggishClose, apikey, sign).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean messageManageSwitchCallBackBean) {
                        // The view gets the server bean as is and must read its code to know
                        // whether the switch was saved.
                        view.onMessageManageSwitchLoaded(messageManageSwitchCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logError("消息管理开关" + "   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // On failure, onMessageManageSwitchLoaded still fires, with code -1.
                        NotDataResponseBean callBackBean = new NotDataResponseBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        view.onMessageManageSwitchLoaded(callBackBean);
                    }
                });
    }

    /*消息管理页面初始值*/
    public void requestMessageManageInitValue(String userId, String apikey, String sign) {
        // Only userId, apikey and sign go to the service; no switch values are sent.
        SystemServiceHolder.getSystemService().getMessageManageInitValue(userId, apikey, sign).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MessageManageCallBackBean>() {
                    @Override
                    public void call(MessageManageCallBackBean messageManageCallBackBean) {
                        view.onMessageManageInitLoaded(messageManageCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logError("消息管理页面初始值" + "   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The init callback receives a code -1 bean when the request fails, so the
                        // screen can show the error instead of values.
                        MessageManageCallBackBean callBackBean = new MessageManageCallBackBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        view.onMessageManageInitLoaded(callBackBean);
                    }
                });
    }

}
