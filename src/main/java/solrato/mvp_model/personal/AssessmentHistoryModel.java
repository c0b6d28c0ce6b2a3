/*
 * Sends one assessment-history query for the listener given at construction and hands the outcome
 * back to it. The JSON text is wrapped as a request body, and the service call runs on the Rx io
 * scheduler. Both the returned bean and any failure are then delivered on the Android main thread
 * through the same listener method.
 */
package solrato.mvp_model.personal;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import solrato.entitybean.personal.AssessmentHistoryBean;

import app.personal.callbacks.AssessmentHistoryListener;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AssessmentHistoryModel {
    private final AssessmentHistoryListener view;

    public AssessmentHistoryModel(AssessmentHistoryListener view) {
        this.view = view;
    }

    /**
     * 请求获取评估检测记录
     *
     * @param Authorization
     * @param hospitalId
     * @param json
     */
    public void getAssessmentHistory(String Authorization, String hospitalId, String json) {

        // The charset in this media type makes OkHttp encode the json string as UTF-8 when it
        // builds the request body.
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

        RequestBody requestBody = RequestBody.create(MEDIA_TYPE, json);

        SystemServiceHolder.getSystemService().getAssessmentHistory(Authorization, hospitalId, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AssessmentHistoryBean>() {
                    @Override
                    public void call(AssessmentHistoryBean assessmentHistoryBean) {

                        view.onAssessmentHistoryLoaded(assessmentHistoryBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        // A failure becomes a locally built bean with code -1 and the throwable's
                        // message. Callers therefore tell success from failure by code, not by a
                        // separate callback.
                        AssessmentHistoryBean basebean = new AssessmentHistoryBean();

                        basebean.setCode(-1);

                        basebean.setMsg(throwable.getMessage());

                        view.onAssessmentHistoryLoaded(basebean);
                    }
                });
    }
}
