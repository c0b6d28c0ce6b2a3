package core.presenter.publics;

import android.content.Context;

import app.view.callback.VoiceCallback;
import solrato.mvp_model.publics.VoiceBroadcastModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * Voice broadcast of the health pages: the speech token and the text to read out for a page
 * (code) and broadcast type. The answers go straight to the page (onVoiceToken/onVoiceContent).
 */
public class VoicePresenter extends BasePresenter {
    private final VoiceBroadcastModel model;

    public VoicePresenter(Context context, VoiceCallback view) {
        this.context = context;
        this.model = new VoiceBroadcastModel(view);
    }

    public void requestVoiceContent(String code, int type) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.requestVoiceContent(phoneNum, token, code, type);
    }

    public void loadVoiceContent(String code, int type) {
        requestVoiceContent(code, type);
    }

    public void requestVoiceToken() {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.requestVoiceToken(phoneNum, token);
    }

    public void loadVoiceToken() {
        requestVoiceToken();
    }
}
