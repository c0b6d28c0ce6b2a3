/*
 * Handles a speech-to-text result. Null or empty text fails with code 6017; any other text is
 * posted as voice_convert_to_text with the message ID and language before the handler completes.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.NotificationCenter

/**
 * Callback for voice-to-text conversion.
 */
class VoiceToTextCallback(
    private val handler: CompletionHandler?,
    private val messageId: String,
    private val language: String
) : V2TIMValueCallback<String> {

    override fun onSuccess(text: String?) {
        // isNullOrEmpty makes an empty string fail as well, unlike the translation path, where
        // only null fails.
        if (text.isNullOrEmpty()) {
            handler?.onFailure(6017, "Conversion result is null")
            return
        }
        NotificationCenter.postNotification(
            "voice_convert_to_text",
            mapOf("messageID" to messageId, "language" to language, "asrText" to text)
        )
        handler?.onSuccess()
    }

    override fun onError(code: Int, desc: String?) {
        handler?.onFailure(code, desc ?: "")
    }
}
