/*
 * Connects a diagnosis screen to DiagnosisModel: the four request methods log their params and
 * pass them to the model. The model is built with this presenter as its DiagnosisCallback. Each of
 * the four on-methods hands its bean to the view listener unchanged. Diagnosis submission and
 * image verification also send the phone and token read from SharedPrefsHelper, while both voice
 * requests send params alone.
 */
package app.presenter4;

import android.content.Context;

import app.view.callback3.DiagnosisCallback;
import app.view.diagnosis.DiagnosisListener;
import solrato.entitybean.diagnosis.DiagnosisDataCallBackBean;
import solrato.entitybean.diagnosis.DiagnosisImageCallBackBean;
import solrato.entitybean.diagnosis.DiagnosisVoiceBean;
import solrato.entitybean.diagnosis.VoiceInteractionParam;
import app.log.AppLog2;
import solrato.mvp_model.diagnosis.DiagnosisModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class DiagnosisPresenter extends BasePresenter implements DiagnosisCallback {
    private DiagnosisModel model;
    private DiagnosisListener view;
    private Context context3;

    public DiagnosisPresenter(Context context, DiagnosisListener view) {
        this.context3 = context;
        this.view = view;

        // Passing this presenter makes it the model's result receiver, and the view is assigned
        // first so that forwarding to view has a target.
        model = new DiagnosisModel(this);
    }

    @Override
    public void onDiagnosisVoice(DiagnosisVoiceBean diagnosisVoiceBean) {
        // 直接回调给view层
        view.onDiagnosisVoice(diagnosisVoiceBean);
    }

    @Override
    public void onVoiceInteraction(VoiceInteractionParam voiceInteractionParam) {
        // 直接回调给view层
        view.onVoiceInteraction(voiceInteractionParam);

    }

    @Override
    public void onDiagnosisImage(DiagnosisImageCallBackBean diagnosisImageCallBackBean) {
        view.onDiagnosisImage(diagnosisImageCallBackBean);
    }

    @Override
    public void onDiagnosisData(DiagnosisDataCallBackBean diagnosisDataCallBackBean) {
        view.onDiagnosisData(diagnosisDataCallBackBean);
    }

    /**
     * Reads the phone and token again on every call instead of caching them, so a later login
     * takes effect. This model takes the token before the phone, which is the reverse of the
     * inspection and old report models.
     */
    public void submitDiagnosis(String params) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");       // 获取用户手机号
        String token = SharedPrefsHelper.getUserString("token");          // 获取用户登录码
        AppLog2.log("提交参数:" + params);
        model.requestDiagnosisSubmit(token, phoneNum, params);
    }

    /**
     * Sends params only, with no stored phone or token.
     */
    public void requestVoiceReport(String params) {
        AppLog2.log("请求语音播报参数:" + params);
        model.requestDiagnosisVoice(params);
    }

    /**
     * Uses the same token-then-phone order as submitDiagnosis, but calls the model's image
     * request.
     */
    public void submitImageVerify(String params) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");       // 获取用户手机号
        String token = SharedPrefsHelper.getUserString("token");          // 获取用户登录码
        AppLog2.log("提交phoneNum:" + phoneNum);
        AppLog2.log("验证image参数:" + params);
        model.requestDiagnosisImage(token, phoneNum, params);
    }

    /**
     * Calls the model's understand request with params alone, so it is a different model call from
     * requestVoiceReport despite the similar name.
     */
    public void submitVoiceReport(String params) {

        AppLog2.log("语音播报参数： " + params);
        model.requestUnderstand(params);

    }
}
