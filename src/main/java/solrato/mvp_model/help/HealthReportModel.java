/*
 * Fetches the health report list for one view and passes the reply, or a locally built failure, to
 * onHealthReportListResult. The call runs on RxJava's IO scheduler and the result is delivered on
 * the Android main thread.
 */
package solrato.mvp_model.help;

import reportview.HealthReportView;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.help.RescueRecordCallbackBean;
import app.log.AppLog;

public class HealthReportModel {

    private HealthReportView view;


    public HealthReportModel(HealthReportView view) {
        this.view = view;
    }


    /**
     * userEmail and seq go to healthReportList unchanged. The reply type is
     * RescueRecordCallbackBean, the same bean type the view receives on failure.
     */
    public void requestHealthReportList(String userAccount, String userToken, String userEmail, int seq) {

        SystemServiceHolder.getSystemService().healthReportList(userAccount, userToken, userEmail, seq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RescueRecordCallbackBean>() {
                    @Override
                    public void call(RescueRecordCallbackBean rescueRecordCallbackBean) {
                        view.onHealthReportListResult(rescueRecordCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Here the view is told before the error is logged. The failure bean
                        // carries code -1 and the exception message, which may be null.
                        RescueRecordCallbackBean rescueRecordCallbackBean = new RescueRecordCallbackBean();
                        rescueRecordCallbackBean.setCode(-1);
                        rescueRecordCallbackBean.setMsg(throwable.getMessage());
                        view.onHealthReportListResult(rescueRecordCallbackBean);
                        AppLog.logInfo("requestHealthReportList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                    }

                });

    }
}
