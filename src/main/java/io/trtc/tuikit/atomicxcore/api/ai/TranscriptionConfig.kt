/*
 * Transcription settings, where translation stays off unless enableTranslation is set to true.
 */
package io.trtc.tuikit.atomicxcore.api.ai

data class TranscriptionConfig(
    var enableTranslation: Boolean = false,
)
