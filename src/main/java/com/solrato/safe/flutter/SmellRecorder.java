/*
 * Records microphone audio into an AAC .m4a file in the app cache and streams a loudness level to
 * an optional listener while recording. start configures a MediaRecorder and starts a metering
 * thread that samples amplitude every 50 ms. stop ends the recording and returns the file path and
 * elapsed seconds. cancel tears everything down and deletes the partial file.
 */
package com.solrato.safe.flutter;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import app.log.AppLog2;

 /**
  * start, stop and cancel are synchronized on the instance. Amplitude updates reach the listener
  * on the main thread.
  */
 final class SmellRecorder {

    interface AmplitudeListener {
        void onAmplitude(double level01);
    }

    static final class RecordResult {
        final String path;
        final double durationSeconds;

        RecordResult(String path, double durationSeconds) {
            this.path = path;
            this.durationSeconds = durationSeconds;
        }
    }

    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True between a successful start and the next stop or cancel; meterLoop keeps running only
     * while it is set.
     */
    private boolean recording = false;
    private String outputPath;
    /**
     * Slot name, where null becomes "voice"; it is embedded in the output file name.
     */
    private String slot;
    private long startTimeMillis = 0L;
    private MediaRecorder recorder;
    private Thread meterThread;
    private volatile boolean metering = false;
    private AmplitudeListener amplitudeListener;

    SmellRecorder(Context context) {
        this.appContext = context.getApplicationContext();
    }

    boolean isRecording() {
        return recording;
    }

    void setAmplitudeListener(AmplitudeListener listener) {
        this.amplitudeListener = listener;
    }

    /**
     * Returns unchanged if already recording; stopRecording(false) releases any leftover recorder
     * without deleting its file. For example, slot "a" gives a file named
     * smell_a_<currentMillis>.m4a in the cache dir.
     */
    synchronized void start(String slotName) throws Exception {
        if (recording) {
            return;
        }
        stopRecording(false);
        slot = slotName == null ? "voice" : slotName;
        File dir = appContext.getCacheDir();
        outputPath = new File(dir, "smell_" + slot + "_" + System.currentTimeMillis() + ".m4a")
                .getAbsolutePath();
        MediaRecorder mr = new MediaRecorder();
        try {
            mr.setAudioSource(MediaRecorder.AudioSource.MIC);
            mr.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mr.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mr.setAudioSamplingRate(44100);
            mr.setAudioEncodingBitRate(128000);
            mr.setOutputFile(outputPath);
            mr.prepare();
            mr.start();
        } catch (Exception e) {
            try {
                mr.release();
            } catch (Exception ignored) {
            }
            throw e;
        }
        recorder = mr;
        recording = true;
        startTimeMillis = System.currentTimeMillis();
        startMetering();
        AppLog2.log("FlutterSmellRecorder start slot=" + slot + " path=" + outputPath);
    }

    /**
     * When not recording it returns ("", 0.0). For example, a start at 1000 ms and a stop at 3500
     * ms gives 2.5 seconds; if recorder.stop throws, the file is deleted and ("", 0) is returned.
     */
    synchronized RecordResult stop() {
        if (!recording || recorder == null) {
            return new RecordResult("", 0.0);
        }
        double duration = Math.max(0, (System.currentTimeMillis() - startTimeMillis) / 1000.0);
        String path = outputPath == null ? "" : outputPath;
        // The meter thread is signalled to stop before the recorder is stopped and released.
        stopMetering();
        try {
            recorder.stop();
        } catch (Exception e) {
            AppLog2.logError("FlutterSmellRecorder stop: " + e.getMessage());
            deleteFile(path);
            path = "";
            duration = 0;
        }
        try {
            recorder.release();
        } catch (Exception ignored) {
        }
        recorder = null;
        recording = false;
        outputPath = null;
        return new RecordResult(path, duration);
    }

    /**
     * Discards the recording, including deleting its file, and returns nothing.
     */
    synchronized void cancel() {
        stopRecording(true);
    }

    private void startMetering() {
        stopMetering();
        metering = true;
        meterThread = new Thread(this::meterLoop, "flutter-smell-amp");
        meterThread.start();
    }

    private void meterLoop() {
        while (metering && recording) {
            try {
                MediaRecorder mr = recorder;
                float maxAmp = 0;
                if (mr != null) {
                    try {
                        maxAmp = mr.getMaxAmplitude();
                    } catch (Exception ignored) {
                    }
                }
                // Maps the peak since the last read to 0.08..1.0 with a square-root curve. For
                // example, 8192 gives about 0.25, which becomes about 0.5; silence (0) is lifted
                // to the 0.08 floor.
                double normalized = Math.max(0, maxAmp) / 32767.0;
                double level = Math.pow(normalized, 0.5);
                if (level > 1.0) {
                    level = 1.0;
                }
                if (level < 0.08) {
                    level = 0.08;
                }
                final double finalLevel = level;
                mainHandler.post(() -> notifyAmplitude(finalLevel));
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt from stopMetering ends the loop at once; the interrupt flag is
                // restored before breaking.
                Thread.currentThread().interrupt();
                break;
            } catch (Exception ignored) {
            }
        }
    }

    private void notifyAmplitude(double level) {
        AmplitudeListener listener = amplitudeListener;
        if (listener != null) {
            listener.onAmplitude(level);
        }
    }

    /**
     * Does not join the thread, so one last already-posted amplitude update may still reach the
     * listener.
     */
    private void stopMetering() {
        metering = false;
        Thread t = meterThread;
        meterThread = null;
        if (t != null) {
            t.interrupt();
        }
    }

    /**
     * Shared teardown: stop is called only while recording, release is always called, and failures
     * of either are swallowed.
     */
    private void stopRecording(boolean deleteFile) {
        stopMetering();
        String path = outputPath;
        MediaRecorder mr = recorder;
        if (mr != null) {
            try {
                if (recording) {
                    mr.stop();
                }
            } catch (Exception ignored) {
            }
            try {
                mr.release();
            } catch (Exception ignored) {
            }
            recorder = null;
        }
        recording = false;
        outputPath = null;
        if (deleteFile) {
            deleteFile(path);
        }
    }

    /**
     * A null or empty path is ignored, and the result of the delete is not checked.
     */
    private static void deleteFile(String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        try {
            new File(path).delete();
        } catch (Exception ignored) {
        }
    }
}
