package solrato.utilpackage.record;

/**
 * 音频录制回调接口
 */
public interface AudioRecorderListener {
    /** 录制成功开始 */
    void onStarted();

    /** 录制出错 */
    void onError(String errorMessage);

    /** 录制结束，返回文件绝对路径 */
    void onFinished(String filePath);

    /**
     * 实时音量波形数据回调
     * @param amplitudes 历史音量数组，长度16，值范围 0.0~1.0
     */
    void onAmplitude(float[] amplitudes);
}
