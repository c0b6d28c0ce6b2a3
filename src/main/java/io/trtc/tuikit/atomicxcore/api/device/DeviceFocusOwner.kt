/*
 * Names which feature owns device focus, keyed by a lowercase string. parse matches that string
 * exactly, so "Live" or "" returns NONE.
 */
package io.trtc.tuikit.atomicxcore.api.device

import kotlin.jvm.JvmStatic

enum class DeviceFocusOwner(val value: String) {
    CALL("call"),
    LIVE("live"),
    Room("room"),
    NONE("none");

    companion object {
        private val valueMap: Map<String, DeviceFocusOwner> = values().associateBy { it.value }

        @JvmStatic
        fun parse(value: String): DeviceFocusOwner {
            return valueMap[value] ?: NONE
        }
    }
}
