package io.trtc.tuikit.atomicxcore.api.login

import kotlin.jvm.JvmStatic

/**
 * 登录状态枚举
 *
 * Login status enum
 */
enum class LoginStatus(val value: Int) {
    /**
     * 未登录
     *
     * Not logged in
     */
    UNLOGIN(3),

    /**
     * 已登录
     *
     * Logged in
     */
    LOGINED(1);

    companion object {
        private val valueMap = LoginStatus.values().associateBy { it.value }

        /**
         * Valid codes are 1 and 3. Anything else, including 0 and 2, parses as UNLOGIN.
         */
        @JvmStatic
        fun parse(value: Int): LoginStatus = valueMap[value] ?: UNLOGIN
    }
}
