/*
 * Static PlayerListener callback counterparts with empty bodies; each call returns without
 * touching the listener.
 */
package solrato.utilpackage.record;

/**
 * 播放回调的空实现
 */
public final class PlayerNotifier {

    public static void notifyWaveform(PlayerListener listener, float[] waveform) {}

    public static void notifyStopped(PlayerListener listener) {}

    public static void notifyPlaying(PlayerListener listener) {}
}
