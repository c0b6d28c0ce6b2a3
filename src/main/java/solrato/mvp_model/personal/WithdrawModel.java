/*
 * Withdrawal and phone-check requests for a user go through the shared system service, with
 * results delivered to a WithDrawalListener on the Android main thread. A withdrawal sends a rank
 * and a code along with the user id and token, and its failure becomes a bean with code -1 and the
 * exception message. The phone check passes the response code separately to onRegisterResult. On
 * failure it sends -1 with a null bean, so listeners must check the bean for null before reading
 * it.
 */
package solrato.mvp_model.personal;

import app.network.SystemServiceHolder;
import app.personal.callbacks.WithDrawalListener;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.personal.WithDrawalCallBackBean;
import app.log.AppLog;

public class WithdrawModel {



    private WithDrawalListener view;
    public WithdrawModel(WithDrawalListener view){
        this.view=view;
    }


    /**
     * rank and code are forwarded unchanged to withDrawal, with no checks here.
     */
    public void requestWithdrawal(String userId, String token, int rank,String code){
        Observable<WithDrawalCallBackBean> observable= SystemServiceHolder.getSystemService()
                .withDrawal(userId, token, rank,code);

        Subscription s=observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WithDrawalCallBackBean>() {
                    @Override
                    public void call(WithDrawalCallBackBean uploadAvatarCallBackBean) {
                        view.onWithDrawalLoaded(uploadAvatarCallBackBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestUploadAvatar   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        // The failure bean goes to the same onWithDrawalLoaded method as a server
                        // reply.
                        WithDrawalCallBackBean Bean=new WithDrawalCallBackBean();
                        Bean.setCode(-1);
                        Bean.setMsg(throwable.getMessage());

                        view.onWithDrawalLoaded(Bean);
                    }
                }
                );
    }

    public void requestCheckPhone(String userId, String token) {
        Observable<NotDataRegisterResponseBean> observable=SystemServiceHolder.getSystemService()
                .checkPhone(userId,token);
        Subscription subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataRegisterResponseBean>() {
                    @Override
                    public void call(NotDataRegisterResponseBean notDataRegisterResponseBean) {
                        // The code is passed beside the bean so the listener can branch on it
                        // without reading the bean.
                        int code = notDataRegisterResponseBean.getCode();
                        view.onRegisterResult(code, notDataRegisterResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestCheckPhone   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Unlike the success path, no bean is built here: the listener gets -1 and
                        // null.
                        view.onRegisterResult(-1, null);
                    }
                });
    }
}
