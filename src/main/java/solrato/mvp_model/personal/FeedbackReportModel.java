/*
 * Submits user feedback and reports to the system service and passes the outcome to one listener
 * that has two callbacks. Feedback results arrive through onToastResponse as a toast-style bean.
 * Report results arrive through onHospitalDataLoaded as a different bean type, so the caller must
 * implement both. Each request runs on RxJava's io scheduler and is delivered on the Android main
 * thread. On error, a bean with code -1 and the error message is built and sent through the same
 * callback a success would use.
 */
package solrato.mvp_model.personal;

import app.personal.callbacks.NoDataToastListener;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.hospital.NoDataCallbackBean;
import app.log.AppLog;

/**
 * 意见反馈和举报Model
 */

public class FeedbackReportModel {

    /**
     * Shared by both requests; which callback fires tells the listener whether the result is for
     * feedback or for a report.
     */
    private NoDataToastListener view;

    public FeedbackReportModel(NoDataToastListener view) {
        this.view = view;
    }

    /**
     * 请求意见反馈
     */
    public void submitFeedback(String userId, String token, String content, String information) {
        // content and information are forwarded unchanged to submitAdvice.
        SystemServiceHolder.getSystemService()
                .submitAdvice(userId, token, content, information)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseToastBean>() {
                    @Override
                    public void call(NotDataResponseToastBean notDataResponseToastBean) {
                        view.onToastResponse(notDataResponseToastBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("reqeustSubmitFeedback   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The feedback failure uses the toast bean type so it can be shown the
                        // same way as a server reply.
                        NotDataResponseToastBean notDataResponseToastBean = new NotDataResponseToastBean();
                        notDataResponseToastBean.setCode(-1);
                        notDataResponseToastBean.setMsg(throwable.getMessage());
                        view.onToastResponse(notDataResponseToastBean);
                    }
                });
    }

    /**
     * 请求举报
     */
    public void submitReport(String userId, String token, String content, String name) {
        // userId fills both the first and third arguments of submitReport, followed by content and
        // name.
        SystemServiceHolder.getSystemService()
                .submitReport(userId, token, userId, content, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NoDataCallbackBean>() {
                    @Override
                    public void call(NoDataCallbackBean noDataCallbackBean) {
                        view.onHospitalDataLoaded(noDataCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestSubmitReport   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Report failures use NoDataCallbackBean, the same type the success path
                        // delivers, with code -1 and the error message.
                        NoDataCallbackBean noDataCallbackBean = new NoDataCallbackBean();
                        noDataCallbackBean.setCode(-1);
                        noDataCallbackBean.setMsg(throwable.getMessage());
                        view.onHospitalDataLoaded(noDataCallbackBean);

                    }
                });
    }

}
