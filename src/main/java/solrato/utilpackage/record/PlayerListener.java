package solrato.utilpackage.record;

/**
 * 音频播放回调接口
 */
public interface PlayerListener {
    /**
     * 实时音频波形数据回调
     * @param waveformData 波形数据数组，值范围 0.0-1.0
     */
    void onWaveform(float[] waveformData);

    /**
     * 音频播置播放停止
     */
    void onStopped();

    /**
     * 音频开始播放
     */
    void onPlaying();
}
