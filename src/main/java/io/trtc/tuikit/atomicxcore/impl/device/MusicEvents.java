package io.trtc.tuikit.atomicxcore.impl.device;

import org.jetbrains.annotations.NotNull;

/**
 * Music module event names.
 * <p>
 * Defines all event names related to music playback control,
 * including play, pause, resume, stop, seek, volume, and pitch adjustments.
 */
public final class MusicEvents {
    /**
     * Names are "MusicModule." plus the method name. Play control covers start, pause, resume and
     * stop.
     */
    @NotNull
    private static final String START_PLAY = "MusicModule.startPlay";
    @NotNull
    private static final String PAUSE_PLAY = "MusicModule.pausePlay";
    @NotNull
    private static final String RESUME_PLAY = "MusicModule.resumePlay";
    @NotNull
    private static final String STOP_PLAY = "MusicModule.stopPlay";
    @NotNull
    private static final String SEEK = "MusicModule.seek";
    @NotNull
    private static final String SET_MUSIC_VOLUME = "MusicModule.setMusicVolume";
    @NotNull
    private static final String SET_PITCH = "MusicModule.setPitch";
    /**
     * Lifecycle names for creating and destroying the module. They sit alongside the playback
     * names.
     */
    @NotNull
    private static final String CREATE_MODULE = "MusicModule.createModule";
    @NotNull
    private static final String DESTROY_MODULE = "MusicModule.destroyModule";
    /**
     * EVENT and STATE_CHANGED differ only after the prefix, so compare full strings.
     */
    @NotNull
    private static final String EVENT = "MusicModule.event";
    @NotNull
    private static final String STATE_CHANGED = "MusicModule.stateChanged";
}
