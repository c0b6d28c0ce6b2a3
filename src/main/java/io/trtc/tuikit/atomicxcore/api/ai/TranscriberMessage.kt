/*
 * Models one speech segment with its speaker, source text and translations per language.
 */
package io.trtc.tuikit.atomicxcore.api.ai

/**
 * Only segmentId is required; the other fields can change after creation and default to empty,
 * zero or false.
 */
data class TranscriberMessage(
    val segmentId: String,
    var speakerUserId: String = "",
    var speakerUserName: String = "",
    var sourceText: String = "",
    val translationTexts: MutableMap<TranslationLanguage, String> = linkedMapOf(),
    var timestamp: Long = 0,
    var isCompleted: Boolean = false
)
