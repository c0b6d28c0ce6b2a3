/*
 * Wraps a single MediaPlayer and reports playback state and live waveform bars to a
 * PlayerListener. setDataSource prepares the file asynchronously. play starts the player and
 * attaches a Visualizer to its audio session, and computeWaveform reduces each waveform capture to
 * 16 bars. Completion and pause tear the Visualizer down and report onStopped, and every listener
 * call is posted to the main looper. After release the player field is null, and play and pause
 * then skip the player.
 */
package solrato.utilpackage.record;

import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.os.Handler;
import android.os.Looper;

/**
 * MediaPlayer 音频播放器封装
 */
public class AudioPlayer {

    private MediaPlayer mediaPlayer;
    private final PlayerListener listener;
    private Visualizer visualizer;

    public AudioPlayer(PlayerListener listener) {
        this.listener = listener;
        mediaPlayer = new MediaPlayer();
    }

    /**
     * 计算波形数据
     * @param bytes 音频数据
     * @param barCount 波形条数
     */
    private float[] computeWaveform(byte[] bytes, int barCount) {
        int length = bytes.length;
        if (length == 0) return new float[barCount];

        // Each bar covers an equal slice: a 1024-byte capture gives 64 bytes per bar, and
        // remainder bytes at the end are not read. If length is below barCount, samplesPerBar is 0
        // and every bar stays 0.
        int samplesPerBar = length / barCount;
        float[] waveform = new float[barCount];

        // 计算每组波形高度
        for (int i = 0; i < barCount; i++) {
            int start = i * samplesPerBar;
            int end = Math.min(start + samplesPerBar, length);
            float maxAmplitude = 0;
            for (int j = start; j < end; j++) {
                // Samples are unsigned 8-bit values centred on 128, so 0x80 gives 0, 0xFF gives
                // 127/128 ≈ 0.99 and 0x00 gives 1.0.
                float amp = Math.abs((bytes[j] & 0xFF) - 128) / 128f;
                if (amp > maxAmplitude) maxAmplitude = amp;
            }
            waveform[i] = maxAmplitude;
        }

        // 非线性增强，让波形更明显
        for (int i = 0; i < barCount; i++) {
            // The square root lifts quiet bars, e.g. 0.25 becomes 0.5 while 1.0 stays 1.0.
            waveform[i] = (float) Math.pow(waveform[i], 0.5);
            if (waveform[i] > 1f) waveform[i] = 1f;
        }
        return waveform;
    }

    private void onPlaybackCompleted(MediaPlayer mp) {
        releaseVisualizer();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onStopped());
        }
    }

    private void releaseVisualizer() {
        if (visualizer != null) {
            visualizer.setEnabled(false);
            visualizer.release();
            visualizer = null;
        }
    }

    private void startVisualizer() {
        try {
            if (visualizer != null) {
                visualizer.release();
            }
            // Any previous Visualizer is released first; creation or setup failures are printed
            // and leave playback running without waveform updates.
            visualizer = new Visualizer(mediaPlayer.getAudioSessionId());
            // Index 1 of the range is the largest capture size the device allows.
            visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
            // Captures at half the maximum rate with waveform on and FFT off; each capture becomes
            // a fresh bars array before being posted to the main thread.
            visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
                @Override
                public void onFftDataCapture(Visualizer visualizer, byte[] fft, int rate) { }

                private void dispatchWaveform(float[] waveform) {
                    listener.onWaveform(waveform);
                }

                @Override
                public void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {
                    if (listener != null) {
                        float[] bars = computeWaveform(waveform, 16);
                        new Handler(Looper.getMainLooper()).post(() -> dispatchWaveform(bars));
                    }
                }
            }, Visualizer.getMaxCaptureRate() / 2, true, false);
            visualizer.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置音频源
     * @param path 音频文件路径
     */
    public void setDataSource(String path) {
        try {
            mediaPlayer.setDataSource(path);
            // Preparation completes asynchronously, so the player must reach the prepared state
            // before play is called.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(mp -> onPlaybackCompleted(mp));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否在播放
     */
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * 释放
     */
    public void release() {
        releaseVisualizer();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 播放
     */
    public void play() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            startVisualizer();
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onPlaying());
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        releaseVisualizer();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onStopped());
        }
    }
}
