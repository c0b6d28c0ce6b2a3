/*
 * Fetches the monthly pregnancy analysis list for a wear user and time range and reports it to a
 * MonthlyPregnantAnalysisCallback. The service call is subscribed on RxJava's io scheduler and
 * observed on the Android main thread. A failure produces a new bean with code -1 and the error
 * message, sent to the same onMonthlyPregnantList method as a success.
 */
package solrato.mvp_model.health;

import modelcallback.MonthlyPregnantAnalysisCallback;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import app.log.AppLog;

import solrato.entitybean.health.MonthlyAnalysisPregnantListCallbackBean;

public class PregnantAnalysisModel {

    private MonthlyPregnantAnalysisCallback view;

    public PregnantAnalysisModel(MonthlyPregnantAnalysisCallback view) {
        this.view = view;
    }

    /**
     * 访问服务器，健康孕妇月报, 分析列表
     */
    public void queryMonthlyAnalysisPregnantList(String token, String userId, String wearUserId, String startTime, String endTime) {
        // Arguments pass to the service unchanged. The method returns before the request
        // completes, and the result arrives later on the main thread.
        SystemServiceHolder.getSystemService().
                queryMonthlyAnalysisPregnantList( token, userId, wearUserId, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<MonthlyAnalysisPregnantListCallbackBean>() {
                            @Override
                            public void call(MonthlyAnalysisPregnantListCallbackBean pregnantListCallbackBean) {

                                view.onMonthlyPregnantList(pregnantListCallbackBean);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logInfo("requestMonthlyAnalysisPregnantList   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // For example, an error with message "timeout" arrives as code -1
                                // and msg "timeout". A message of null leaves msg null.
                                MonthlyAnalysisPregnantListCallbackBean pregnantListCallbackBean = new MonthlyAnalysisPregnantListCallbackBean();
                                pregnantListCallbackBean.setCode(-1);
                                pregnantListCallbackBean.setMsg(throwable.getMessage());
                                view.onMonthlyPregnantList(pregnantListCallbackBean);
                            }
                        }
                );
    }
}
