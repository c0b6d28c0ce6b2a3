package com.solrato.safe.alvoice;

/**
 * 仅语音播报（不显示悬浮窗）时的事件回调，由 FloatWindowManager.playVoiceWithCallback 设置。
 * FloatWindowManager reports the end of playback through onBegin and the start (or resume)
 * through onEnd; onSpeak carries the reason of a stop (pause, cancel or the caller's tag).
 */
public interface VoiceEventListener {

    /**
     * 播报结束
     */
    default void onBegin() {
    }

    /**
     * 开始（或恢复）播放
     */
    default void onEnd() {
    }

    /**
     * 播放出错
     */
    default void onError(int code, String message) {
    }

    /**
     * 播放停止，text 为停止原因
     */
    default void onSpeak(String text) {
    }
}
