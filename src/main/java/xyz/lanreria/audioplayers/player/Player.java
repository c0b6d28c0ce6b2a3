/*
 * Declares playback control over an AudioSource: attaching a source and a listener, preparing,
 * starting, pausing, stopping, seeking, and setting volume, rate and looping, plus reset and
 * release. Current position and duration may be null.
 */
package xyz.lanreria.audioplayers.player;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import player.PlayerListener;

import xyz.lanreria.audioplayers.AudioSource;

public interface Player {

    void setSource(@NotNull AudioSource source);

    boolean isPlaying();

    void setListener(@NotNull PlayerListener playerListener);

    void setVolume(float leftVolume, float rightVolume);

    @Nullable
    Integer getCurrentPosition();

    @Nullable
    Integer getDuration();

    void pause();

    void prepare();

    void release();

    void reset();

    void seekTo(int position);

    void setLooping(boolean isLooping);

    void setRate(float rate);

    void start();

    void stop();
}
