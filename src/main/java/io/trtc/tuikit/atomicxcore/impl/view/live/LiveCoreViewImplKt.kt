/*
 * Extension functions on LiveCoreView build five stacked full-screen layers (mix stream, per-user
 * video, background widgets, foreground widgets and battle widgets) and keep them in step with a
 * seat layout. Seat layouts come from three places: the engine's state-changed event, the seat
 * store after entering a live, or a one-seat preview built for the local camera. updateSeatLayout
 * compares each new layout with lastSeatLayout and adds, updates or removes the background, video
 * and foreground views of each seat. subscribeDataBeforeEnterRoom must run first. Its coroutines
 * watch the current live and the camera status, and call subscribeDataAfterEnterRoom or
 * unsubscribeDataAfterEnterRoom as the live is entered or left.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import io.trtc.tuikit.atomicxcore.R
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.live.BattleEndedReason
import io.trtc.tuikit.atomicxcore.api.live.BattleInfo
import io.trtc.tuikit.atomicxcore.api.live.BattleStore
import io.trtc.tuikit.atomicxcore.api.live.CoHostStore
import io.trtc.tuikit.atomicxcore.api.live.LiveCanvas
import io.trtc.tuikit.atomicxcore.api.live.LiveListStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import io.trtc.tuikit.atomicxcore.api.live.RegionInfo
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.api.view.CoreViewType
import io.trtc.tuikit.atomicxcore.api.view.LiveCoreView
import io.trtc.tuikit.atomicxcore.api.view.ViewLayer
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.common.StoreFactory
import io.trtc.tuikit.atomicxcore.impl.live.LiveListStoreImpl
import io.trtc.tuikit.atomicxcore.impl.view.TUIVideoView
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.BackgroundSeatView
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.BattleWidgetsLayerView
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.ForegroundSeatView
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.MixStreamLayerView
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.TemplateView
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * A top-level variable, so it is shared by every LiveCoreView in the process. It holds the string
 * form of EngineBridge.nativeViewToPointer for the local user's video view. The engine reads it
 * through the "CoreViewModule.getLocalView" query handler. While it is empty, openLocalCameraIfOn
 * does nothing, and clearVideoState sets it back to empty.
 */
private var nativeViewPointer: String = ""

private const val onUserVideoStateChangedEvent = "CoreViewModule.onUserVideoStateChanged"
private const val onUserAudioStateChangedEvent = "CoreViewModule.onUserAudioStateChanged"
private const val onErrorEvent = "CoreViewModule.onError"
private const val onNetworkQualityChangedEvent = "CoreViewModule.onNetworkQualityChanged"
private const val onUserVideoSizeChangedEvent = "CoreViewModule.onUserVideoSizeChanged"
/**
 * Event whose payload is the seat layout JSON, decoded in onSeatListChanged.
 */
private const val stateChangedEvent = "CoreViewModule.stateChanged"

/**
 * Canvas size, in canvas units, of the one-seat preview layout from createSelfSeatLayout. Its
 * aspect ratio is 720/1280 = 0.5625.
 */
const val CANVAS_WIDTH = 720
const val CANVAS_HEIGHT = 1280

/**
 * Children added later are drawn above earlier ones, so the mix stream ends up at the bottom and
 * the battle widgets on top. This must run before any seat layout update, because the layer fields
 * used by updateSeatLayout and applyLayerConstraints are assigned here.
 */
internal fun LiveCoreView.addLayers() {
  logger.info("LiveCoreView new OID:${oid},roomId:${liveID}")
  addMixStreamLayer()
  addMultiStreamLayer()
  addBackgroundLayer()
  addForegroundLayer()
  addBattleWidgetsLayer()
}

/**
 * Returns true for a null layout and for a layout with zero or one seat. A layout with several
 * seats counts as full screen only if some seat's width and height both equal the canvas size
 * exactly. Example: on a 720x1280 canvas, two seats of 360x640 give false; adding a 720x1280 seat
 * gives true.
 */
fun isFullScreenSeatLayout(seatLayout: SeatLayout?): Boolean {
  if (seatLayout == null) {
    return true
  }

  if (seatLayout.seatList.size > 1) {
    for (seat in seatLayout.seatList) {
      if (seat.region.w == seatLayout.canvas.w && seat.region.h == seatLayout.canvas.h) {
        return true
      }
    }
    return false
  }
  return true
}

/**
 * Builds a single seat at index 0 that covers the whole canvas, for the logged-in user, with
 * microphone and camera both OFF. Its liveID is "live_" followed by the user ID. A null login user
 * leaves the ID, name and avatar empty.
 */
private fun LiveCoreView.createSelfSeatLayout(): SeatLayout {
  val userInfo = LoginStore.shared.loginState.loginUserInfo.value
  val canvas = LiveCanvas(CANVAS_WIDTH, CANVAS_HEIGHT, 0)
  val seatLayout: MutableList<SeatInfo> = ArrayList()
  seatLayout.add(
    SeatInfo(
      0,
      false,
      SeatUserInfo(
        userID = userInfo?.userID ?: "",
        userName = userInfo?.nickname ?: "",
        avatarURL = userInfo?.avatarURL ?: "",
        liveID = "live_" + userInfo?.userID,
        microphoneStatus = DeviceStatus.OFF,
        cameraStatus = DeviceStatus.OFF,
      ),
      RegionInfo(0, 0, CANVAS_WIDTH, CANVAS_HEIGHT, 0)
    )
  )
  return SeatLayout(canvas, seatLayout)
}

/**
 * Replaces the seat's view instead of changing it in place: the view under the old seat key is
 * removed, and addForegroundWidgetsView builds a fresh one for the new seat. This way
 * adapter-created widgets see the new seat info.
 */
private fun LiveCoreView.updateForegroundWidgetsView(
  oldSeatInfo: SeatInfo,
  newSeatInfo: SeatInfo,
  seatLayout: SeatLayout
) {
  logger.info("oid:${oid}, updateForegroundWidgetsView:region${oldSeatInfo},newRegion:${newSeatInfo}")
  removeForegroundWidgetsView(oldSeatInfo)
  addForegroundWidgetsView(newSeatInfo, seatLayout)
}

/**
 * Seats match on index and liveID only. A seat whose region or other fields change is still found
 * and handled as an update, while a user who moves to another index counts as one removal plus one
 * addition.
 */
private fun findSeatInList(seatList: List<SeatInfo>, seatInfo: SeatInfo): SeatInfo? {
  return seatList.firstOrNull {
    it.index == seatInfo.index && it.userInfo.liveID == seatInfo.userInfo.liveID
  }
}

/**
 * Key for the per-seat view maps. Example: liveID "live_u1" at index 2 gives "live_u1_2". A null
 * seat gives "".
 */
private fun seatKey(seatInfo: SeatInfo?): String {
  if (null == seatInfo) {
    return ""
  }
  return "${seatInfo.userInfo.liveID}_${seatInfo.index}"
}

/**
 * Builds at most one foreground view per seat key. A second call for the same key only logs. When
 * the CoHostStore connected list is empty, the adapter is asked for a co-guest view; otherwise it
 * is asked for a co-host view. If the adapter is null or returns null, an empty ForegroundSeatView
 * is still stored and added.
 */
private fun LiveCoreView.addForegroundWidgetsView(seatInfo: SeatInfo, seatLayout: SeatLayout) {
  logger.info("oid:${oid}, addBackgroundWidgetsView:region${seatInfo}")
  val coHostStore = StoreFactory.shared.getStore<CoHostStore>(liveID)
  var foregroundView = foregroundViewMap[seatKey(seatInfo)] as ForegroundSeatView?
  if (foregroundView == null) {
    foregroundView = ForegroundSeatView(context)
    videoViewAdapter?.let { videoViewAdapter ->
      var view: View? = null
      if (coHostStore.coHostState.connected.value.isEmpty()) {
        logger.info("oid:${oid}, createCoGuestView FOREGROUND:userInfo${seatInfo}")
        view = videoViewAdapter.createCoGuestView(
          seatInfo,
          ViewLayer.FOREGROUND
        )
        if (view != null) {
          foregroundView.addCoGuestView(view, seatInfo)
        }
      } else {
        logger.info("oid:${oid}, createCoHostView FOREGROUND:userInfo${seatInfo}")
        view = videoViewAdapter.createCoHostView(
          seatInfo,
          ViewLayer.FOREGROUND
        )
        if (view != null) {
          foregroundView.addCoHostView(view, seatInfo)
        }
      }
    }

    foregroundViewMap[seatKey(seatInfo)] = foregroundView
    foregroundView.tag = seatInfo
    // The seat's zorder raises the view above the others in the same layer. Example: baseline 2
    // with zorder 1 gives elevation 3.
    foregroundView.elevation = elevationBaseline + seatInfo.region.zorder
    layoutForegroundWidgetsLayer.addView(foregroundView)
  } else {
    logger.info("oid:${oid}, addForegroundWidgetsView foregroundView has been added to foregroundViewMap. :foregroundView${foregroundView}")
  }
}

/**
 * The map entry is removed even when no view was found, so a stale key cannot stop a later add for
 * the same seat.
 */
private fun LiveCoreView.removeForegroundWidgetsView(seatInfo: SeatInfo) {
  logger.info("oid:${oid}, removeForegroundWidgetsView:region${seatInfo}")
  val foregroundView = foregroundViewMap[seatKey(seatInfo)] as ForegroundSeatView?
  if (foregroundView != null) {
    if (layoutForegroundWidgetsLayer.indexOfChild(foregroundView) != -1) {
      layoutForegroundWidgetsLayer.removeView(foregroundView)
    }
  }
  foregroundViewMap.remove(seatKey(seatInfo))
}

/**
 * Returns null for a null or empty ID. Otherwise returns the first seat in the store's current
 * list whose user ID matches.
 */
fun LiveSeatStore.findSeatByUserId(userId: String?): SeatInfo? {
  if (userId == null || userId.isEmpty()) {
    return null
  }
  return liveSeatState.seatList.value.find { it.userInfo.userID == userId }
}

/**
 * Reuses an existing TUIVideoView where it can. It looks first for the placeholder under the old
 * seat key, which covers seats that had no user, and then for the view under the old user ID. When
 * the user changes, the old ID entry is dropped so that view passes to the new user. Only if both
 * lookups fail is a view created for the new user.
 */
private fun LiveCoreView.updateVideoView(oldSeatInfo: SeatInfo, newSeatInfo: SeatInfo) {
  logger.info("oid:${oid}, updateVideoView:oldSeatInfo${oldSeatInfo},newSeatInfo:${newSeatInfo}")
  var videoView = videoPlaceHolderMap[seatKey(oldSeatInfo)] as TUIVideoView?
  if (videoView == null) {
    videoView = tuiVideoViewMap[oldSeatInfo.userInfo.userID] as TUIVideoView?
    if (oldSeatInfo.userInfo.userID != newSeatInfo.userInfo.userID) {
      tuiVideoViewMap.remove(oldSeatInfo.userInfo.userID)
    }
  }

  if (videoView == null) {
    videoView = createVideoView(newSeatInfo.userInfo.userID, null)
  }
  val userInfo = LoginStore.shared.loginState.loginUserInfo.value
  if (userInfo == null) {
    logger.info("oid:${oid}, updateVideoView loginUserInfo is null")
    // Without a logged-in user, the view is neither bound to the engine nor re-added to the layer.
    return
  }
  // For the local user, the pointer is recorded and the camera opened. Remote users are bound
  // through updateRemoteView.
  if (userInfo.userID == newSeatInfo.userInfo.userID) {
    nativeViewPointer = EngineBridge.nativeViewToPointer(videoView).toString()
    openLocalCameraIfOn()
  } else {
    with(CoreViewModuleApi) { updateRemoteView(newSeatInfo.userInfo.userID, videoView) }
  }
  tuiVideoViewMap[newSeatInfo.userInfo.userID] = videoView
  // The view is detached and re-added, with the new seat as its tag, only when the region changes.
  // A change of user alone keeps the view where it is.
  if (oldSeatInfo.region != newSeatInfo.region) {
    videoView.tag = newSeatInfo
    if (layoutMultiStreamLayer.indexOfChild(videoView) != -1) {
      layoutMultiStreamLayer.removeView(videoView)
    }
    layoutMultiStreamLayer.addView(videoView)
  }
}

/**
 * A seat with an empty user ID is tracked in videoPlaceHolderMap under its seat key; any other
 * seat is tracked in tuiVideoViewMap under its user ID. Removal therefore looks in the matching
 * map.
 */
private fun LiveCoreView.removeVideoView(seatInfo: SeatInfo) {
  logger.info("oid:${oid}, removeVideoView:region${seatInfo}")
  if (TextUtils.isEmpty(seatInfo.userInfo.userID)) {
    val videoPlaceHolderView = videoPlaceHolderMap[seatKey(seatInfo)] as TUIVideoView?
    if (videoPlaceHolderView != null) {
      if (layoutMultiStreamLayer.indexOfChild(videoPlaceHolderView) != -1) {
        layoutMultiStreamLayer.removeView(videoPlaceHolderView)
      }
    }
    videoPlaceHolderMap.remove(seatKey(seatInfo))
  } else {
    val videoView = tuiVideoViewMap[seatInfo.userInfo.userID] as TUIVideoView?
    if (videoView != null) {
      if (layoutMultiStreamLayer.indexOfChild(videoView) != -1) {
        layoutMultiStreamLayer.removeView(videoView)
      }
    }
    tuiVideoViewMap.remove(seatInfo.userInfo.userID)
  }
}

private fun LiveCoreView.addVideoView(seatInfo: SeatInfo) {
  logger.info("oid:${oid}, addVideoView:region${seatInfo}")
  // Returns the cached view for this user, or for this seat's placeholder, or a new one.
  val videoView = createVideoView(seatInfo.userInfo.userID, seatInfo)
  val userInfo = LoginStore.shared.loginState.loginUserInfo.value
  if (userInfo == null) {
    logger.info("oid:${oid}, addVideoView loginUserInfo is null")
    return
  }
  if (userInfo.userID == seatInfo.userInfo.userID) {
    nativeViewPointer = EngineBridge.nativeViewToPointer(videoView).toString()
    openLocalCameraIfOn()
  } else {
    // An empty seat has no remote user, so no remote view is bound for its placeholder.
    if (!TextUtils.isEmpty(seatInfo.userInfo.userID)) {
      with(CoreViewModuleApi) { updateRemoteView(seatInfo.userInfo.userID, videoView) }
    }
  }
  // Skips the add when the view is already a child of this layer. ViewGroup.addView throws if the
  // child already has a parent.
  if (videoView.parent === layoutMultiStreamLayer) {
    return
  }
  videoView.tag = seatInfo
  layoutMultiStreamLayer.addView(videoView)
}

/**
 * Acts only when a local view pointer has been recorded and the camera status is ON. It passes the
 * front-camera flag and the pointer to "DeviceModule.openLocalCamera", without a callback. It is
 * called both when the local view is bound and when the camera turns on, so the camera opens
 * whichever of the two happens second.
 */
private fun openLocalCameraIfOn() {
  if (nativeViewPointer.isNotEmpty()) {
    if (DeviceStore.shared().deviceState.cameraStatus.value == DeviceStatus.ON) {
      val params: MutableMap<String, Any?> = HashMap()
      params["isFront"] = DeviceStore.shared().deviceState.isFrontCamera.value
      params["view"] = nativeViewPointer
      EngineBridge.callApiNoCallback("DeviceModule.openLocalCamera", params, "")
    }
  }
}

/**
 * Each step adds to its own layer. The stacking between background, video and foreground therefore
 * comes from the layer order in addLayers, not from the order of these calls.
 */
private fun LiveCoreView.addSeatRegionView(seatInfo: SeatInfo, seatLayout: SeatLayout) {
  logger.info("oid:${oid}, addSeatRegionView:region${seatInfo}")
  addBackgroundWidgetsView(seatInfo, seatLayout)
  addVideoView(seatInfo)
  addForegroundWidgetsView(seatInfo, seatLayout)
}

private fun LiveCoreView.removeSeatRegionView(seatInfo: SeatInfo) {
  logger.info("oid:${oid}, removeSeatRegionView:region${seatInfo}")
  removeBackgroundWidgetsView(seatInfo)
  removeVideoView(seatInfo)
  removeForegroundWidgetsView(seatInfo)
}

/**
 * Runs on entering a live, before the video-state event is subscribed. For each user the engine
 * reports as having video, it replays the change, so those users get their remote views started.
 */
private fun LiveCoreView.compensateVideoAvailable() {
  val liveListStore = StoreFactory.shared.getStore<LiveListStore>(liveID)
  // 如果没有进入直播，则不进行补偿
  if (liveListStore.liveState.currentLive.value.liveID.isEmpty()) {
    return
  }
  val userList = with(CoreViewModuleApi) { queryUsersHasVideo() }
  logger.info("oid:${oid}, compensateVideoAvailable userList=$userList")
  userList.forEach {
    onUserVideoStateChanged(liveID, it, true)
  }
}

/**
 * An empty user ID gets a placeholder cached under the seat key; a null seat gives the key "". Any
 * other ID gets one view per user ID. Both kinds are built with the application context and reused
 * on later calls.
 */
internal fun LiveCoreView.createVideoView(userId: String, seatInfo: SeatInfo?): TUIVideoView {
  logger.info("oid:${oid}, createTUIVideoViewByUserId userId:${userId},seatInfo:${seatInfo}")
  if (TextUtils.isEmpty(userId)) {
    var placeHolderView = videoPlaceHolderMap[seatKey(seatInfo)] as TUIVideoView?
    if (placeHolderView == null) {
      placeHolderView = TUIVideoView(context.applicationContext)
      videoPlaceHolderMap[seatKey(seatInfo)] = placeHolderView
    }
    return placeHolderView
  }
  var videoView = tuiVideoViewMap[userId] as TUIVideoView?
  if (videoView == null) {
    videoView = TUIVideoView(context.applicationContext)
    tuiVideoViewMap[userId] = videoView
  }
  return videoView
}

/**
 * Mirrors removeForegroundWidgetsView for the background layer and its map.
 */
private fun LiveCoreView.removeBackgroundWidgetsView(seatInfo: SeatInfo) {
  logger.info("oid:${oid}, removeBackgroundWidgetsView:region${seatInfo}")
  val backgroundView = backgroundViewMap[seatKey(seatInfo)] as BackgroundSeatView?
  if (backgroundView != null) {
    if (layoutBackgroundWidgetsLayer.indexOfChild(backgroundView) != -1) {
      layoutBackgroundWidgetsLayer.removeView(backgroundView)
    }
  }
  backgroundViewMap.remove(seatKey(seatInfo))
}

/**
 * A size of 0x0 with all four edges tied to the parent stretches the layer to fill the
 * LiveCoreView. An empty dimensionRatio sets no aspect ratio.
 */
private fun LiveCoreView.createFullScreenLayoutParams() = ConstraintLayout.LayoutParams(0, 0).apply {
  startToStart = ConstraintLayout.LayoutParams.PARENT_ID
  topToTop = ConstraintLayout.LayoutParams.PARENT_ID
  endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
  bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
  dimensionRatio = ""
  isFullScreenLayout = true
}

private fun LiveCoreView.addForegroundLayer() {
  layoutForegroundWidgetsLayer = TemplateView(context, liveID)
  // ConstraintSet addresses views by ID, so each layer needs one before applyLayerConstraints can
  // reposition it.
  layoutForegroundWidgetsLayer.id = View.generateViewId()
  addView(layoutForegroundWidgetsLayer, createFullScreenLayoutParams())
}

private fun LiveCoreView.addBattleWidgetsLayer() {
  layoutBattleWidgetsLayerLayer = BattleWidgetsLayerView(context, liveID)
  layoutBattleWidgetsLayerLayer.id = View.generateViewId()
  addView(layoutBattleWidgetsLayerLayer, createFullScreenLayoutParams())
}

/**
 * Collects camera status until its job is cancelled. While the camera is ON, a push view that has
 * not entered a live shows the one-seat self layout, unless that layout equals lastSeatLayout.
 * Every ON status also tries to open the local camera.
 */
suspend fun LiveCoreView.onCameraStatusChanged() {
  val deviceStore = StoreFactory.shared.getStore<DeviceStore>(liveID)
  val liveListStore = StoreFactory.shared.getStore<LiveListStore>(liveID)
  deviceStore.deviceState.cameraStatus.collect { status ->
    val seatLayout = createSelfSeatLayout()
    if (status == DeviceStatus.ON && viewType == CoreViewType.PUSH_VIEW &&
      liveListStore.liveState.currentLive.value.liveID.isEmpty() && seatLayout != lastSeatLayout
    ) {
      logger.info("oid:${oid}, onCameraStatusChanged updateSeatLayout $seatLayout")
      updateSeatLayout(seatLayout)
    }
    if (status == DeviceStatus.ON) {
      openLocalCameraIfOn()
    }
  }
}

/**
 * The view subscribes when the store's current live equals this view's non-empty liveID, and tears
 * down when the current live becomes empty. A different non-empty live changes nothing.
 */
suspend fun LiveCoreView.onCurrentLiveInfoChanged() {
  val liveListStore = StoreFactory.shared.getStore<LiveListStore>(liveID)
  liveListStore.liveState.currentLive.collect { liveInfo ->
    logger.info("onCurrentLiveInfoChanged new OID:${oid},liveId:${liveID}")
    if (liveListStore.liveState.currentLive.value.liveID == liveID && liveID.isNotEmpty()) {
      subscribeDataAfterEnterRoom()
    } else if (liveInfo.liveID.isEmpty()) {
      unsubscribeDataAfterEnterRoom()
    }
  }
}

/**
 * Before subscribing, it fills in video state and the seat layout already present. Old listeners
 * and engine tokens are removed before new ones are registered, so repeated calls do not stack
 * callbacks.
 */
fun LiveCoreView.subscribeDataAfterEnterRoom() {
  logger.info("subscribeDataAfterEnterRoom new OID:${oid},liveId:${liveID}")
  subscribeStateAfterEnterRoomJob?.cancel()
  compensateVideoAvailable()
  syncSeatLayout()
  liveListListenerImpl?.let {
    LiveListStoreImpl.shared.removeLiveListListener(it)
  }
  onUserVideoStateChangedToken?.let { EngineBridge.unsubscribe(it) }
  seatListToken?.let { EngineBridge.unsubscribe(it) }
  liveListListenerImpl = LiveListListenerImpl(this@subscribeDataAfterEnterRoom)
  liveListListenerImpl?.let {
    LiveListStoreImpl.shared.addLiveListListener(it)
  }
  // The BattleStore is looked up by this view's liveID, so the listener follows battles of this
  // live only.
  val battleStore = StoreFactory.shared.getStore<BattleStore>(liveID)
  battleListenerImpl?.let {
    battleStore.removeBattleListener(it)
  }
  battleListenerImpl = this.BattleListenerImpl()
  battleStore.addBattleListener(battleListenerImpl)

  // The liveID given to the callback is the event's own. onUserVideoStateChanged drops events for
  // any other live, and drops undecodable messages before that.
  onUserVideoStateChangedToken = EngineBridge.subscribe(
    onUserVideoStateChangedEvent,
  ) { liveID, msg ->
    val videoState = CoreViewModuleDecoder.parseVideoState(msg)
    if (videoState != null) {
      onUserVideoStateChanged(liveID, videoState.userID, videoState.hasVideo)
    }
  }
  seatListToken = EngineBridge.subscribe(stateChangedEvent) { liveID, seatListJson ->
    onSeatListChanged(liveID, seatListJson)
  }
}

/**
 * Installs the engine bridge and registers the local-view query, then starts one Main-thread job
 * with two child collectors. Cancelling that job, as unsubscribeDataBeforeEnterRoom does, stops
 * both.
 */
fun LiveCoreView.subscribeDataBeforeEnterRoom() {
  logger.info("subscribeDataBeforeEnterRoom new OID:${oid}")
  // Lets the engine query the native pointer of the local preview view
  EngineBridge.shared.install()
  EngineBridge.shared.queryHandlers["CoreViewModule.getLocalView"] = { _ -> nativeViewPointer }
  subscribeStateBeforeEnterRoomJob?.cancel()
  subscribeStateBeforeEnterRoomJob = CoroutineScope(Dispatchers.Main).launch {
    launch {
      onCurrentLiveInfoChanged()
    }
    launch {
      onCameraStatusChanged()
    }
  }
}

/**
 * Reverses subscribeDataAfterEnterRoom, then clears the cached video views and every layer.
 */
fun LiveCoreView.unsubscribeDataAfterEnterRoom() {
  logger.info("unsubscribeDataAfterEnterRoom new OID:${oid},liveId:${liveID}")
  subscribeStateAfterEnterRoomJob?.cancel()
  liveListListenerImpl?.let {
    LiveListStoreImpl.shared.removeLiveListListener(it)
  }
  liveListListenerImpl = null
  onUserVideoStateChangedToken?.let { EngineBridge.unsubscribe(it) }
  seatListToken?.let { EngineBridge.unsubscribe(it) }
  // The BattleStore is looked up by liveID, so battle listener removal is skipped while liveID is
  // empty.
  if (liveID.isNotEmpty()) {
    val battleStore = StoreFactory.shared.getStore<BattleStore>(liveID)
    battleListenerImpl?.let {
      battleStore.removeBattleListener(it)
    }
    battleListenerImpl = null
  }
  clearVideoState()
  resetViews()
}

fun LiveCoreView.unsubscribeDataBeforeEnterRoom() {
  logger.info("unsubscribeDataBeforeEnterRoom new OID:${oid}")
  subscribeStateBeforeEnterRoomJob?.cancel()
}

/**
 * After this, openLocalCameraIfOn does nothing until a local video view is bound again.
 */
internal fun LiveCoreView.clearVideoState() {
  layoutMixStreamLayer.getMixStreamUserId()
  if (tuiVideoViewMap.isNotEmpty()) {
    tuiVideoViewMap.clear()
  }
  if (videoPlaceHolderMap.isNotEmpty()) {
    videoPlaceHolderMap.clear()
  }
  nativeViewPointer = ""
}

/**
 * With lastSeatLayout null, the next updateSeatLayout treats every seat as new and builds all its
 * views again.
 */
private fun LiveCoreView.resetViews() {
  lastSeatLayout = null
  layoutMultiStreamLayer.removeAllViews()
  layoutBackgroundWidgetsLayer.removeAllViews()
  layoutForegroundWidgetsLayer.removeAllViews()
  layoutBattleWidgetsLayerLayer.removeAllViews()
  backgroundViewMap.clear()
  videoPlaceHolderMap.clear()
  tuiVideoViewMap.clear()
  foregroundViewMap.clear()
}

private fun LiveCoreView.updateBackgroundWidgetsView(
  oldSeatInfo: SeatInfo,
  newSeatInfo: SeatInfo,
  seatLayout: SeatLayout
) {
  logger.info("oid:${oid}, updateBackgroundWidgetsView:region${oldSeatInfo},newRegion:${newSeatInfo}")
  removeBackgroundWidgetsView(oldSeatInfo)
  addBackgroundWidgetsView(newSeatInfo, seatLayout)
}

/**
 * Uses SeatInfo equality. A missing seat on either side never counts as the same.
 */
private fun isSameSeat(oldSeat: SeatInfo?, newSeat: SeatInfo?): Boolean {
  if (oldSeat == null || newSeat == null) {
    return false
  }
  return newSeat == oldSeat
}

/**
 * Reads the seat store's current list and canvas. An empty list leaves the views as they are.
 */
private fun LiveCoreView.syncSeatLayout() {
  val liveSeatStore = StoreFactory.shared.getStore<LiveSeatStore>(liveID)
  val seatList = liveSeatStore.liveSeatState.seatList.value

  val canvas = liveSeatStore.liveSeatState.canvas.value
  if (liveSeatStore.liveSeatState.seatList.value.isEmpty()) {
    return
  }

  val seatLayout = SeatLayout(
    canvas = canvas,
    seatList = seatList
  )
  updateSeatLayout(seatLayout)
}

/**
 * Adding 0.5 before truncating rounds to the nearest pixel. Example: 10f at density 2.75 gives
 * 27.5 + 0.5 = 28.
 */
internal fun Float.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density + 0.5f).toInt()

private fun LiveCoreView.addMultiStreamLayer() {
  layoutMultiStreamLayer = TemplateView(context, liveID)
  layoutMultiStreamLayer.id = View.generateViewId()
  addView(layoutMultiStreamLayer, createFullScreenLayoutParams())
}

private fun LiveCoreView.addBackgroundLayer() {
  layoutBackgroundWidgetsLayer = TemplateView(context, liveID)
  layoutBackgroundWidgetsLayer.id = View.generateViewId()
  addView(layoutBackgroundWidgetsLayer, createFullScreenLayoutParams())
}

internal fun LiveCoreView.updateLiveID(liveID: String) {
  this.liveID = liveID
}

/**
 * Used by applyLayerConstraints as the view's aspect ratio, width divided by height.
 */
internal fun LiveCoreView.setViewSize(width: Int, height: Int) {
  viewWidth = width
  viewHeight = height
}

private fun LiveCoreView.addMixStreamLayer() {
  layoutMixStreamLayer = MixStreamLayerView(context, liveID)
  layoutMixStreamLayer.id = View.generateViewId()
  addView(layoutMixStreamLayer, createFullScreenLayoutParams())
}

/**
 * Only events for this live are handled. A remote user whose ID contains "_feedback_" and who
 * gains video is drawn into the mix-stream layer's view, and their audio is unmuted. Any other
 * remote user reuses or gets a per-user view, and startRemoteView is called whether video is
 * gained or lost. For the local user, only stopRemoteView is called.
 */
internal fun LiveCoreView.onUserVideoStateChanged(liveID: String, userID: String, hasVideo: Boolean) {
  if (liveID.isEmpty() || this.liveID != liveID) {
    return
  }
  logger.info("oid:${oid}, onUserVideoStateChanged userID:${userID}, hasVideo:${hasVideo}")
  val isMixStream = userID.contains("_feedback_")
  val loginUserInfo = LoginStore.shared.loginState.loginUserInfo.value
  if (userID != loginUserInfo?.userID) {
    var videoView: TUIVideoView? = null
    if (hasVideo) {
      if (isMixStream) {
        videoView = layoutMixStreamLayer.getTUIVideoView()
        layoutMixStreamLayer.setMixStreamUserId(userID)
        with(CoreViewModuleApi) { muteRemoteAudio(userID, false) }
      } else {
        videoView = tuiVideoViewMap[userID] as TUIVideoView?
        if (videoView == null) {
          videoView = createVideoView(userID, null)
        }
      }
    } else {
      videoView = tuiVideoViewMap[userID] as TUIVideoView?
      if (videoView == null) {
        videoView = createVideoView(userID, null)
      }
    }
    with(CoreViewModuleApi) { startRemoteView(userID, videoView) }
  } else {
    with(CoreViewModuleApi) { stopRemoteView(userID) }
  }
}

/**
 * JSON that cannot be decoded, or that holds an empty seat list, is ignored, so such an event
 * never clears the seats on screen.
 */
internal fun LiveCoreView.onSeatListChanged(liveID: String, seatListJson: String) {
  if (liveID.isEmpty() || this.liveID != liveID) {
    return
  }
  CoreViewModuleDecoder.parseSeatLayoutString(seatListJson)?.takeIf { it.seatList.isNotEmpty() }?.let { currentSeatLayout ->
    logger.info("oid:${oid}, onSeatListChanged-Core currentSeatLayout:${currentSeatLayout},lastSeatLayout:${lastSeatLayout}")
    updateSeatLayout(currentSeatLayout)
  }
}

/**
 * When the seat store holds no seats yet, the start is marked as waiting, so updateSeatLayout can
 * replay it once seats arrive. All further work needs a video view adapter. For each connected
 * co-host, the seat is found by user ID, and the adapter's battle view is attached to that seat's
 * foreground view when both exist. Afterwards, a battle container built from the store's canvas
 * and seats goes into the battle layer.
 */
internal fun LiveCoreView.onBattleStart(
  battleInfo: BattleInfo?,
  inviter: SeatUserInfo,
  invitees: List<SeatUserInfo>
) {
  logger.info("oid:${oid}, onBattleStart")

  val battleUserList = mutableListOf(inviter).apply {
    addAll(invitees)
  }
  val coHostStore = StoreFactory.shared.getStore<CoHostStore>(liveID)
  val liveSeatStore = StoreFactory.shared.getStore<LiveSeatStore>(liveID)
  if (liveSeatStore.liveSeatState.seatList.value.isEmpty()) {
    isBattleStartedWaitingSEI = true
  }
  videoViewAdapter?.let {
    if (battleUserList.isEmpty()) {
      logger.warn("oid:${oid}, onBattleStart battleUserList is null")
      return
    }

    for (battleUser in coHostStore.coHostState.connected.value) {
      val seat = liveSeatStore.findSeatByUserId(battleUser.userID)
      val foregroundSeatView = foregroundViewMap[seatKey(seat)] as ForegroundSeatView?
      logger.info("oid:${oid}, createBattleView battleUser:${battleUser}")
      val battleView = videoViewAdapter?.createBattleView(
          SeatInfo(
              userInfo = battleUser
          )
      )
      if (foregroundSeatView == null || battleView == null) {
        logger.info("oid:${oid}, createBattleView battleUser:${battleUser},foregroundView:#${foregroundSeatView},battleView#${battleView}")
      } else {
        foregroundSeatView.addBattleView(battleView, battleUser)
      }
    }

    logger.info("oid:${oid}, createBattleContainerView")
    val battleContainerView = videoViewAdapter?.createBattleContainerView()
    if (battleContainerView != null) {
      val seatLayout = SeatLayout(liveSeatStore.liveSeatState.canvas.value, liveSeatStore.liveSeatState.seatList.value)
      layoutBattleWidgetsLayerLayer.addBattleContainerView(battleContainerView, seatLayout)
    }
  }
}

/**
 * Clearing the flag stops later seat updates from replaying a battle start.
 */
internal fun LiveCoreView.onBattleEnded(battleInfo: BattleInfo, reason: BattleEndedReason?) {
  isBattleStartedWaitingSEI = false
}

/**
 * Layer constraints are reapplied only when the full-screen result differs from the stored flag,
 * because a ConstraintSet pass is costly. Old seats missing from the new layout are removed,
 * unmatched new seats are added, and matched seats that differ are updated. Example: old {A#0,
 * B#1} and new {A#0 with a new region, C#1} remove B#1, add C#1 and update A#0.
 */
private fun LiveCoreView.updateSeatLayout(_seatLayout: SeatLayout) {
  var seatLayout = _seatLayout
  val isFullScreenLayout = isFullScreenSeatLayout(seatLayout)
  logger.info("oid:${oid}, updateSeatLayout,isFullScreenLayout:${this.isFullScreenLayout},currentIsFullScreen:${isFullScreenLayout}, seatLayout:${seatLayout}")
  if (this.isFullScreenLayout != isFullScreenLayout) {
    applyLayerConstraints(layoutMixStreamLayer, seatLayout)
    applyLayerConstraints(layoutBackgroundWidgetsLayer, seatLayout)
    applyLayerConstraints(layoutMultiStreamLayer, seatLayout)
    applyLayerConstraints(layoutForegroundWidgetsLayer, seatLayout)
    applyLayerConstraints(layoutBattleWidgetsLayerLayer, seatLayout)
    requestLayout()
    this.isFullScreenLayout = isFullScreenLayout
  }
  // Only these three layers receive the template; the mix-stream and battle layers do not.
  layoutBackgroundWidgetsLayer.template = seatLayout
  layoutMultiStreamLayer.template = seatLayout
  layoutForegroundWidgetsLayer.template = seatLayout

  lastSeatLayout?.seatList?.forEach { oldSeat ->
    val isRemove = findSeatInList(seatLayout.seatList, oldSeat) == null
    if (isRemove) {
      removeSeatRegionView(oldSeat)
    }
  }

  seatLayout.seatList.forEach { newSeat ->
    lastSeatLayout?.let {
      // 修改座位排布
      val oldSeat = findSeatInList(it.seatList, newSeat)
      logger.info("oid:${oid}, updateSeatLayout,isSame:${isSameSeat(oldSeat, newSeat)},oldRegion:${oldSeat},newRegion:${newSeat}")
      if (oldSeat == null) { // 如果为空，则添加数据
        addSeatRegionView(newSeat, seatLayout)
      } else { // 更新结构关系
        if (isSameSeat(oldSeat, newSeat).not()) {
          updateSeatRegionView(oldSeat, newSeat, seatLayout)
        }
      }
    } ?: run {
      addSeatRegionView(newSeat, seatLayout)
    }
  }
  // Must be stored after the diff, because the diff reads the previous layout.
  lastSeatLayout = seatLayout

  val battleStore = StoreFactory.shared.getStore<BattleStore>(liveID)
  val connected = battleStore.battleState.battleUsers.value
  // Replays a battle start that came before any seats existed. Example: battle users [u1, u2, u3]
  // make u1 the inviter and [u2, u3] the invitees. With one battle user or fewer, the replay
  // waits.
  if (connected.size > 1 && isBattleStartedWaitingSEI) {
    isBattleStartedWaitingSEI = false
    onBattleStart(
      battleStore.battleState.currentBattleInfo.value,
      connected[0],
        connected.subList(1, connected.size)
    )
  }
}

/**
 * Same background, video, foreground sequence as addSeatRegionView, each step replacing or
 * rebinding the old seat's view.
 */
private fun LiveCoreView.updateSeatRegionView(oldSeatInfo: SeatInfo, newSeatInfo: SeatInfo, seatLayout: SeatLayout) {
  logger.info("oid:${oid}, updateSeatRegionView:oldRegion${oldSeatInfo},newRegion:${newSeatInfo}")
  updateBackgroundWidgetsView(oldSeatInfo, newSeatInfo, seatLayout)
  updateVideoView(oldSeatInfo, newSeatInfo)
  updateForegroundWidgetsView(oldSeatInfo, newSeatInfo, seatLayout)
}

/**
 * Mirrors addForegroundWidgetsView: at most one view per seat key, co-guest or co-host by
 * CoHostStore state, elevation from zorder. Unlike the foreground view, the seat and liveID are
 * also passed to its constructor.
 */
private fun LiveCoreView.addBackgroundWidgetsView(seatInfo: SeatInfo, seatLayout: SeatLayout) {
  logger.info("oid:${oid}, addBackgroundWidgetsView:region${seatInfo}")
  val coHostStore = StoreFactory.shared.getStore<CoHostStore>(liveID)
  var backgroundView = backgroundViewMap[seatKey(seatInfo)] as BackgroundSeatView?
  if (backgroundView == null) {
    backgroundView = BackgroundSeatView(context, liveID, seatInfo)
    videoViewAdapter?.let { videoViewAdapter ->
      var view: View? = null
      if (coHostStore.coHostState.connected.value.isEmpty()) {
        logger.info("oid:${oid}, createCoGuestView BACKGROUND userInfo:${seatInfo}")
        view = videoViewAdapter.createCoGuestView(
          seatInfo,
          ViewLayer.BACKGROUND
        )
        if (view != null) {
          backgroundView.addCoGuestView(view, seatInfo)
        }
      } else {
        logger.info("oid:${oid}, createCoHostView BACKGROUND userInfo:${seatInfo}")
        view = videoViewAdapter.createCoHostView(
          seatInfo,
          ViewLayer.BACKGROUND
        )
        if (view != null) {
          backgroundView.addCoHostView(view, seatInfo)
        }
      }
    }

    backgroundViewMap[seatKey(seatInfo)] = backgroundView
    backgroundView.tag = seatInfo
    backgroundView.elevation = elevationBaseline + seatInfo.region.zorder
    layoutBackgroundWidgetsLayer.addView(backgroundView)
  } else {
    logger.info("oid:${oid}, addBackgroundWidgetsView backgroundView has been added to mBackgroundViewMap. :backgroundView${backgroundView}")
  }
}

/**
 * Copies the LiveCoreView's current constraints, changes only this layer and applies the result. A
 * full-screen layout pins bottom and right to the parent, with no ratio. Otherwise, when the
 * canvas is at least as wide as the view in proportion, the bottom is released and the height
 * follows the width ("H"); when it is narrower, the right is released and the width follows the
 * height ("W"). Example: a 1080x2340 view (0.46) and a 720x1280 canvas (0.5625) give "H", so the
 * height is 1080 * 1280 / 720 = 1920.
 */
private fun LiveCoreView.applyLayerConstraints(view: View, seatLayout: SeatLayout) {
  val constraintSet = ConstraintSet().apply {
    clone(this@applyLayerConstraints)
  }
  val deviceAspectRatio = viewWidth.toFloat() / viewHeight
  val layoutAspectRatio = seatLayout.canvas.w.toFloat() / seatLayout.canvas.h

  if (isFullScreenSeatLayout(seatLayout)) {
    constraintSet.connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
    constraintSet.connect(view.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
    constraintSet.setDimensionRatio(view.id, "")
  } else {
    if (layoutAspectRatio >= deviceAspectRatio) {
      constraintSet.clear(view.id, ConstraintSet.BOTTOM)
      constraintSet.setDimensionRatio(view.id, "H,${seatLayout.canvas.w}:${seatLayout.canvas.h}")
    } else {
      constraintSet.clear(view.id, ConstraintSet.RIGHT)
      constraintSet.setDimensionRatio(view.id, "W,${seatLayout.canvas.w}:${seatLayout.canvas.h}")
    }
  }
  constraintSet.applyTo(this)
}

/**
 * A push view is set directly and ignores the XML. Otherwise the viewType attribute is read,
 * defaulting to PLAY_VIEW's ordinal: value 1 gives PUSH_VIEW and any other value gives PLAY_VIEW.
 * Without attrs, viewType stays unchanged. The TypedArray is recycled even if reading throws.
 */
internal fun LiveCoreView.initAttributes(attrs: AttributeSet?, viewType: CoreViewType) {
  logger.info("initAttributes OID:${oid},roomId:${liveID},viewType:$viewType")
  if (viewType == CoreViewType.PUSH_VIEW) {
    this.viewType = viewType
    return
  }
  if (attrs != null) {
    val typedArray: TypedArray =
      context.obtainStyledAttributes(attrs, R.styleable.LiveCoreView, 0, 0)
    try {
      this.viewType = when (
        typedArray.getInt(
          R.styleable.LiveCoreView_viewType,
          CoreViewType.PLAY_VIEW.ordinal,
        )
      ) {
        1 -> CoreViewType.PUSH_VIEW
        else -> CoreViewType.PLAY_VIEW
      }
    } finally {
      logger.info("LiveCoreView initAttributes typedArray OID:${oid},roomId:${liveID},viewType:$viewType")
      typedArray.recycle()
    }
  }
}

/**
 * Requests handled locally stop here; all others go to ExperimentalApi.
 */
fun callExperimentalApi(jsonStr: String) {
  if (handleExperimentalApi(jsonStr)) {
    return
  }
  ExperimentalApi.callExperimental(jsonStr)
}

/**
 * Returns true only for "setCoHostTemplateId", which reads params.templateId, and for "component",
 * which reads a top-level "component" integer. Invalid JSON, a missing "api" key or a missing
 * value throws JSONException, which is logged, and false is returned, so the request is passed on.
 */
private fun handleExperimentalApi(json: String): Boolean {
  try {
    val jsonObject = JSONObject(json)
    val api = jsonObject.getString("api")
    if ("setCoHostTemplateId" == api) {
      LiveCoreView.coHostTemplateId = jsonObject.getJSONObject("params").getInt("templateId")
      return true
    } else if ("component" == api) {
      LiveListStoreImpl.componentFramework = jsonObject.getInt("component")
      return true
    }
  } catch (e: JSONException) {
    Log.e("LiveCoreView-v1", "API callExperimentalAPI exception:${e.localizedMessage}")
  }
  return false
}
