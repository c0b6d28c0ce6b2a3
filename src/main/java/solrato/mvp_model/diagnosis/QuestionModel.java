/*
 * Loads a question by posting the caller's JSON string through the shared network service on an IO
 * thread. The result is delivered to the QuestionCallback on the Android main thread, and success
 * and failure both arrive in onQuestionLoaded.
 */
package solrato.mvp_model.diagnosis;

import app.view.callback3.QuestionCallback;
import app.network.SystemServiceHolder;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.diagnosis.QuestionCallBackBean;
import app.log.AppLog;

public class QuestionModel{
    /**
     * The single receiver of results, fixed at construction.
     */
    private QuestionCallback view;

    public QuestionModel(QuestionCallback view){
       this.view = view;
    }
    public void requestQuestion(String sign,String time, String token){
            MediaType MEDIA_TYPE=MediaType.parse("application/json; charset=utf-8");
            // token becomes the entire JSON request body; sign and time are separate service
            // arguments.
            RequestBody requestBody= RequestBody.create(MEDIA_TYPE, token);
            Observable<QuestionCallBackBean> observable = SystemServiceHolder.getSystemService().getQuestion(sign, time, requestBody);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<QuestionCallBackBean>() {
                            @Override
                            public void call(QuestionCallBackBean questionCallBackBean) {
                                AppLog.logTagged("getQuestion","code");

                                view.onQuestionLoaded(questionCallBackBean);
                            }
                    }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logInfo("getQuestion   异常："+throwable.getMessage()+throwable.getMessage());
                                throwable.printStackTrace();
                                // On failure the callback gets a local bean with code -1 and the
                                // exception message, which may be null if the throwable carries
                                // none.
                                QuestionCallBackBean backBean = new QuestionCallBackBean();
                                backBean.setCode(-1);
                                backBean.setMsg(throwable.getMessage());
                                view.onQuestionLoaded(backBean);
                            }
                    });
    }
}
