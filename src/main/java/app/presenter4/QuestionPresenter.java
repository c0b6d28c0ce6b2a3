/*
 * Loads a question. requestQuestion reads the stored phone and token, logs them, and calls
 * QuestionModel. The model is given this presenter as its QuestionCallback, so its result comes
 * back through onQuestionLoaded and is then handed to the view listener.
 */
package app.presenter4;

import android.content.Context;

import app.view.callback3.QuestionCallback;
import app.view.diagnosis.QuestionListener;
import solrato.entitybean.diagnosis.QuestionCallBackBean;
import app.log.AppLog2;
import solrato.mvp_model.diagnosis.QuestionModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class QuestionPresenter extends BasePresenter implements QuestionCallback {

    private QuestionModel model;
    private QuestionListener view;

    public QuestionPresenter(Context context, QuestionListener view) {
        this.context = context;
        this.view = view;
        model = new QuestionModel(this);
    }

    /**
     * The callback is named onQuestionLoaded while the view method is onQuestion, so renaming one
     * does not rename the other.
     */
    @Override
    public void onQuestionLoaded(QuestionCallBackBean bean) {
        // 仅转发给view层
        view.onQuestion(bean);
    }

    public void requestQuestion(String params) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");       // 获取用户手机号
        String token = SharedPrefsHelper.getUserString("token");          // 获取用户登录码
        AppLog2.log("getQuestionPhoneNum:" + phoneNum);
        AppLog2.log("getQuestion 参数:" + params);
        // The token comes first here, followed by the phone, as in the diagnosis model.
        model.requestQuestion(token, phoneNum, params);
    }
}
