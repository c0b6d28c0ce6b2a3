/*
 * Implemented by MonthlyPregnantAnalysisPresenter, which passes itself to PregnantAnalysisModel
 * when constructed.
 */
package modelcallback;

import solrato.entitybean.health.MonthlyAnalysisPregnantListCallbackBean;

/**
 * 模块----孕期月度分析列表接口model回调
 */

public interface MonthlyPregnantAnalysisCallback {

    void onMonthlyPregnantList(MonthlyAnalysisPregnantListCallbackBean callbackBean);
}
