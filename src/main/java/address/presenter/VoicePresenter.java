/*
 * Fetches voice broadcast data from VoiceBroadcastModel: a token request, and a content request
 * keyed by task id and day number, each carrying the stored phone and token. Both replies come
 * back through the app.view.callback.VoiceCallback methods and are forwarded unchanged to the view
 * listener with the same simple name. Nothing here makes the token request run before the content
 * request.
 */
package address.presenter;

import android.content.Context;

import solrato.entitybean.publics.VoiceContentCallBackBean;
import solrato.entitybean.publics.VoiceTokenCallBackBean;
import app.log.AppLog2;
import solrato.mvp_model.publics.VoiceBroadcastModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 语音播报接口回调处理类
 */

public class VoicePresenter extends BasePresenter implements app.view.callback.VoiceCallback {
    /**
     * Fully qualified because the implemented interface is also named VoiceCallback, and neither
     * one is imported.
     */
    private address.listener.VoiceCallback view;
    private VoiceBroadcastModel model;

    public VoicePresenter(Context context, address.listener.VoiceCallback view) {
        this.context = context;
        this.view = view;
        model = new VoiceBroadcastModel(this);
    }

    @Override
    public void onVoiceContent(VoiceContentCallBackBean voiceContentCallBackBean) {
        view.onVoiceContent(voiceContentCallBackBean);
    }

    /**
     * 请求语音播报内容
     */
    public void requestVoiceContent(String taskId, int numberDay) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // Task id, day number and phone are logged under the same prefix, one line each, in that
        // order.
        AppLog2.log("获取语音播报内容：" + taskId);
        AppLog2.log("获取语音播报内容：" + numberDay);
        AppLog2.log("获取语音播报内容：" + phoneNum);
        model.requestVoiceContent(phoneNum, token, taskId, numberDay);
    }

    /**
     * 获取语音播报Token
     */
    public void requestVoiceToken() {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("获取语音播报Token：" + phoneNum);
        model.requestVoiceToken(phoneNum, token);
    }

    @Override
    public void onVoiceToken(VoiceTokenCallBackBean voiceTokenCallBackBean) {
        view.onVoiceToken(voiceTokenCallBackBean);
    }
}
