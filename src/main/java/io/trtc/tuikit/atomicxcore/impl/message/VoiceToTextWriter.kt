package io.trtc.tuikit.atomicxcore.impl.message

import org.json.JSONObject

/**
 * Stores voice transcription text in a message's JSON under the "voice_to_text" key.
 */
internal class VoiceToTextWriter(
    private val voiceToText: String,
) {
    fun putVoiceToText(jsonObject: JSONObject) {
        jsonObject.put("voice_to_text", voiceToText)
    }
}
