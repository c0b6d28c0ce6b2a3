/*
 * Two int callbacks: one when the volume changes, one when it is muted.
 */
package app.callbacks2;

public interface VolumeListener {
    void onVolumeChanged(int volume);

    void onVolumeMuted(int volume);
}
