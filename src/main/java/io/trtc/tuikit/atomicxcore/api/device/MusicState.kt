/*
 * Groups read-only StateFlows for the music URL, playback status, progress, total duration and
 * volume.
 */
package io.trtc.tuikit.atomicxcore.api.device

import kotlinx.coroutines.flow.StateFlow

data class MusicState(
    val playURL: StateFlow<String?>,
    val playStatus: StateFlow<MusicPlayStatus>,
    val playProgress: StateFlow<Int>,
    val totalDuration: StateFlow<Int>,
    val musicVolume: StateFlow<Int>
)
