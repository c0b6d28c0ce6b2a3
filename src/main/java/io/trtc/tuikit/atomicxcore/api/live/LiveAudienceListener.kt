package io.trtc.tuikit.atomicxcore.api.live

/**
 * Live audience event listener
 * Used to monitor audience join/leave events, management role changes, etc.
 */
abstract class LiveAudienceListener {
    /**
     * Room owner joined event
     * @param owner Room owner information
     */
    open fun onOwnerJoined(owner: LiveUserInfo) {}
    
    /**
     * Room owner left event
     * @param owner Room owner information
     */
    open fun onOwnerLeft(owner: LiveUserInfo) {}
    
    /**
     * Administrator joined event
     * @param admin Administrator information
     */
    open fun onAdminJoined(admin: LiveUserInfo) {}
    
    /**
     * Administrator left event
     * @param admin Administrator information
     */
    open fun onAdminLeft(admin: LiveUserInfo) {}
    
    /**
     * Audience joined event
     * @param audience Audience information
     */
    open fun onAudienceJoined(audience: LiveUserInfo) {}
    
    /**
     * Audience left event
     * @param audience Audience information
     */
    open fun onAudienceLeft(audience: LiveUserInfo) {}
    
    /**
     * Audience banned/unbanned event
     * @param audience Audience information
     * @param isDisabled Whether the audience is banned
     */
    open fun onAudienceMessageDisabled(audience: LiveUserInfo, isDisabled: Boolean) {}
}
