/*
 * Loads the pregnancy version of the health report list and hands it to one listener. The request
 * runs on RxJava's io scheduler. onPregnantReportListLoaded is then called on the Android main
 * thread, once per request, with either the server's bean or a failure bean.
 */
package solrato.mvp_model.personal;

import app.personal.callbacks.PregnantHealthReportListener;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean;
import app.log.AppLog;

/**
 * 我的健康报告列表，怀孕版
 */

public class HealthReportListPregnantModel {

    private PregnantHealthReportListener view;

    public HealthReportListPregnantModel(PregnantHealthReportListener view) {
        this.view = view;
    }

    /**
     * 加载我的健康报告列表，怀孕版
     */
    public void loadHealthReportListPregnant( String userId, String token, String patientId) {
        // Only one user id is sent, unlike HealthReportListModel: userId, token and patientId go
        // through in the same order.
        SystemServiceHolder.getSystemService()
                .getHealthReportListPregnant(userId, token, patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HealthReportListPregnantNewCallbackBean>() {
                    @Override
                    public void call(HealthReportListPregnantNewCallbackBean healthReportListPregnantNewCallbackBean) {
                        view. onPregnantReportListLoaded(healthReportListPregnantNewCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failure bean: code -1 and the throwable's message, delivered before the
                        // error is logged.
                        HealthReportListPregnantNewCallbackBean reportListNewCallbackBean = new HealthReportListPregnantNewCallbackBean();
                        reportListNewCallbackBean.setCode(-1);
                        reportListNewCallbackBean.setMsg(throwable.getMessage());
                        view. onPregnantReportListLoaded(reportListNewCallbackBean);
                        AppLog.logInfo("requestHealthReportList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });

    }
}
