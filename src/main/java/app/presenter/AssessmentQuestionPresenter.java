/*
 * Requests the questions of one assessment form and passes the returned bean straight to
 * AssessmentQuestionView. The form id comes from the caller, and the token and "phone" value are
 * read from UserPrefs on every call.
 */
package app.presenter;

import android.content.Context;

import app.personal.callbacks.AssessmentQuestionListener;
import stopProgressTracking.AssessmentQuestionView;
import solrato.entitybean.personal.AssessmentQuestionBean;
import solrato.mvp_model.personal.AssessmentQuestionModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;

/**
 * 量表填写问卷题 Presenter
 */
public class AssessmentQuestionPresenter extends BasePresenter implements AssessmentQuestionListener {

    private final AssessmentQuestionView view;
    private final AssessmentQuestionModel model;

    public AssessmentQuestionPresenter(Context context, AssessmentQuestionView view) {
        this.context = context;
        this.view = view;
        model = new AssessmentQuestionModel(this);
    }

    public void fetchAssessmentQuestions(String formId) {
        String token = UserPrefs.getUserString("token");
        String appUserId = UserPrefs.getUserString("phone");
        // The argument order is token, user id, form id; the stored "phone" string serves as the
        // user id.
        model.loadAssessmentQuestions(token, appUserId, formId);
    }

    @Override
    public void onAssessmentQuestionLoaded(AssessmentQuestionBean bean) {
        view.showAssessmentQuestion(bean);
    }
}
