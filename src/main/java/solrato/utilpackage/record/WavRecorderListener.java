package solrato.utilpackage.record;

/**
 * WAV录制监听器
 */
public interface WavRecorderListener {
    /**
     * 开启录制回调
     */
    void onStarted();

    /**
     * 关闭录制回调
     */
    void onStopped(String path);

    /**
     * 异常监听
     */
    void onError(String msg);
}
