/*
 * Loads the detail page of an assessment form for the current user and hands the result bean to
 * AssessmentDetailsView. Two request methods send the same token, stored "phone" value and form id
 * to the model: one calls the plain loader and the other calls its V2 variant. The single result
 * method here passes on whatever bean arrives.
 */
package app.presenter;

import android.content.Context;

import app.personal.callbacks.AssessmentDetailsListener;
import stopProgressTracking.AssessmentDetailsView;
import solrato.entitybean.personal.AssessmentDetailsBean;
import solrato.mvp_model.personal.AssessmentDetailsModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;

/**
 * 量表填写介绍详情 Presenter
 */
public class AssessmentDetailsPresenter extends BasePresenter implements AssessmentDetailsListener {

    private final AssessmentDetailsView view;
    private final AssessmentDetailsModel model;

    public AssessmentDetailsPresenter(Context context, AssessmentDetailsView view) {
        this.context = context;
        this.view = view;
        model = new AssessmentDetailsModel(this);
    }

    public void fetchAssessmentDetails(String formId) {
        String token = UserPrefs.getUserString("token");
        String appUserId = UserPrefs.getUserString("phone");
        // The token is passed before the user id here, unlike in the payment and report
        // presenters.
        model.loadAssessmentDetails(token, appUserId, formId);
    }

    public void submitAssessment(String formId) {
        String token = UserPrefs.getUserString("token");
        String appUserId = UserPrefs.getUserString("phone");
        model.loadAssessmentDetailsV2(token, appUserId, formId);
    }

    @Override
    public void onAssessmentDetailsLoaded(AssessmentDetailsBean bean) {
        view.showAssessmentDetails(bean);
    }
}
