/*
 * Loads the list of assessment questions by posting a caller-supplied JSON body to the system
 * service, and hands the result to one listener. The request runs on RxJava's io scheduler, and
 * the listener is called on the Android main thread once per request. It receives either the
 * server's bean or a locally built failure bean.
 */
package solrato.mvp_model.personal;

import app.personal.callbacks.AssessmentQuestionListener;
import app.network.SystemServiceHolder;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.personal.AssessmentQuestionBean;

/**
 * 评估问题 Model
 */
public class AssessmentQuestionModel {

    private final AssessmentQuestionListener view;

    public AssessmentQuestionModel(AssessmentQuestionListener view) {
        this.view = view;
    }

    /**
     * 获取评估问题列表
     * @param userId 用户id
     * @param token token
     * @param requestJson 请求参数json
     */
    public void loadAssessmentQuestions(String userId, String token, String requestJson) {
        // The JSON string is wrapped as a UTF-8 application/json body without any check of its
        // content.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        SystemServiceHolder.getSystemService()
                .getAssessmentQuestion(userId, token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AssessmentQuestionBean>() {
                    @Override
                    public void call(AssessmentQuestionBean assessmentQuestionBean) {
                        view.onAssessmentQuestionLoaded(assessmentQuestionBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Error path: code -1 and the error message mark a failed load, and the
                        // question fields stay unset.
                        AssessmentQuestionBean assessmentQuestionBean = new AssessmentQuestionBean();
                        assessmentQuestionBean.setCode(-1);
                        assessmentQuestionBean.setMsg(throwable.getMessage());
                        view.onAssessmentQuestionLoaded(assessmentQuestionBean);
                    }
                });
    }
}
