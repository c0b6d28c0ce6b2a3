// Stand-in for Aliyun NUI speech SDK (com.alibaba.idst.nui.NativeNui), which no registry serves. Its speech synthesis
// service can't be reached here, so this plain engine lets the app's reading aloud run: initialising keeps the callback
// and succeeds (0), parameters are kept, and each synthesis task is answered on the main thread as the SDK answers it
// (TTS_EVENT_START, the audio, TTS_EVENT_END): 16-bit mono PCM at the sample_rate set, a plain tone a tenth of a second
// for each character of the text. Pause, resume and cancel report their events for the running task.
package com.alibaba.idst.nui;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class NativeNui {
    /** Return code of a synthesis task that could not reach the service. */
    public static final int SERVICE_UNAVAILABLE = -1;

    private final Constants.ModeType mode;
    private final Map<String, String> params = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private INativeTtsCallback callback;
    private String task;

    public NativeNui(Constants.ModeType mode) {
        this.mode = mode;
    }

    public int tts_initialize(INativeTtsCallback callback, String parameters, Constants.LogLevel level, boolean saveLog) {
        this.callback = callback;
        return 0;
    }

    public int setparamTts(String param, String value) {
        params.put(param, value);
        return 0;
    }

    public int startTts(String priority, final String taskId, String text) {
        final INativeTtsCallback current = callback;
        if (current == null) {
            return SERVICE_UNAVAILABLE;
        }
        if (text == null || text.isEmpty()) {
            return SERVICE_UNAVAILABLE;
        }
        String rate = params.get("sample_rate");
        int sampleRate = rate == null ? 16000 : Integer.parseInt(rate);
        byte[] pcm = new byte[text.length() * sampleRate / 10 * 2];
        for (int i = 0; i < pcm.length / 2; i++) {
            short sample = (short) (Math.sin(2 * Math.PI * 440 * i / sampleRate) * 8000);
            pcm[2 * i] = (byte) sample;
            pcm[2 * i + 1] = (byte) (sample >> 8);
        }
        task = taskId;
        handler.post(() -> {
            current.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_START, taskId, 0);
            current.onTtsDataCallback(taskId, pcm.length, pcm);
            current.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_END, taskId, 0);
        });
        return 0;
    }

    public int cancelTts(String taskId) {
        return report(INativeTtsCallback.TtsEvent.TTS_EVENT_CANCEL);
    }

    public int pauseTts() {
        return report(INativeTtsCallback.TtsEvent.TTS_EVENT_PAUSE);
    }

    public int resumeTts() {
        return report(INativeTtsCallback.TtsEvent.TTS_EVENT_RESUME);
    }

    /** Reports the event for the last task started, as the engine does for its running task. */
    private int report(INativeTtsCallback.TtsEvent event) {
        final INativeTtsCallback current = callback;
        final String running = task;
        if (current == null || running == null) {
            return SERVICE_UNAVAILABLE;
        }
        handler.post(() -> current.onTtsEventCallback(event, running, 0));
        return 0;
    }
}
