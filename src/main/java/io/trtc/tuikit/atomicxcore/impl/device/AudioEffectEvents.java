package io.trtc.tuikit.atomicxcore.impl.device;

import org.jetbrains.annotations.NotNull;

/**
 * Audio effect module event names.
 * <p>
 * Defines all event names related to audio effects,
 * including reverb, voice changer, and voice-ear monitor operations.
 */
public final class AudioEffectEvents {
    /**
     * Every name is "AudioEffectModule." followed by a method name. Names from other modules
     * differ by prefix.
     */
    @NotNull
    private static final String SET_AUDIO_CHANGER_TYPE = "AudioEffectModule.setAudioChangerType";
    @NotNull
    private static final String SET_AUDIO_REVERB_TYPE = "AudioEffectModule.setAudioReverbType";
    @NotNull
    private static final String SET_VOICE_EAR_MONITOR_ENABLE = "AudioEffectModule.setVoiceEarMonitorEnable";
    @NotNull
    private static final String SET_VOICE_EAR_MONITOR_VOLUME = "AudioEffectModule.setVoiceEarMonitorVolume";
    @NotNull
    private static final String RESET = "AudioEffectModule.reset";
    /**
     * This shares the module prefix with the method names. Compare full strings to tell it from
     * them.
     */
    @NotNull
    private static final String STATE_CHANGED = "AudioEffectModule.stateChanged";
}
