package io.trtc.tuikit.atomicxcore.api.login

/** Login events: the account was logged in elsewhere, or its credential expired. */
interface LoginListener {
    fun onKickedOffline()

    fun onLoginExpired()
}
