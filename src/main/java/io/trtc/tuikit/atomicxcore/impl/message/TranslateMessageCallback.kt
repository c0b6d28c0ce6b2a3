/*
 * Treats a null translation map as a failure with code 6017. Otherwise it posts message_translate
 * with the message ID, the target language and the map, then completes the handler.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.NotificationCenter

/**
 * Callback for message translation.
 */
class TranslateMessageCallback(
    private val handler: CompletionHandler?,
    private val messageId: String,
    private val targetLanguage: String
) : V2TIMValueCallback<HashMap<String, String>> {

    override fun onSuccess(translatedTextMap: HashMap<String, String>?) {
        // An empty map is not null, so it still counts as success and is broadcast.
        if (translatedTextMap == null) {
            handler?.onFailure(6017, "Translation result is null")
            return
        }
        NotificationCenter.postNotification(
            "message_translate",
            mapOf("messageID" to messageId, "targetLanguage" to targetLanguage, "translatedTextMap" to translatedTextMap)
        )
        handler?.onSuccess()
    }

    override fun onError(code: Int, desc: String?) {
        handler?.onFailure(code, desc ?: "")
    }
}
