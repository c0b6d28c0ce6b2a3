/*
 * Captures 16 kHz mono 16-bit microphone audio on a background thread and keeps every sample in
 * memory until the caller stops. startRecording opens the AudioRecord and launches recordLoop.
 * That loop converts each read to little-endian bytes, appends them to the buffer and updates a
 * loudness level between 0.05 and 1.0, which it also posts to the listener on the main thread.
 * stopRecording returns the collected bytes and cancelRecording discards them; both clear the
 * running flag, wait a bounded time for the loop, then release the recorder.
 */
package com.solrato.safe.flutter;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import app.log.AppLog2;

/** 录制 PCM16 音频，供 Flutter 使用。 */
final class FlutterPcmRecorder {

    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    interface LevelListener {
        void onLevel(double level);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean recording = new AtomicBoolean(false);

    @Nullable private AudioRecord recorder;
    @Nullable private Thread recordThread;
    @Nullable private ByteArrayOutputStream pcmBuffer;
    /**
     * Baseline level reported before the first read; it is reset on start and on cancel.
     */
    private double level = 0.08;
    @Nullable private LevelListener levelListener;

    void setLevelListener(@Nullable final LevelListener listener) {
        levelListener = listener;
    }

    /**
     * A second call while recording is ignored. It throws when the platform rejects the format or
     * the device fails to initialise, and in the second case it releases the half-built recorder
     * first.
     */
    synchronized void startRecording() throws IllegalStateException {
        if (recording.get()) {
            return;
        }

        final int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_ENCODING);
        if (minBuffer <= 0) {
            throw new IllegalStateException("无法初始化麦克风");
        }
        // getMinBufferSize counts bytes, so the floor of 16000 bytes is half a second of audio at
        // 32000 bytes per second.
        final int bufferSize = Math.max(minBuffer, SAMPLE_RATE);
        recorder = new AudioRecord(
                MediaRecorder.AudioSource.MIC,
                SAMPLE_RATE,
                CHANNEL_CONFIG,
                AUDIO_ENCODING,
                bufferSize
        );
        if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
            releaseRecorder();
            throw new IllegalStateException("麦克风初始化失败");
        }

        pcmBuffer = new ByteArrayOutputStream();
        level = 0.08;
        // The flag is set before the thread starts so that recordLoop's first while check passes.
        recording.set(true);
        recorder.startRecording();
        recordThread = new Thread(this::recordLoop, "flutter-pcm-record");
        recordThread.start();
    }

    @Nullable
    synchronized byte[] stopRecording() {
        // Clearing the flag first lets the loop leave after its current read. The join waits at
        // most 1.5 s before the buffered bytes are copied.
        recording.set(false);
        final Thread thread = recordThread;
        recordThread = null;
        if (thread != null) {
            try {
                thread.join(1500L);
            } catch (final InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }

        // Null only when no recording was started since the last stop or cancel.
        final byte[] data = pcmBuffer == null ? null : pcmBuffer.toByteArray();
        releaseRecorder();
        pcmBuffer = null;
        return data;
    }

    synchronized void cancelRecording() {
        recording.set(false);
        final Thread thread = recordThread;
        recordThread = null;
        if (thread != null) {
            try {
                thread.join(800L);
            } catch (final InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }
        releaseRecorder();
        pcmBuffer = null;
        level = 0.08;
    }

    double getLevel() {
        return level;
    }

    boolean isRecording() {
        return recording.get();
    }

    private void recordLoop() {
        // Works on local copies, so stop and cancel nulling the fields does not pull them out from
        // under a running iteration.
        final AudioRecord localRecorder = recorder;
        final ByteArrayOutputStream localBuffer = pcmBuffer;
        if (localRecorder == null || localBuffer == null) {
            return;
        }

        final short[] shortBuffer = new short[1024];
        final byte[] byteBuffer = new byte[shortBuffer.length * 2];
        while (recording.get()) {
            final int read = localRecorder.read(shortBuffer, 0, shortBuffer.length);
            // A zero or negative result from read is skipped, and the loop re-checks the flag.
            if (read <= 0) {
                continue;
            }

            int maxAmplitude = 1;
            for (int i = 0; i < read; i++) {
                final int sample = Math.abs(shortBuffer[i]);
                if (sample > maxAmplitude) {
                    maxAmplitude = sample;
                }
                // Low byte first, then high byte: sample 0x1234 is written as 0x34, 0x12.
                byteBuffer[i * 2] = (byte) (shortBuffer[i] & 0xff);
                byteBuffer[i * 2 + 1] = (byte) ((shortBuffer[i] >> 8) & 0xff);
            }

            synchronized (localBuffer) {
                localBuffer.write(byteBuffer, 0, read * 2);
            }

            // The peak amplitude is divided by 8000 and clamped to the range 0.05 to 1.0. A peak
            // of 4000 gives 0.5, a peak of 200 gives 0.05 and a peak of 12000 gives 1.0.
            final double currentLevel = Math.min(1.0, Math.max(0.05, maxAmplitude / 8000.0));
            level = currentLevel;
            final LevelListener listener = levelListener;
            if (listener != null) {
                mainHandler.post(() -> listener.onLevel(currentLevel));
            }
        }
    }

    private void releaseRecorder() {
        try {
            if (recorder != null) {
                try {
                    // stop can throw when the recorder never started; the exception is swallowed
                    // so that release still runs.
                    recorder.stop();
                } catch (final Exception ignored) {
                }
                recorder.release();
            }
        } catch (final Exception e) {
            AppLog2.info("FlutterPcmRecorder release: " + e.getMessage());
        } finally {
            recorder = null;
        }
    }
}
