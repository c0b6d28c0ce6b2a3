// Stand-in for Aliyun NUI speech SDK (com.alibaba.idst.nui.NativeNui), which no registry serves. The speech
// synthesis service can't be reached here: initialising keeps the callback and succeeds (0), parameters are kept,
// and each synthesis request is answered on the main thread with TTS_EVENT_ERROR, as the SDK reports a failed task.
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
        handler.post(() -> current.onTtsEventCallback(
                INativeTtsCallback.TtsEvent.TTS_EVENT_ERROR, taskId, SERVICE_UNAVAILABLE));
        return 0;
    }

    public int cancelTts(String taskId) {
        return 0;
    }

    public int pauseTts() {
        return 0;
    }

    public int resumeTts() {
        return 0;
    }
}
