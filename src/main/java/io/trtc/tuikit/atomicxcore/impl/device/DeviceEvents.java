/*
 * Names device operations as strings that join the DeviceModule prefix to an operation name,
 * covering the local microphone and camera, capture and output volume, audio route, camera test,
 * mirror, video quality, screen share and reset. A second group names state-change notifications:
 * four with an on prefix for microphone, camera, front camera and audio route, and one general
 * stateChanged.
 */
package io.trtc.tuikit.atomicxcore.impl.device;

import org.jetbrains.annotations.NotNull;

/**
 * Device module event names.
 * <p>
 * Defines all event names related to device management
 * including microphone, camera, screen sharing, and audio routing.
 */
public final class DeviceEvents {
    // Method event names
    @NotNull
    private static final String OPEN_LOCAL_MICROPHONE = "DeviceModule.openLocalMicrophone";
    @NotNull
    private static final String CLOSE_LOCAL_MICROPHONE = "DeviceModule.closeLocalMicrophone";
    /**
     * Capture and output volume have separate names, one for the input side and one for playback.
     */
    @NotNull
    private static final String SET_CAPTURE_VOLUME = "DeviceModule.setCaptureVolume";
    @NotNull
    private static final String SET_OUTPUT_VOLUME = "DeviceModule.setOutputVolume";
    @NotNull
    private static final String SET_AUDIO_ROUTE = "DeviceModule.setAudioRoute";
    /**
     * Starting and stopping the camera test are named apart from opening and closing the local
     * camera.
     */
    @NotNull
    private static final String START_CAMERA_TEST = "DeviceModule.startCameraTest";
    @NotNull
    private static final String STOP_CAMERA_TEST = "DeviceModule.stopCameraTest";
    @NotNull
    private static final String OPEN_LOCAL_CAMERA = "DeviceModule.openLocalCamera";
    @NotNull
    private static final String CLOSE_LOCAL_CAMERA = "DeviceModule.closeLocalCamera";
    @NotNull
    private static final String SWITCH_CAMERA = "DeviceModule.switchCamera";
    @NotNull
    private static final String SWITCH_MIRROR = "DeviceModule.switchMirror";
    @NotNull
    private static final String UPDATE_VIDEO_QUALITY = "DeviceModule.updateVideoQuality";
    @NotNull
    private static final String START_SCREEN_SHARE = "DeviceModule.startScreenShare";
    @NotNull
    private static final String STOP_SCREEN_SHARE = "DeviceModule.stopScreenShare";
    @NotNull
    private static final String RESET = "DeviceModule.reset";

    // State change event names
    @NotNull
    private static final String ON_MICROPHONE_STATE_CHANGED = "DeviceModule.onMicrophoneStateChanged";
    @NotNull
    private static final String ON_CAMERA_STATE_CHANGED = "DeviceModule.onCameraStateChanged";
    @NotNull
    private static final String ON_IS_FRONT_CAMERA_CHANGED = "DeviceModule.onIsFrontCameraChanged";
    @NotNull
    private static final String ON_CURRENT_AUDIO_ROUTE_CHANGED = "DeviceModule.onCurrentAudioRouteChanged";
    /**
     * Unlike the four on-prefixed names, this general name has no on prefix and names no single
     * device.
     */
    @NotNull
    private static final String STATE_CHANGED = "DeviceModule.stateChanged";
}
