/*
 * Records microphone audio to an AAC .m4a file and streams a rolling 16-value volume history to an
 * AudioRecorderListener. start and stop each hand the blocking MediaRecorder work to a new thread,
 * guarded by the starting and stopping flags. A successful start sets recording and launches a
 * poll thread that samples amplitude about every 30 ms. Stopping or failing clears recording and
 * stops polling, and listener callbacks are posted to the main looper.
 */
package solrato.utilpackage.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.UUID;

/**
 * 音频录制工具类
 */
public class AudioRecorder {

    private static final int HISTORY_SIZE = 16;
    private static final int POLL_INTERVAL_MS = 30;
    /**
     * Weight kept from the previous value when volume falls, so bars decay gradually but rise at
     * once.
     */
    private static final float SMOOTHING_FACTOR = 0.3f;

    private Context context;
    private MediaRecorder mediaRecorder;
    private final AudioRecorderListener listener;
    private String filePath = "";
    private boolean recording = false;
    private volatile boolean starting = false;
    private volatile boolean stopping = false;
    private volatile boolean polling = false;
    private Thread pollThread;

    /**
     * Rolling history with the oldest value at index 0 and the newest at the last index; zeroed by
     * startPolling, shifted by the poll thread and copied before each dispatch.
     */
    private final float[] amplitudes = new float[HISTORY_SIZE];

    public AudioRecorder(Context context, AudioRecorderListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private void notifyError(String error) {
        listener.onError(error);
    }

    private void notifyFinished(String filePath) {
        listener.onFinished(filePath);
    }

    private void notifyAmplitude(float[] amplitudes) {
        listener.onAmplitude(amplitudes);
    }

    /**
     * 循环读取音量
     */
    private void pollAmplitudes() {
        // The loop ends when polling or recording is cleared, or when stopPolling interrupts the
        // wait below.
        while (polling && recording) {
            try {
                float current = 0;
                try {
                    if (mediaRecorder != null) {
                        current = mediaRecorder.getMaxAmplitude();
                    }
                } catch (Exception ignored) {}

                // getMaxAmplitude gives the peak since the previous call, up to 32767; the square
                // root boosts quiet input, e.g. 8192 becomes 0.25, then 0.5.
                float volume = (float) Math.pow(current / 32767f, 0.5);
                if (volume > 1f) volume = 1f;
                if (volume < 0f) volume = 0f;

                // Only falls are smoothed: with a previous 0.8 and a new 0.2, the stored value is
                // 0.2*0.7 + 0.8*0.3 = 0.38.
                if (volume < amplitudes[HISTORY_SIZE - 1]) {
                    volume = volume * (1f - SMOOTHING_FACTOR)
                            + amplitudes[HISTORY_SIZE - 1] * SMOOTHING_FACTOR;
                }

                System.arraycopy(amplitudes, 1, amplitudes, 0, HISTORY_SIZE - 1);
                amplitudes[HISTORY_SIZE - 1] = volume;

                if (listener != null) {
                    // A copy is posted because the next pass shifts the array, possibly before the
                    // main thread runs the callback.
                    final float[] snapshot = amplitudes.clone();
                    new Handler(Looper.getMainLooper()).post(() -> notifyAmplitude(snapshot));
                }

                // wait holds this object's monitor for up to 30 ms and throws InterruptedException
                // when stopPolling interrupts the thread, which ends the loop.
                synchronized (this) {
                    wait(POLL_INTERVAL_MS);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on a worker thread started by start. A failure at any setup step reaches the listener
     * as onError through handleError.
     */
    private void startRecorder() {
        try {
            String musicDir = "";
            // If external storage is unavailable, the directory string stays empty and the path
            // becomes /Recorder_<uuid>.m4a at the root.
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            if (dir != null) {
                musicDir = dir.getAbsolutePath();
            }
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            filePath = musicDir + "/" + "Recorder_" + UUID.randomUUID().toString() + ".m4a";
            mediaRecorder.setOutputFile(filePath);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.prepare();
            mediaRecorder.start();
            // recording becomes true only after start succeeds, so start can be called again
            // after a failed start.
            recording = true;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onStarted());
            }
            startPolling();
        } catch (Exception e) {
            e.printStackTrace();
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
            handleError(e.toString());
        } finally {
            starting = false;
        }
    }

    private void stopRecorder() {
        try {
            Thread.sleep(150);
            if (mediaRecorder != null) {
                try {
                    mediaRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } finally {
                    mediaRecorder.release();
                    mediaRecorder = null;
                }
            }
            stopPolling();
            handleFinished(filePath);
        } catch (Exception e) {
            e.printStackTrace();
            handleError(e.toString());
        } finally {
            stopping = false;
        }
    }

    private void handleError(String message) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> notifyError(message));
        }
        recording = false;
        stopPolling();
    }

    private void handleFinished(String path) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> notifyFinished(path));
        }
        recording = false;
        stopPolling();
    }

    private void startPolling() {
        // The guard keeps a second poll thread from starting, and the history is zeroed so a new
        // recording's bars start flat.
        if (polling) return;
        polling = true;
        for (int i = 0; i < HISTORY_SIZE; i++) amplitudes[i] = 0f;
        pollThread = new Thread(() -> pollAmplitudes());
        pollThread.start();
    }

    private void stopPolling() {
        polling = false;
        if (pollThread != null) {
            pollThread.interrupt();
            pollThread = null;
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 开始录制
     */
    public void start() {
        if (recording || starting) return;
        // A null context is the only failure thrown to the caller; later setup errors arrive as
        // onError.
        if (context == null) throw new IllegalStateException("Context cannot be null");
        starting = true;
        new Thread(() -> startRecorder()).start();
    }

    /**
     * 结束录制
     */
    public void stop() {
        // Ignored before recording has started or while a stop is already in progress.
        if (!recording || stopping) return;
        stopping = true;
        new Thread(() -> stopRecorder()).start();
    }

    /**
     * 释放录制
     */
    public void release() {
        // Releases immediately without calling stop and posts nothing to the listener.
        stopPolling();
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        recording = false;
    }
}
