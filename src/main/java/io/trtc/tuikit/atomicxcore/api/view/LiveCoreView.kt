/*
 * Hosts the live-stream layers in a ConstraintLayout and passes its lifecycle, measuring and
 * public calls on to extension functions from the impl package. Construction reads attributes and
 * the requested view type, then adds the layer views. Attaching subscribes pre-room data, and
 * detaching cancels both pre-room and post-room subscriptions. The internal fields are shared
 * state that those extensions read and write: per-key view maps, subscription tokens, coroutine
 * jobs, placeholder bitmaps, layer views and battle flags. Preview start and stop go through
 * CoreViewModuleApi, and battle events come in through the inner listener, which routes them back
 * to this view.
 */
package io.trtc.tuikit.atomicxcore.api.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.json.SubscriptionToken
import kotlinx.coroutines.Job
import io.trtc.tuikit.atomicxcore.api.live.BattleEndedReason
import io.trtc.tuikit.atomicxcore.api.live.BattleInfo
import io.trtc.tuikit.atomicxcore.api.live.BattleListener
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.impl.common.Log
import io.trtc.tuikit.atomicxcore.impl.view.TUIVideoView
import io.trtc.tuikit.atomicxcore.impl.view.live.CoreViewModuleApi
import io.trtc.tuikit.atomicxcore.impl.view.live.CoreViewLiveListListener
import io.trtc.tuikit.atomicxcore.impl.view.live.SeatLayout
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.BackgroundSeatView
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.BattleWidgetsLayerView
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.ForegroundSeatView
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.MixStreamLayerView
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.TemplateView
import io.trtc.tuikit.atomicxcore.impl.view.live.addLayers
import io.trtc.tuikit.atomicxcore.impl.view.live.initAttributes
import io.trtc.tuikit.atomicxcore.impl.view.live.onBattleEnded
import io.trtc.tuikit.atomicxcore.impl.view.live.onBattleStart
import io.trtc.tuikit.atomicxcore.impl.view.live.updateLiveID as applyLiveID
import io.trtc.tuikit.atomicxcore.impl.view.live.subscribeDataBeforeEnterRoom
import io.trtc.tuikit.atomicxcore.impl.view.live.unsubscribeDataBeforeEnterRoom
import io.trtc.tuikit.atomicxcore.impl.view.live.unsubscribeDataAfterEnterRoom
import io.trtc.tuikit.atomicxcore.impl.view.live.setViewSize
import io.trtc.tuikit.atomicxcore.impl.view.live.callExperimentalApi
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * LiveCoreView serves as the core visual component of LiveCore, supporting the display of:
 * - Video streams
 * - PK (Battle)
 * - Co-host
 * - Linkmic
 */
class LiveCoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    viewType: CoreViewType = CoreViewType.PLAY_VIEW
): ConstraintLayout(context, attrs, defStyleAttr) {
    internal val logger: Log = Log.getLiveLog("LiveCoreView")
    /**
     * Captured once from the identity hash at construction, so it stays fixed for the life of the
     * view.
     */
    internal val oid: Int = this.hashCode()
    /**
     * Starts as PLAY_VIEW whatever the constructor gets; the constructor's own viewType parameter
     * is what initAttributes receives.
     */
    internal var viewType = CoreViewType.PLAY_VIEW
    /**
     * 720 by 1280 holds only until the first onMeasure passes the measured size to setViewSize.
     */
    internal var viewWidth = 720
    internal var viewHeight = 1280
    internal val elevationBaseline = 4.0f

    // Layout flag: true = full screen layout
    internal var isFullScreenLayout = true
    internal val tuiVideoViewMap = HashMap<String, TUIVideoView>()
    internal val videoPlaceHolderMap = HashMap<String, TUIVideoView>()
    internal val foregroundViewMap = HashMap<String, ForegroundSeatView>()
    internal val backgroundViewMap = HashMap<String, BackgroundSeatView>()
    internal var seatListToken: SubscriptionToken? = null
    internal var onUserVideoStateChangedToken: SubscriptionToken? = null
    internal var liveID = ""
    internal var liveListListenerImpl: CoreViewLiveListListener? = null
    internal var smallPlaceholderBitmap: Bitmap? = null
    internal var bigPlaceholderBitmap: Bitmap? = null
    internal var coGuestAutoOpenCamera = false
    internal var coGuestAutoOpenMicrophone = false
    /**
     * lateinit, so reading any of these before it is assigned throws
     * UninitializedPropertyAccessException; startPreviewLiveStream reads layoutMixStreamLayer
     * directly.
     */
    internal lateinit var layoutMixStreamLayer: MixStreamLayerView
    internal lateinit var layoutBackgroundWidgetsLayer: TemplateView
    internal lateinit var layoutForegroundWidgetsLayer: TemplateView
    internal lateinit var layoutMultiStreamLayer: TemplateView
    internal lateinit var layoutBattleWidgetsLayerLayer: BattleWidgetsLayerView
    internal var subscribeStateBeforeEnterRoomJob: Job? = null
    internal var subscribeStateAfterEnterRoomJob: Job? = null
    internal var battleListenerImpl: BattleListenerImpl? = null
    internal var isBattleStartedWaitingSEI = false
    internal var lastSeatLayout: SeatLayout? = null
    internal var videoViewAdapter: VideoViewAdapter? = null

    /**
     * Declared after the property initializers, so every field above already holds its default
     * when initAttributes and addLayers run.
     */
    init {
        initAttributes(attrs, viewType)
        addLayers()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribeDataBeforeEnterRoom()
    }

    /**
     * Both subscription sets are released before the superclass detaches, so nothing stays
     * subscribed once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        unsubscribeDataBeforeEnterRoom()
        unsubscribeDataAfterEnterRoom()
        super.onDetachedFromWindow()
    }

    /**
     * super.onMeasure must run first, because measuredWidth and measuredHeight are only set by it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setViewSize(measuredWidth, measuredHeight)
    }

    fun setLiveID(liveID: String) {
        // Delegates to the extension; a plain call would resolve to this member
        applyLiveID(liveID)
    }

    fun setLocalVideoMuteImage(bitmap: Bitmap?, secondBitmap: Bitmap?) {
    }

    /**
     * Passing null clears any adapter set before.
     */
    fun setVideoViewAdapter(videoViewAdapter: VideoViewAdapter?) {
        this.videoViewAdapter = videoViewAdapter
    }

    fun startPreviewLiveStream(liveID: String, muteAudio: Boolean, callback: PlayCallback?) {
        // with makes CoreViewModuleApi the receiver so that startPreview resolves against it; the
        // mix-stream layer's video view is passed along with the callback.
        with(CoreViewModuleApi) { startPreview(
            liveID,
            muteAudio,
            layoutMixStreamLayer.getTUIVideoView(),
            callback
        ) }
    }

    fun stopPreviewLiveStream(liveID: String) {
        with(CoreViewModuleApi) { stopPreview(liveID) }
    }

    companion object {
        /**
         * Lives in the companion, so a change here is seen by every LiveCoreView instance.
         */
        var coHostTemplateId = 600

        @JvmStatic
        fun callExperimentalAPI(jsonStr: String) {
            callExperimentalApi(jsonStr)
        }
    }

    /**
     * inner gives each listener a reference to its owning view, which it needs to forward battle
     * events.
     */
    inner class BattleListenerImpl: BattleListener() {
        override fun onBattleEnded(battleInfo: BattleInfo, reason: BattleEndedReason?) {
            // The this@LiveCoreView qualifier is needed because an unqualified onBattleEnded
            // inside this override would call the override itself and recurse.
            this@LiveCoreView.onBattleEnded(battleInfo, reason)
        }

        override fun onBattleStarted(
            battleInfo: BattleInfo,
            inviter: SeatUserInfo,
            invitees: List<SeatUserInfo>
        ) {
            this@LiveCoreView.onBattleStart(battleInfo, inviter, invitees)
        }
    }
}
