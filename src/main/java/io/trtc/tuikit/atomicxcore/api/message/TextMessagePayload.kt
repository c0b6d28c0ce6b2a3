package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel

/** Text of a text message, with its translations by language once translated. */
data class TextMessagePayload(
    var text: String = "",
    var translatedText: Map<String, String>? = null,
    var translatedLanguage: String? = null,
) : MessagePayload() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(text)
        out.writeValue(translatedText)
        out.writeValue(translatedLanguage)
    }
}
