/*
 * Loads one page of the pregnancy-version health report list and gives the view a code, a message
 * and a list. The page value is passed to the model as a string without conversion, and results
 * come back through onPregnantReportListLoaded.
 */
package app.presenter;

import android.content.Context;

import app.personal.callbacks.PregnantHealthReportListener;
import views.HealthReportPregnantView;
import solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean;
import solrato.mvp_model.personal.HealthReportListPregnantModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;
import app.log.AppLog2;

/**
 * 孕妇版健康报告列表
 */
public class HealthReportPregnantPresenter extends BasePresenter implements PregnantHealthReportListener {

    private HealthReportPregnantView view;
    private HealthReportListPregnantModel model;

    public HealthReportPregnantPresenter(Context context, HealthReportPregnantView view) {
        this.context = context;
        this.view = view;
        model = new HealthReportListPregnantModel(this);
    }

    @Override
    public void onPregnantReportListLoaded(HealthReportListPregnantNewCallbackBean bean) {
        // Any code other than 200 produces a null list, so the view must accept null; on 200,
        // getData() is dereferenced and must be non-null.
        if (bean.getCode() != 200) {// 请求失败
            view.showReportList(bean.getCode(), bean.getMsg(), null);
        } else {// 请求成功
            view.showReportList(bean.getCode(), bean.getMsg(), bean.getData().getHealthReportList());
        }
    }


    public void fetchPregnantReports(String page) {
        String appUserId = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        AppLog2.log("孕妇版健康报告列表+++" + appUserId);
        AppLog2.log("孕妇版健康报告列表+++" + page);
        // The argument order here is user id, token, page.
        model.loadHealthReportListPregnant(appUserId, token, page);
    }
}
