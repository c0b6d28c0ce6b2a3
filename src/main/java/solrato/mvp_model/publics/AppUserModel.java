/*
 * Account requests for a user: a check before deleting the app user, the deletion itself, and a
 * start-taking-medicine request with a stock count. Each calls the shared system service with user
 * id and token, runs on the io scheduler and delivers to an InquiryMedicineCallback on the Android
 * main thread. Success and failure both log a debug line and reach the same callback method for
 * that request. A failure arrives as a NotDataResponseBean with code -1 and the exception message,
 * so one handler per request covers both outcomes.
 */
package solrato.mvp_model.publics;

import app.network.SystemServiceHolder;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import app.view.callback.InquiryMedicineCallback;
import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog2;

public class AppUserModel {

    /**
     * All three requests report through this callback, which is set once in the constructor.
     */
    private InquiryMedicineCallback view;

    public AppUserModel(InquiryMedicineCallback view) {
        this.view = view;
    }

    /**
     * 取消注销用户
     */
    public void requestCheckDeleteAppUser(String userId, String token) {
        // The check result goes to onInquiryFirst (the view's update handler: on to the check
        // code step), the deletion result to onInquirySecond.
        Observable<NotDataResponseBean> observable = SystemServiceHolder.getSystemService()
                .checkDeleteAppUser(userId, token);
        // The call runs on the io scheduler, and the callback on the main thread.
        Subscription s = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                               @Override
                               public void call(NotDataResponseBean notDataResponseBean) {
                                   AppLog2.logDebug("requestCheckDeleteAppUser  成功");
                                   view.onInquiryFirst(notDataResponseBean);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   AppLog2.logDebug("requestCheckDeleteAppUser  失败");
                                   throwable.printStackTrace();
                                   // Failure becomes code -1 with the exception message, sent to
                                   // the same onInquiryFirst.
                                   NotDataResponseBean bean =new NotDataResponseBean();
                                   bean.setCode(-1);
                                   bean.setMsg(throwable.getMessage());
                                   view.onInquiryFirst(bean);
                               }
                           }
                );


    }


    /**
     * 注销用户
     */
    public void requestDeleteAppUser(String userId, String token) {
        // Deletion results go to onInquirySecond. The view tells the two deletion requests apart
        // only by which method is called.
        Observable<NotDataResponseBean> observable = SystemServiceHolder.getSystemService()
                .deleteAppUser(userId, token);
        // Same threading as the check request: io for the call, main thread for onInquirySecond.
        Subscription s = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                               @Override
                               public void call(NotDataResponseBean notDataResponseBean) {
                                   AppLog2.logDebug("requestDeleteAppUser  成功");
                                   view.onInquirySecond(notDataResponseBean);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   AppLog2.logDebug("requestDeleteAppUser  失败");
                                   throwable.printStackTrace();
                                   // Same -1 failure convention, delivered through onInquirySecond.
                                   NotDataResponseBean bean =new NotDataResponseBean();
                                   bean.setCode(-1);
                                   bean.setMsg(throwable.getMessage());
                                   view.onInquirySecond(bean);
                               }
                           }
                );


    }


    /**
     * @Description:H5交互-请求开始服药 model
     */
    public void requestStartTakingMedicine(String userId, String token,int drugStock) {

        // drugStock is forwarded as given, and nothing here checks its range or sign.
        Observable<NotDataResponseBean> observable = SystemServiceHolder.getSystemService()
                .startTakingMedicine(userId, token,drugStock);

        Subscription s = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean m) {
                        AppLog2.logDebug("问诊流程：H5交互-请求开始服药  成功");
                        // The result goes to callBackInquiryStartTakingMedicine, separate from the
                        // two deletion callbacks.
                        view.callBackInquiryStartTakingMedicine(m);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logDebug("问诊流程：H5交互-请求开始服药  失败");
                        throwable.printStackTrace();
                        // Same -1 failure convention. msg may be null when the exception has no
                        // message.
                        NotDataResponseBean bean=new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());

                        view.callBackInquiryStartTakingMedicine(bean);
                    }
                }
                );
    }
}
