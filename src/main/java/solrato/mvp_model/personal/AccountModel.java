/*
 * Sends account requests to the system service and reports each result to one listener. Each
 * method builds an RxJava chain that subscribes on the io scheduler and observes on the Android
 * main thread. The network call therefore runs off the UI thread, and the listener is called where
 * it can touch views. An error never reaches the listener as an exception: requestAccountUpdate
 * turns it into a response bean with code -1 and the error message, and checkPhone reports code -1
 * with no bean.
 */
package solrato.mvp_model.personal;

import app.personal.callbacks.NotDataListener;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog;

/**
 * 账户管理model
 */

public class AccountModel {
    /**
     * Receives every result on the main thread; it must be non-null before any request runs, or
     * the callback throws.
     */
    private NotDataListener view;

    public AccountModel(NotDataListener view) {
        this.view = view;
    }

    /**
     * All four arguments go unchanged to updateAccount, and the reply, success or failure, arrives
     * in onSimpleResponse.
     */
    public void requestAccountUpdate(String userId, String token, String message, String limitTime) {
        SystemServiceHolder.getSystemService()
                .updateAccount(userId, token, message, limitTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        view.onSimpleResponse(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestUploadAvatar   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The failure reuses the success callback, so the listener can tell the
                        // two cases apart only by code -1.
                        NotDataResponseBean registerCallBackBean = new NotDataResponseBean();
                        registerCallBackBean.setCode(-1);
                        registerCallBackBean.setMsg(throwable.getMessage());
                        view.onSimpleResponse(registerCallBackBean);
                    }
                });
    }

    /**
     * 校验手机号
     */
    public void checkPhone(String message, String phone) {
        SystemServiceHolder.getSystemService()
                .checkPhone(message, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataRegisterResponseBean>() {
                    @Override
                    public void call(NotDataRegisterResponseBean notDataRegisterResponseBean) {
                        // The server's code is passed separately as well as inside the bean.
                        view.onRegisterResult(notDataRegisterResponseBean.getCode(), notDataRegisterResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestCheckPhone   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // No bean exists on this path, so the listener must check for -1 before
                        // reading the second argument.
                        view.onRegisterResult(-1, null);
                    }
                });
    }

}
