/*
 * Sealed root of the message payload kinds; each subclass must be Parcelable.
 */
package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcelable

sealed class MessagePayload : Parcelable
