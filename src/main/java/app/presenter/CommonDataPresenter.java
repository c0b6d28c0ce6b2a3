/*
 * Sends version-and-type requests through FeedbackReportModel and routes the two kinds of result
 * back to CommonDataView. Both request methods read the "phone" and "token" values from UserPrefs
 * on each call.
 */
package app.presenter;

import android.content.Context;

import app.personal.callbacks.NoDataToastListener;
import feedbackview.CommonDataView;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.hospital.NoDataCallbackBean;
import solrato.mvp_model.personal.FeedbackReportModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;

/**
 * 通用数据获取与更新 Presenter
 */
public class CommonDataPresenter extends BasePresenter implements NoDataToastListener {

    private CommonDataView view;
    private FeedbackReportModel model;

    public CommonDataPresenter(Context context, CommonDataView view) {
        this.context = context;
        this.view = view;
        model = new FeedbackReportModel(this);
    }

    @Override
    public void onToastResponse(NotDataResponseToastBean notDataResponseToastBean) {
        // The bean is passed along with its code and message, so the view can read its other
        // fields as well.
        view.showToastResponse(notDataResponseToastBean.getCode(),
                notDataResponseToastBean.getMsg(), notDataResponseToastBean);
    }

    @Override
    public void onHospitalDataLoaded(NoDataCallbackBean callbackBean) {
        // Hospital data beans reach the view without being unpacked.
        view.showHospitalData(callbackBean);
    }

    public void fetchCommonData(String version, String type) {
        String appUserId = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        // The fetch path calls submitFeedback and the update path below calls submitReport; both
        // take the same four arguments in the same order.
        model.submitFeedback(appUserId, token, version, type);
    }

    public void updateCommonData(String version, String type) {
        String appUserId = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        model.submitReport(appUserId, token, version, type);
    }
}
