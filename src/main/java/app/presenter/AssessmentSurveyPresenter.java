/*
 * Requests the assessment introduction for a given pregnancy period and passes the resulting bean
 * to AssessmentSurveyView unchanged. Credentials are read from UserPrefs on each call, and the
 * model calls back into this presenter because the presenter is passed to it as the listener.
 */
package app.presenter;

import android.content.Context;

import app.personal.callbacks.AssessmentSurveyListener;
import stopProgressTracking.AssessmentSurveyView;
import solrato.entitybean.personal.AssessmentSurveyBean;
import solrato.mvp_model.personal.AssessmentSurveyModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;

/**
 * 量表填写介绍 Presenter
 */
public class AssessmentSurveyPresenter extends BasePresenter implements AssessmentSurveyListener {

    private final AssessmentSurveyView view;
    private final AssessmentSurveyModel model;

    public AssessmentSurveyPresenter(Context context, AssessmentSurveyView view) {
        this.context = context;
        this.view = view;
        model = new AssessmentSurveyModel(this);
    }

    public void fetchSurvey(String pregnancyPeriod) {
        String token = UserPrefs.getUserString("token");
        String appUserId = UserPrefs.getUserString("phone");
        // The pregnancy period string is passed on as given, with no parsing or validation at this
        // layer.
        model.loadAssessmentSurvey(token, appUserId, pregnancyPeriod);
    }

    @Override
    public void onAssessmentSurveyLoaded(AssessmentSurveyBean bean) {
        view.showAssessmentSurvey(bean);
    }
}
