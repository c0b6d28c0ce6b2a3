/*
 * Submits a completed assessment questionnaire as a JSON body and reports the server's reply to
 * one listener. The upload runs on RxJava's io scheduler. The reply, or a locally built failure,
 * reaches onAssessmentSurveyLoaded on the Android main thread.
 */
package solrato.mvp_model.personal;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.personal.callbacks.AssessmentSurveyListener;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.AssessmentSurveyBean;

/**
 * 评估问细表 Model
 */
public class AssessmentSurveyModel {

    private final AssessmentSurveyListener view;

    public AssessmentSurveyModel(AssessmentSurveyListener view) {
        this.view = view;
    }

    /**
     * 提交评估问卷
     * @param userId 用户id
     * @param token token
     * @param requestJson 提交请求参数
     */
    public void loadAssessmentSurvey(String userId, String token, String requestJson) {
        // The body goes to submitAssessmentSurvey, so requestJson must hold the answers to submit;
        // it is encoded as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        SystemServiceHolder.getSystemService()
                .submitAssessmentSurvey(userId, token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AssessmentSurveyBean>() {
                    @Override
                    public void call(AssessmentSurveyBean assessmentSurveyBean) {
                        view.onAssessmentSurveyLoaded(assessmentSurveyBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Code -1 plus the throwable's message lets the listener report a failed
                        // submission through the same callback as a success.
                        AssessmentSurveyBean assessmentSurveyBean = new AssessmentSurveyBean();
                        assessmentSurveyBean.setCode(-1);
                        assessmentSurveyBean.setMsg(throwable.getMessage());
                        view.onAssessmentSurveyLoaded(assessmentSurveyBean);
                    }
                });
    }
}
