/*
 * Buffers PCM chunks in a blocking queue, and one background thread drains them into a streaming
 * AudioTrack that is created on the first play. Volatile flags are shared between the caller's
 * thread and that loop. playing gates the writes, dataFinished lets an empty queue end an
 * utterance, and released ends the thread.
 */
package com.solrato.safe.alvoice;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 语音合成 PCM 数据流播放器（16k 采样，单声道，16 位）。
 * 合成数据通过 setAudioData/feed 排队，play 后由播放线程写入 AudioTrack；
 * setDataFinished(true) 之后队列播空即回调播放结束。回调都在主线程。
 */
public class AudioPlayer {

    private static final int SAMPLE_RATE = 16000;

    private final VoiceStateListener stateListener;
    private final AudioPlayerListener playerListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LinkedBlockingQueue<byte[]> audioQueue = new LinkedBlockingQueue<>();

    private AudioTrack audioTrack;
    private Thread playThread;
    private volatile boolean playing = false;
    private volatile boolean dataFinished = false;
    private volatile boolean released = false;
    /**
     * Set by the first play after a stop or a completed utterance, so the start callback fires
     * once per utterance and not on each resume after a pause.
     */
    private volatile boolean started = false;

    public AudioPlayer(VoiceStateListener listener) {
        this.stateListener = listener;
        this.playerListener = null;
    }

    public AudioPlayer(AudioPlayerListener listener) {
        this.stateListener = null;
        this.playerListener = listener;
    }

    private AudioTrack obtainTrack() {
        if (audioTrack == null) {
            int minBufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);
            // getMinBufferSize returns a negative error code for unsupported parameters. The
            // fallback of 16000 × 2 = 32000 bytes holds one second of mono 16-bit audio.
            if (minBufferSize <= 0) {
                minBufferSize = SAMPLE_RATE * 2;
            }
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, minBufferSize, AudioTrack.MODE_STREAM);
        }
        return audioTrack;
    }

    /**
     * 开始或恢复播放
     */
    public synchronized void play() {
        // Clearing released lets the player be used again after release. Because release nulled
        // them, a new track and a new thread are created.
        released = false;
        AudioTrack track = obtainTrack();
        try {
            track.play();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        playing = true;
        if (!started) {
            started = true;
            notifyStart();
        }
        // A loop thread is started only when none is alive, so play after pause reuses the running
        // thread.
        if (playThread == null || !playThread.isAlive()) {
            playThread = new Thread(this::playLoop, "AudioPlayer");
            playThread.start();
        }
    }

    /**
     * 暂停，已排队的数据保留
     */
    public synchronized void pause() {
        playing = false;
        if (audioTrack != null) {
            try {
                audioTrack.pause();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 停止，丢弃未播放的数据
     */
    public synchronized void stop() {
        playing = false;
        started = false;
        dataFinished = false;
        audioQueue.clear();
        if (audioTrack != null) {
            try {
                audioTrack.pause();
                audioTrack.flush();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 追加一段合成数据
     */
    public void setAudioData(byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        // The chunk is copied, so the caller may reuse its buffer once this returns.
        byte[] copy = new byte[data.length];
        System.arraycopy(data, 0, copy, 0, data.length);
        audioQueue.offer(copy);
    }

    /**
     * 追加数据并在未播放时开始播放
     */
    public void feed(byte[] data) {
        setAudioData(data);
        if (!playing) {
            play();
        }
    }

    /**
     * 标识合成数据已全部到达，队列播空即结束
     */
    public void setDataFinished(boolean finished) {
        dataFinished = finished;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * 释放播放器
     */
    public synchronized void release() {
        // stop runs first to clear the queue and flags. The interrupt ends a sleep or poll with
        // InterruptedException, and released ends the loop at its next check.
        stop();
        released = true;
        if (playThread != null) {
            playThread.interrupt();
            playThread = null;
        }
        if (audioTrack != null) {
            audioTrack.release();
            audioTrack = null;
        }
    }

    private void playLoop() {
        while (!released && !Thread.currentThread().isInterrupted()) {
            try {
                if (!playing) {
                    Thread.sleep(20);
                    continue;
                }
                // Polling with a timeout rather than take lets the loop re-check released, playing
                // and dataFinished every 50 ms even when no data arrives.
                byte[] data = audioQueue.poll(50, TimeUnit.MILLISECONDS);
                if (data != null) {
                    AudioTrack track = audioTrack;
                    if (track != null) {
                        // In stream mode, write blocks until the chunk fits the track's buffer,
                        // which paces the loop to the playback rate.
                        track.write(data, 0, data.length);
                    }
                } else if (dataFinished && audioQueue.isEmpty() && playing) {
                    playing = false;
                    started = false;
                    dataFinished = false;
                    notifyOver();
                }
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void notifyStart() {
        // Start goes to the state listener's onFinish and to the player listener's onPlayStart.
        // Only one of the two is set, depending on the constructor used.
        mainHandler.post(() -> {
            if (stateListener != null) {
                stateListener.onFinish();
            }
            if (playerListener != null) {
                playerListener.onPlayStart();
            }
        });
    }

    private void notifyOver() {
        mainHandler.post(() -> {
            if (stateListener != null) {
                stateListener.onStart();
            }
            if (playerListener != null) {
                playerListener.onPlayOver();
            }
        });
    }
}
