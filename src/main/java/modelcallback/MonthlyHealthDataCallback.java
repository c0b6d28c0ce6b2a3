/*
 * HealthDataPresenter implements both methods and hands itself to HealthDataModel when it is
 * constructed.
 */
package modelcallback;

import solrato.entitybean.health.MonthlyAnalysisListCallbackBean;
import solrato.entitybean.help.HealthDataListCallbackBean;

/**
 * 模块----健康模块月度分析列表接口model回调
 */

public interface MonthlyHealthDataCallback {

    void onMonthlyAnalysisList(MonthlyAnalysisListCallbackBean callbackBean);
    void onHealthDataList(HealthDataListCallbackBean callbackBean);
}
