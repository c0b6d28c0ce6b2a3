/*
 * Reports completion of a festival task for a user through the shared system service and passes
 * the reply to a NotDataResponseCallback on the Android main thread. A failure is logged and
 * printed, then delivered to the same onNotDataResponse method as a bean with code -1 and the
 * exception message.
 */
package solrato.mvp_model.publics;

import app.network.SystemServiceHolder;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import app.view.callback.NotDataResponseCallback;
import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog;

/**
 * @Description:完成节日任务 model
 */

public class FestivalsTaskModel {

    private NotDataResponseCallback view;

    public FestivalsTaskModel(NotDataResponseCallback view) {
        this.view = view;
    }



    /**
     * token2 is passed as the third argument to fulfilFestivalsTask, after the user's token. Both
     * are forwarded unchanged.
     */
    public void requestFulfilFestivalsTask(String userId, String token, String token2) {
        Observable<NotDataResponseBean> observable = SystemServiceHolder.getSystemService()
                .fulfilFestivalsTask(userId, token, token2);

        Subscription s = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                               @Override
                               public void call(NotDataResponseBean bean) {
                                   // The reply goes to the callback uninspected, whatever code it
                                   // carries.
                                   view.onNotDataResponse(bean);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   AppLog.logInfo("requestFulfilFestivalsTask   异常：" + throwable.getMessage());
                                   throwable.printStackTrace();
                                   // Callers see failures only through code -1, and msg may be
                                   // null.
                                   NotDataResponseBean bean = new NotDataResponseBean();
                                   bean.setCode(-1);
                                   bean.setMsg(throwable.getMessage());
                                   view.onNotDataResponse(bean);
                               }
                           }
                );
    }





}
