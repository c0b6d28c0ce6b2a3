/*
 * Maps integer codes to message-receiving options, and parse falls back to RECEIVE for any code
 * that has no entry, for example 7.
 */
package io.trtc.tuikit.atomicxcore.api.conversation

enum class ReceiveMessageOption(val value: Int) {
    RECEIVE(0),
    NOT_RECEIVE(1),
    NOT_NOTIFY(2),
    NOT_NOTIFY_EXCEPT_MENTION(3),
    NOT_RECEIVE_EXCEPT_MENTION(4);

    companion object {
        private val valueMap = entries.associateBy { it.value }

        @JvmStatic
        internal fun parse(value: Int): ReceiveMessageOption {
            return valueMap[value] ?: RECEIVE
        }
    }
}
