/*
 * Error carrying an int code and message; the nullable constructor falls back to 6017 and empty
 * text.
 */
package io.trtc.tuikit.atomicxcore.impl.common

class ChatException(val errorCode: Int, val errorMessage: String) : Exception(errorMessage) {
    constructor(code: Int?, message: String?) : this(
        code ?: 6017,
        message ?: ""
    )
}
