package io.trtc.tuikit.atomicxcore.api.live

/** A live room as listed and shown: identity, status, seats and layout, pictures, owner, counts and metadata. */
data class LiveInfo(
    var liveID: String = "",
    var liveName: String = "",
    var status: LiveStatus = LiveStatus.RUNNING,
    var notice: String = "",
    var isMessageDisable: Boolean = false,
    var isPublicVisible: Boolean = true,
    var isSeatEnabled: Boolean = true,
    var keepOwnerOnSeat: Boolean = false,
    var seatMode: TakeSeatMode = TakeSeatMode.FREE,
    var seatTemplate: SeatLayoutTemplate = SeatLayoutTemplate.VideoDynamicGrid9Seats,
    var coverURL: String = "",
    var backgroundURL: String = "",
    var categoryList: List<Int> = emptyList(),
    var activityStatus: Int = 0,
    var liveOwner: LiveUserInfo = LiveUserInfo(),
    var createTime: Long = 0,
    var totalViewerCount: Int = 0,
    var isGiftEnabled: Boolean = true,
    var metaData: Map<String, String> = emptyMap(),
) {
    /** Which fields an update changes; the raw values are bits of one mask. */
    enum class ModifyFlag(val rawValue: Int) {
        LIVE_NAME(1),
        NOTICE(1 shl 1),
        IS_MESSAGE_DISABLE(1 shl 2),
        IS_PUBLIC_VISIBLE(1 shl 3),
        SEAT_MODE(1 shl 4),
        COVER_URL(1 shl 5),
        BACKGROUND_URL(1 shl 6),
        CATEGORY_LIST(1 shl 7),
        ACTIVITY_STATUS(1 shl 8),
        SEAT_LAYOUT_TEMPLATE(1 shl 9),
    }
}
