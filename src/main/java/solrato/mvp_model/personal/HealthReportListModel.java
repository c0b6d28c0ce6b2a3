/*
 * Loads the user's health report list from the system service and delivers it to one listener on
 * the Android main thread; the request itself runs on RxJava's io scheduler. A failed request
 * still produces one onReportListLoaded call, with a bean that holds code -1 and the error
 * message.
 */
package solrato.mvp_model.personal;

import app.personal.callbacks.HealthReportListener;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.HealthReportListNewCallbackBean;
import app.log.AppLog;

/**
 * 我的健康报告列表
 */

public class HealthReportListModel {

    private HealthReportListener view;

    public HealthReportListModel(HealthReportListener view) {
        this.view = view;
    }

    /**
     * 请求 我的报告 列表
     */
    public void loadHealthReportList(String userId, String userId1, String patientId) {
        // Argument order for getHealthReportList is userId, userId1, userId again, then patientId.
        SystemServiceHolder.getSystemService()
                .getHealthReportList(userId, userId1, userId, patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HealthReportListNewCallbackBean>() {
                    @Override
                    public void call(HealthReportListNewCallbackBean healthReportListNewCallbackBean) {
                        view.onReportListLoaded(healthReportListNewCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        HealthReportListNewCallbackBean reportListNewCallbackBean = new HealthReportListNewCallbackBean();
                        reportListNewCallbackBean.setCode(-1);
                        reportListNewCallbackBean.setMsg(throwable.getMessage());
                        // The listener is notified before the error is logged, so any UI update
                        // happens ahead of the log line.
                        view.onReportListLoaded(reportListNewCallbackBean);
                        AppLog.logInfo("requestHealthReportList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }
}
