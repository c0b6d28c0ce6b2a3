package io.trtc.tuikit.atomicxcore.api.ai

/**
 * AI 字幕回调（已废弃）
 *
 * @see TranscriberState 通过状态响应实时获取
 */
@Deprecated("Use transcriberState to observe state changes instead")
abstract class AITranscriberStoreListener {

    /**
     * AI 字幕开始
     */
    open fun onRealtimeTranscriberStarted(roomID: String, transcriberRobotID: String) {}

    /**
     * AI 字幕结束
     */
    open fun onRealtimeTranscriberStopped(roomID: String, transcriberRobotID: String, code: Int) {}

    /**
     * 接收字幕消息
     */
    open fun onReceiveTranscriberMessage(roomID: String, message: TranscriberMessage) {}

    /**
     * 发生错误
     */
    open fun onRealtimeTranscriberError(roomID: String, transcriberRobotID: String, code: Int, message: String) {}
}
