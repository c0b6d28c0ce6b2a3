/*
 * Voice recognition callbacks: one method receives the recognized-content bean and the other
 * receives the token bean, as separate calls.
 */
package address.listener;

import solrato.entitybean.publics.VoiceContentCallBackBean;
import solrato.entitybean.publics.VoiceTokenCallBackBean;

public interface VoiceCallback {

    /**
     * 语音识别内容回调
     */
    public void onVoiceContent(VoiceContentCallBackBean voiceSaveContentBean);
    /**
     * 语音识别 token 回调
     */
    public void onVoiceToken(VoiceTokenCallBackBean voiceTokenCallBackBean);

}
