/*
 * Bundles observable transcription and interpretation state: own language, live messages, running
 * flags, configs and interpretation volume.
 */
package io.trtc.tuikit.atomicxcore.api.ai

import kotlinx.coroutines.flow.StateFlow

/**
 * Every property is a StateFlow, so readers get the current value and later updates.
 */
data class TranscriberState(
    val selfLanguage: StateFlow<SourceLanguage>,
    val realtimeMessageList: StateFlow<List<TranscriberMessage>>,
    val isTranscriptionRunning: StateFlow<Boolean>,
    val transcriptionConfig: StateFlow<TranscriptionConfig>,
    val isInterpretationRunning: StateFlow<Boolean>,
    val interpretationConfig: StateFlow<InterpretationConfig>,
    val interpretationVolume: StateFlow<Int>
)
