/*
 * Interpretation options; the voice defaults to female.
 */
package io.trtc.tuikit.atomicxcore.api.ai

data class InterpretationConfig(
    var voice: InterpretationVoice = InterpretationVoice.FEMALE,
)
