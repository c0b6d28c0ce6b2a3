/*
 * Receives the voice broadcast token and content replies, with one method for each kind of
 * request.
 */
package app.view.callback;

import solrato.entitybean.publics.VoiceContentCallBackBean;
import solrato.entitybean.publics.VoiceTokenCallBackBean;

/**
 * 获取语音播报内容数据返回接口
 */
public interface VoiceCallback {
    void onVoiceToken(VoiceTokenCallBackBean voiceTokenCallBackBean);

    void onVoiceContent(VoiceContentCallBackBean voiceContentCallBackBean);
}
