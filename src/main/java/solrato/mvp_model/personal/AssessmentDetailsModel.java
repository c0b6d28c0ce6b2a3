/*
 * Fetches assessment details by posting a JSON body to the system service, through two endpoint
 * variants that share one listener callback. Both methods wrap the caller's JSON string in a UTF-8
 * application/json request body. They run the call on RxJava's io scheduler and deliver on the
 * Android main thread. Success and failure both end in onAssessmentDetailsLoaded. On failure the
 * bean is built locally with code -1 and the error message, so the listener cannot tell from the
 * result which variant produced it.
 */
package solrato.mvp_model.personal;

import app.personal.callbacks.AssessmentDetailsListener;
import app.network.SystemServiceHolder;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.personal.AssessmentDetailsBean;

/**
 * 评估详情 Model
 */
public class AssessmentDetailsModel {

    /**
     * Final, so one listener serves this model for its whole life and receives results from both
     * variants.
     */
    private final AssessmentDetailsListener view;

    public AssessmentDetailsModel(AssessmentDetailsListener view) {
        this.view = view;
    }

    /**
     * 加载评估详情
     * @param userId 用户id
     * @param token token
     * @param requestJson 请求参数json
     */
    public void loadAssessmentDetails(String userId, String token, String requestJson) {
        // OkHttp encodes the string with the charset named in the media type; the JSON is sent as
        // given and is not checked here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        SystemServiceHolder.getSystemService()
                .getAssessmentDetails(userId, token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AssessmentDetailsBean>() {
                    @Override
                    public void call(AssessmentDetailsBean assessmentDetailsBean) {
                        view.onAssessmentDetailsLoaded(assessmentDetailsBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A fresh bean carries only the code and message set below, so any detail
                        // fields stay at their defaults.
                        AssessmentDetailsBean assessmentDetailsBean = new AssessmentDetailsBean();
                        assessmentDetailsBean.setCode(-1);
                        assessmentDetailsBean.setMsg(throwable.getMessage());
                        view.onAssessmentDetailsLoaded(assessmentDetailsBean);
                    }
                });
    }

    /**
     * 加载评估详情V2
     * @param userId 用户id
     * @param token token
     * @param requestJson 请求参数json
     */
    public void loadAssessmentDetailsV2(String userId, String token, String requestJson) {
        // Same body encoding, threading and callback as loadAssessmentDetails; only the service
        // endpoint differs.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        SystemServiceHolder.getSystemService()
                .getAssessmentDetailsV2(userId, token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AssessmentDetailsBean>() {
                    @Override
                    public void call(AssessmentDetailsBean assessmentDetailsBean) {
                        view.onAssessmentDetailsLoaded(assessmentDetailsBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Identical failure bean to the first variant: code -1 and the throwable's
                        // message.
                        AssessmentDetailsBean assessmentDetailsBean = new AssessmentDetailsBean();
                        assessmentDetailsBean.setCode(-1);
                        assessmentDetailsBean.setMsg(throwable.getMessage());
                        view.onAssessmentDetailsLoaded(assessmentDetailsBean);
                    }
                });
    }
}
