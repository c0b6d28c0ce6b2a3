package io.trtc.tuikit.atomicxcore.impl.message

import org.json.JSONObject

/**
 * Writes a map of translations, keyed by target language, into a message's JSON under
 * "text_translation", along with the language under "text_translation_language".
 */
internal class TextTranslationWriter(
    private val translations: Map<String, String>,
    private val language: String,
) {
    fun putTextTranslation(jsonObject: JSONObject) {
        val translationObject = JSONObject()
        // Each map entry becomes one key in the nested object; an empty map still writes an empty
        // object.
        for ((targetLanguage, text) in translations) {
            translationObject.put(targetLanguage, text)
        }
        jsonObject.put("text_translation", translationObject)
        jsonObject.put("text_translation_language", language)
    }
}
