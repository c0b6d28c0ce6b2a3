/*
 * Fetches a user's past assessment results. requestHistory reads the stored token and phone and
 * passes them with the user id to AssessmentHistoryModel. The model was built with this presenter
 * as its listener, so its answer comes back through onAssessmentHistoryLoaded, which hands the
 * bean to the view unchanged.
 */
package app.presenter;

import android.content.Context;

import app.personal.callbacks.AssessmentHistoryListener;
import assessmentview.AssessmentHistoryView;
import solrato.entitybean.personal.AssessmentHistoryBean;
import solrato.mvp_model.personal.AssessmentHistoryModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 历史评估结果
 */
public class AssessmentHistoryPresenter extends BasePresenter implements AssessmentHistoryListener {
    private final AssessmentHistoryView view;
    private final AssessmentHistoryModel model;

    public AssessmentHistoryPresenter(Context context, AssessmentHistoryView view) {
        this.context = context;
        this.view = view;
        model = new AssessmentHistoryModel(this);
    }

    /**
     * 请求历史评估数据
     */
    public void requestHistory(String userId) {

        // Token and phone are read from shared preferences on every call, so a request always uses
        // the values saved at that moment.
        String strToken = SharedPrefsHelper.getString("token");
        String strPhone = SharedPrefsHelper.getString("phone");

        model.getAssessmentHistory(strToken, strPhone, userId);
    }

    @Override
    public void onAssessmentHistoryLoaded(AssessmentHistoryBean bean) {
        view.showAssessmentHistory(bean);
    }
}
