/*
 * Three integer-coded roles; parse maps a code back to its role.
 */
package io.trtc.tuikit.atomicxcore.api.live

public enum class Role(public val value: Int) {
    OWNER(0),
    ADMIN(1),
    GENERAL_USER(2);

    companion object {
        private val valueMap: Map<Int, Role> = entries.associateBy { it.value }
        @JvmStatic
        public fun parse(value: Int): Role = valueMap[value] ?: GENERAL_USER
    }
}
