package io.trtc.tuikit.atomicxcore.api.device

/**
 * 音乐播放状态回调。
 */
abstract class MusicListener {

    /** 播放完成。 */
    open fun onPlayCompleted(playURL: String) {}

    /** 播放出错。 */
    open fun onPlayError(playURL: String, errorCode: Int) {}

}
