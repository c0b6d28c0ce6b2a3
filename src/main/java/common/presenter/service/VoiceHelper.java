package common.presenter.service;

import android.content.Context;

import address.presenter.VoicePresenter;
import solrato.entitybean.publics.VoiceContentCallBackBean;
import solrato.entitybean.publics.VoiceTokenCallBackBean;
import voiceview.VoiceCallback;

/**
 * Starts the voice broadcast of a page: asks for the speech service's token, which the page's
 * onVoiceTokenReceived takes to set up the broadcast.
 */
public class VoiceHelper {
    private Context context;

    private VoiceCallback view;

    public VoiceHelper(Context context, VoiceCallback view) {
        this.context = context;
        this.view = view;
    }

    public void start() {
        new VoicePresenter(context, new address.listener.VoiceCallback() {
            @Override
            public void onVoiceContent(VoiceContentCallBackBean voiceContentCallBackBean) {
                view.onVoiceContentReceived(voiceContentCallBackBean);
            }

            @Override
            public void onVoiceToken(VoiceTokenCallBackBean voiceTokenCallBackBean) {
                view.onVoiceTokenReceived(voiceTokenCallBackBean);
            }
        }).requestVoiceToken();
    }
}
