package com.solrato.safe.alvoice;

/**
 * 悬浮窗语音播报结果回调（FloatWindowManager 向当前页面报告播放状态）
 */
public interface VoiceResultListener {

    /**
     * 播放状态变化
     *
     * @param playState   1 播放中，2 暂停，3 停止
     * @param contentType 当前播报内容的类型（页面标识）
     * @param message     说明
     */
    default void onVoicePlayStateChanged(int playState, String contentType, String message) {
    }

    /**
     * 悬浮窗显示状态同步（关闭时为 false）
     */
    default void onStateChanged(boolean visible) {
    }
}
