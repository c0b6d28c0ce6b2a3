/*
 * Issues monthly report requests through the shared network service: record lists, analysis, habit
 * records, task completion status and task credit. Each runs on the IO scheduler and reports on
 * the main thread to one callback on the stored view, and both success and failure go to that
 * callback. Failures become a fresh bean of the response type carrying the throwable message. The
 * three record requests mark failure with code -1, while the two task requests use code 100, so
 * the failure code the view must test for depends on the callback.
 */
package solrato.mvp_model.help;

import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthMonthHabitRecordCallbackBean;
import solrato.entitybean.help.HealthMonthRecordCallbackBean;
import app.log.AppLog;

/**
 * 月报Model
 */
public class HealthMonthModel {

    private contract.HealthMonthRecordPresenterContract view;

    public HealthMonthModel(contract.HealthMonthRecordPresenterContract view) {
        this.view = view;
    }

    /**
     * 获取 月度体征 列表
     */
    public void requestMonthlyRecords(String appid, String version, String method, String time) {
        // Only appid, version, method and time are forwarded, in that order. The typed record bean
        // goes to onMonthlyRecordsResult unchanged.
        SystemServiceHolder.getSystemService().requestMonthlyRecords(appid, version, method, time).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HealthMonthRecordCallbackBean>() {
            @Override
            public void call(HealthMonthRecordCallbackBean baseResponseBean) {
                view.onMonthlyRecordsResult(baseResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The three record requests all log under the same requestMonthlyAnalysisList
                // prefix, so the log alone cannot tell which of them failed.
                AppLog.logInfo("requestMonthlyAnalysisList   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                HealthMonthRecordCallbackBean baseResponseBean = new HealthMonthRecordCallbackBean();
                baseResponseBean.setCode(-1);
                baseResponseBean.setMsg(throwable.getMessage());
                view.onMonthlyRecordsResult(baseResponseBean);

            }
        });
    }

    /**
     * 获取 月度体征 分析
     */
    public void requestMonthlyAnalysis(String appid, String version, String method, String time, int empty1, int empty2, String projectName,String bloodSugarTime) {
        // The service call takes two more arguments than this method does, and both are always
        // passed as null here. empty1 and empty2 are forwarded unchanged as ints between time and
        // projectName.
        SystemServiceHolder.getSystemService().requestMonthlyAnalysis(appid, version, method, time, empty1, empty2, projectName,bloodSugarTime,null,null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean baseResponseBean) {
                view.onMonthlyAnalysisResult(baseResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestMonthlyAnalysisList   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // The failure bean is a NotDataResponseBean with code -1 and the throwable
                // message, sent through onMonthlyAnalysisResult.
                NotDataResponseBean baseResponseBean = new NotDataResponseBean();
                baseResponseBean.setCode(-1);
                baseResponseBean.setMsg(throwable.getMessage());
                view.onMonthlyAnalysisResult(baseResponseBean);

            }
        });
    }

    /**
     * 获取 月度习惯 列表
     */
    public void requestMonthlyHabitRecords(String appid, String version, String timeString, String method, String dateType) {
        // timeString comes before method here, unlike the other record requests, where method
        // precedes time. The service call keeps this order.
        SystemServiceHolder.getSystemService().requestMonthlyHabitRecords(appid, version, timeString, method, dateType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HealthMonthHabitRecordCallbackBean>() {
            @Override
            public void call(HealthMonthHabitRecordCallbackBean baseResponseBean) {
                view.onMonthlyHabitRecordsResult(baseResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestMonthlyAnalysisList   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                HealthMonthHabitRecordCallbackBean baseResponseBean = new HealthMonthHabitRecordCallbackBean();
                baseResponseBean.setCode(-1);
                baseResponseBean.setMsg(throwable.getMessage());
                view.onMonthlyHabitRecordsResult(baseResponseBean);

            }
        });
    }

    /**
     * 月度任务是否完成
     */
    public void requestTaskCompletionStatus(String appid, String version, String method) {
        // Asks whether the monthly task is done. The answer is a CreditsTaskIsCopletedCallbackBean
        // sent unchanged to onTaskCompletionStatusResult.
        SystemServiceHolder.getSystemService().requestTaskCompletionStatus(appid, version, method).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CreditsTaskIsCopletedCallbackBean>() {
            @Override
            public void call(CreditsTaskIsCopletedCallbackBean copletedCallbackBean) {
                view.onTaskCompletionStatusResult(copletedCallbackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestIsTaskCompleted   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                CreditsTaskIsCopletedCallbackBean copletedCallbackBean = new CreditsTaskIsCopletedCallbackBean();
                // Code 100 rather than -1 marks failure for this callback. The view must treat 100
                // as the error case here, or it will read a network failure as a server answer.
                copletedCallbackBean.setCode(100);
                copletedCallbackBean.setMsg(throwable.getMessage());
                view.onTaskCompletionStatusResult(copletedCallbackBean);

            }
        });
    }

    /**
     * 完成任务专用接口
     */
    public void requestCompleteTaskCredit(String appid, String version, String method) {
        // This calls the service's requestCompleteTaskAddCredit, whose name differs from this
        // method's. Failure is again marked with code 100, matching the completion status request
        // above.
        SystemServiceHolder.getSystemService().requestCompleteTaskAddCredit(appid, version, method).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CompleteTaskEarnCreditCallbackBean>() {
            @Override
            public void call(CompleteTaskEarnCreditCallbackBean copletedCallbackBean) {
                view.onCompleteTaskCreditResult(copletedCallbackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestCompleteTaskAddCredit   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                CompleteTaskEarnCreditCallbackBean copletedCallbackBean = new CompleteTaskEarnCreditCallbackBean();
                copletedCallbackBean.setCode(100);
                copletedCallbackBean.setMsg(throwable.getMessage());
                view.onCompleteTaskCreditResult(copletedCallbackBean);

            }
        });
    }
}
