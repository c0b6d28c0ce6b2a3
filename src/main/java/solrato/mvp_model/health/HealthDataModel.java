/*
 * Loads two lists for a wear user over a start and end time, the health data list and the monthly
 * analysis list, and reports each to a MonthlyHealthDataCallback. Both queries run the service
 * call on RxJava's io scheduler and deliver the result on the Android main thread. An error
 * becomes a bean of the same type with code -1 and the throwable's message, passed to the same
 * callback method a success would use. The two queries report through separate callback methods,
 * so both can be in flight at once without their results being mixed up.
 */
package solrato.mvp_model.health;

import modelcallback.MonthlyHealthDataCallback;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import app.log.AppLog;

import solrato.entitybean.health.MonthlyAnalysisListCallbackBean;
import solrato.entitybean.help.HealthDataListCallbackBean;

public class HealthDataModel {

    /**
     * Callback set once by the constructor. Every result of both queries reaches it on the main
     * thread.
     */
    private MonthlyHealthDataCallback view;

    public HealthDataModel(MonthlyHealthDataCallback view) {
        this.view = view;
    }

    /**
     * 访问服务器，健康数据列表
     */
    public void queryHealthDataList(String token, String userId, String wearUserId, String startTime, String endTime) {
        // The five strings go to the service unchanged. No check is made here that startTime comes
        // before endTime or that any argument is non-null.
        SystemServiceHolder.getSystemService().
                queryHealthDataList( token, userId, wearUserId, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<HealthDataListCallbackBean>() {
                            @Override
                            public void call(HealthDataListCallbackBean healthDataListCallbackBean) {

                                // A success and a locally built failure both land in
                                // onHealthDataList.
                                view.onHealthDataList(healthDataListCallbackBean);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logInfo("requestMonthlyAnalysisList   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // For example, an error whose message is "timeout" reaches
                                // onHealthDataList as code -1 with msg "timeout". An error with no
                                // message yields a null msg.
                                HealthDataListCallbackBean healthDataListCallbackBean = new HealthDataListCallbackBean();
                                healthDataListCallbackBean.setCode(-1);
                                healthDataListCallbackBean.setMsg(throwable.getMessage());
                                view.onHealthDataList(healthDataListCallbackBean);
                            }
                        }
                );
    }
    /**
     * 访问服务器，健康月报, 分析列表
     */
    public void queryMonthlyAnalysisList(String token, String userId, String wearUserId, String startTime, String endTime) {
        // Follows the same flow as queryHealthDataList, but both success and failure go to
        // onMonthlyAnalysisList instead.
        SystemServiceHolder.getSystemService().
                queryMonthlyAnalysisList( token, userId, wearUserId, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<MonthlyAnalysisListCallbackBean>() {
                            @Override
                            public void call(MonthlyAnalysisListCallbackBean listCallbackBean) {

                                view.onMonthlyAnalysisList(listCallbackBean);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logInfo("requestMonthlyAnalysisList   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // A failure bean with code -1 and the error text replaces the
                                // server's answer, so onMonthlyAnalysisList is called once per
                                // request either way.
                                MonthlyAnalysisListCallbackBean listCallbackBean = new MonthlyAnalysisListCallbackBean();
                                listCallbackBean.setCode(-1);
                                listCallbackBean.setMsg(throwable.getMessage());
                                view.onMonthlyAnalysisList(listCallbackBean);
                            }
                        }
                );
    }
}
