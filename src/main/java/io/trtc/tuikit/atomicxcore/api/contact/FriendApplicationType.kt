package io.trtc.tuikit.atomicxcore.api.contact

/**
 * Friend application type.
 *
 * <p>
 * 好友申请类型。
 *
 * @property RECEIVED Application received from others (incoming friend requests).
 *                    从他人收到的应用程序（传入的好友请求）。
 * @property SENT Application sent to others (outgoing friend requests).
 *                发送给其他人的应用程序（传出的好友请求）。
 * @property BOTH Both received and sent applications.
 *                收到和发送的应用程序。
 */
enum class FriendApplicationType(val value: Int) {
    /**
     * Application received from others.
     * <p>
     * 从他人收到的应用程序。
     */
    RECEIVED(0x1),
    
    /**
     * Application sent to others.
     * <p>
     * 发送给其他人的应用程序。
     */
    SENT(0x2),
    
    /**
     * Both received and sent applications.
     * <p>
     * 收到和发送的应用程序。
     */
    BOTH(0x3);
    
    companion object {
        /**
         * associateBy keeps the last entry for each key, so every constant needs a distinct value
         * to be reachable by parse.
         */
        private val valueMap = entries.associateBy(FriendApplicationType::value)
        
        // Unknown values fall back to RECEIVED
        @JvmStatic
        internal fun parse(value: Int): FriendApplicationType {
            // For example, parse(0) and parse(4) both return RECEIVED, so callers never get null.
            return valueMap[value] ?: RECEIVED
        }
    }
}
