/*
 * Static methods matching the AudioRecorderListener callbacks; every body is empty, so calling
 * them does nothing.
 */
package solrato.utilpackage.record;

/**
 * 音频录制回调的空实现
 */
public final class AudioRecorderNotifier {

    public static void notifyStarted(AudioRecorderListener listener) {}

    public static void notifyError(AudioRecorderListener listener, String error) {}

    public static void notifyFinished(AudioRecorderListener listener, String filePath) {}

    public static void notifyAmplitude(AudioRecorderListener listener, float[] amplitudes) {}
}
