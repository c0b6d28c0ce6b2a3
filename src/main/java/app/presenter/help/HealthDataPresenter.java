/*
 * Fetches a wearer's health data for a date range: the request methods read the saved phone and
 * token and ask HealthDataModel, and the model answers through this presenter's
 * MonthlyHealthDataCallback methods, which pass the list on to the view.
 */
package app.presenter.help;

import android.content.Context;

import app.contract.view.help.HealthDataView;
import modelcallback.MonthlyHealthDataCallback;
import solrato.entitybean.health.MonthlyAnalysisListCallbackBean;
import solrato.entitybean.help.HealthDataListCallbackBean;
import solrato.mvp_model.health.HealthDataModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 健康数据列表（某佩戴者在起止日期内的每日数据），结果交给页面的 onHealthDataLoaded
 */
public class HealthDataPresenter extends BasePresenter implements MonthlyHealthDataCallback {
    private final HealthDataView view;
    private final HealthDataModel model;

    public HealthDataPresenter(Context context, HealthDataView view) {
        this.context = context;
        this.view = view;
        this.model = new HealthDataModel(this);
    }

    /**
     * 请求健康数据列表
     */
    public void getHealthDataList(String wearUserId, String startDate, String endDate) {
        // Phone and token come from the signed-in user's stored values; the model takes token
        // before phone in this call.
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.queryHealthDataList(wearUserId, token, phoneNum, startDate, endDate);
    }

    /**
     * Same request as getHealthDataList under another name.
     */
    public void requestHealthDataList(String wearUserId, String startDate, String endDate) {
        getHealthDataList(wearUserId, startDate, endDate);
    }

    @Override
    public void onMonthlyAnalysisList(MonthlyAnalysisListCallbackBean callbackBean) {
        // 本 presenter 不请求月度分析列表
    }

    @Override
    public void onHealthDataList(HealthDataListCallbackBean callbackBean) {
        // Hands the answer over unchanged, whatever its code, so the view decides between success
        // and failure.
        view.onHealthDataLoaded(callbackBean);
    }
}
