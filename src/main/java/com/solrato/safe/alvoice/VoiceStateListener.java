package com.solrato.safe.alvoice;

/**
 * AudioPlayer 播放状态回调（FloatWindowManager 使用）：onFinish 在开始输出时回调，onStart 在数据全部播完时回调。
 */
public interface VoiceStateListener {

    /**
     * 播放完毕（合成数据已全部播放）
     */
    void onStart();

    /**
     * 开始播放
     */
    void onFinish();
}
