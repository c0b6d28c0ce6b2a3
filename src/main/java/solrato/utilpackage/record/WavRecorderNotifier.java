/*
 * Static methods mirroring the WavRecorderListener callbacks; all bodies are empty, so each call
 * has no effect.
 */
package solrato.utilpackage.record;

/**
 * WAV录制回调的空实现
 */
public final class WavRecorderNotifier {

    public static void notifyStarted(WavRecorderListener listener) {}

    public static void notifyError(WavRecorderListener listener, String msg) {}

    public static void notifyStopped(WavRecorderListener listener, String path) {}
}
