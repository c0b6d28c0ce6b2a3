/*
 * Loads one page of the general health report list and passes a code, a message and the report
 * list to HealthReportView. Credentials are read from UserPrefs on each call, and the page string
 * goes to the model unchanged.
 */
package app.presenter;

import android.content.Context;

import app.personal.callbacks.HealthReportListener;
import reportview.HealthReportView;
import solrato.entitybean.personal.HealthReportListNewCallbackBean;
import solrato.mvp_model.personal.HealthReportListModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;
import app.log.AppLog2;

/**
 * 健康报告列表
 */
public class HealthReportPresenter extends BasePresenter implements HealthReportListener {

    private HealthReportView view;
    private HealthReportListModel model;

    public HealthReportPresenter(Context context, HealthReportView view) {
        this.context = context;
        this.view = view;
        model = new HealthReportListModel(this);
    }

    public void fetchHealthReports(String page) {
        String appUserId = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        AppLog2.log("健康报告列表+++" + appUserId);
        AppLog2.log("健康报告列表+++" + page);
        model.loadHealthReportList(appUserId, token, page);
    }

    @Override
    public void onReportListLoaded(HealthReportListNewCallbackBean bean) {
        // Only code 200 takes the list from getData().getReportVos(); every other code sends null,
        // so the view must handle a null list.
        if (bean.getCode() != 200) {// 请求失败
            view.showReportList(bean.getCode(), bean.getMsg(), null);
        } else {// 请求成功
            view.showReportList(bean.getCode(), bean.getMsg(), bean.getData().getReportVos());
        }
    }
}
