/*
 * Loads a self-diagnosis report's share data and records whether the user found a report helpful.
 * Each reply goes to its own view callback. Both calls run on RxJava's IO scheduler and are
 * observed on the Android main thread, and on an exception the view gets a new bean of the reply
 * type.
 */
package solrato.mvp_model.help;

import contract.SelfDiagnosisReportView;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.SelfDiagnosisReportDetailCallbackBean;
import app.log.AppLog;

public class SelfDiagnosisReportModel {
    /**
     * Set once in the constructor and the target of both callbacks.
     */
    private SelfDiagnosisReportView view;


    public SelfDiagnosisReportModel(SelfDiagnosisReportView view) {
        this.view = view;
    }

    /**
     * reportCode picks the report and myChoice is sent along with it; the reply goes to
     * onReportDetailShareDataResult.
     */
    public void requestReportDetailShareData(String userAccount, String userToken, String reportCode,String myChoice) {

        SystemServiceHolder.getSystemService().reportDetailShareData(userAccount, userToken, reportCode,myChoice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SelfDiagnosisReportDetailCallbackBean>() {
                    @Override
                    public void call(SelfDiagnosisReportDetailCallbackBean bean) {
                        view.onReportDetailShareDataResult(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The failure bean is passed with code -1, as other models use, and no
                        // message set. The error text is visible only in the
                        // log.
                        SelfDiagnosisReportDetailCallbackBean bean=new SelfDiagnosisReportDetailCallbackBean();
                        bean.setCode(-1);
                        view.onReportDetailShareDataResult(bean);
                        // Logging comes after the view callback, so the log line follows whatever
                        // the view does with the failure.
                        AppLog.logInfo("requestReportDetailShareData   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                    }

                });

    }

    /**
     * state is sent as an int with no range check, together with reportId. The service method is
     * setReportHelpful, which differs from this method's name.
     */
    public void requestSetReportIsOrNoHelpful(String userAccount, String userToken, int state,String reportId) {

        SystemServiceHolder.getSystemService().setReportHelpful(userAccount, userToken, state,reportId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        view.onSetReportHelpfulResult(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // As above, a failure reaches the view as a new bean with code -1 and no
                        // message set.
                        NotDataResponseBean bean=new NotDataResponseBean();
                        bean.setCode(-1);
                        view.onSetReportHelpfulResult(bean);
                        AppLog.logInfo("requestSetReportIsOrNoHelpful   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                    }

                });

    }
}
