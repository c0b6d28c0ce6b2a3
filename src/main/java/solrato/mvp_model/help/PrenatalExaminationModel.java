/*
 * Serves a prenatal-examination screen with two server calls: loading the examination list and
 * updating one examination's state. Each runs on RxJava's IO scheduler, is observed on the Android
 * main thread, and reports to its own view callback, so the two replies never mix. On an
 * exception, the callback receives a new bean of the reply's type with code -1 and the exception
 * message.
 */
package solrato.mvp_model.help;

import contract.PrenatalExaminationView;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.PrenatalExaminationBean;
import app.log.AppLog;

public class PrenatalExaminationModel {

    private PrenatalExaminationView view;


    public PrenatalExaminationModel(PrenatalExaminationView view) {
        this.view = view;
    }

    /**
     * sign is passed straight to prenatalExaminationList, and the PrenatalExaminationBean reply
     * goes to onPrenatalExaminationListResult.
     */
    public void requestPrenatalExaminationList(String userAccount, String userToken, String sign) {

        SystemServiceHolder.getSystemService().prenatalExaminationList(userAccount, userToken, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PrenatalExaminationBean>() {
                    @Override
                    public void call(PrenatalExaminationBean prenatalExaminationBean) {
                        view.onPrenatalExaminationListResult(prenatalExaminationBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestPrenataExaminationList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        PrenatalExaminationBean prenatalExaminationBean = new PrenatalExaminationBean();
                        prenatalExaminationBean.setCode(-1);
                        prenatalExaminationBean.setMsg(throwable.getMessage());
                        view.onPrenatalExaminationListResult(prenatalExaminationBean);
                    }

                });

    }


    /**
     * 更新产检状态；
     */
    public void requestUpdateSchedule(String userAccount, String userToken, int state, String proId) {

        // state and proId go to updateSchedule unchanged. The reply carries only a code and a
        // message, delivered to onUpdateScheduleResult.
        SystemServiceHolder.getSystemService().updateSchedule(userAccount, userToken, state, proId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        view.onUpdateScheduleResult(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestupdateSchedule   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The view must check for code -1 to tell this locally built failure from
                        // a server reply.
                        NotDataResponseBean notDataResponseBean=new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.onUpdateScheduleResult(notDataResponseBean);
                    }

                });

    }

}
