package io.trtc.tuikit.atomicxcore.impl.push.channel

/** Result of a vendor push token request. */
interface PushTokenListener {
    fun onSuccess(token: String, manufacturer: String)

    fun onError(code: Int, message: String)
}
