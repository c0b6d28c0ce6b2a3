/*
 * Extension functions that bind a RoomParticipantView to one participant's video stream, start and
 * stop playback through RoomVideoStreamManager, and handle pinch zoom and pan on screen-share
 * views. initInternal records the stream type and participant; playback then runs only while both
 * are set and the view is active, and updateParticipant, updateStreamType, setActive and
 * setFillMode re-apply changes under that same rule. The native view pointer is created on first
 * use by ensureViewPointer and reset to 0 by releaseViewPointer. The file-level localViewId and
 * cameraWatchJob are shared by every view, so the last local view initialised is the one the
 * camera is opened on.
 */
package io.trtc.tuikit.atomicxcore.impl.view.room

import android.view.MotionEvent
import android.view.View
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipant
import io.trtc.tuikit.atomicxcore.api.view.FillMode
import io.trtc.tuikit.atomicxcore.api.view.RoomParticipantView
import io.trtc.tuikit.atomicxcore.api.view.VideoStreamType
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Decimal string of the local user's view pointer. It is empty until a local view is initialised,
 * and it is cleared again when that pointer is released; the camera watcher and getLocalViewId
 * both read it.
 */
private var localViewId = ""

// Watches the camera status and reopens the local camera on the local view; replaced on each local init.
private var cameraWatchJob: Job? = null

fun getLocalViewId(): String = localViewId

/**
 * A pointer of 0 means none exists yet, so repeated calls reuse one pointer until
 * releaseViewPointer sets it back to 0.
 */
private fun ensureViewPointer(view: RoomParticipantView): Long {
    if (view.videoViewPointer == 0L) {
        view.videoViewPointer = EngineBridge.nativeViewToPointer(view.videoView)
    }
    return view.videoViewPointer
}

fun RoomParticipantView.attachVideoView() {
    // The runnable re-measures the view at its current width and height with EXACTLY specs and
    // lays it out in its current bounds; relayoutView posts it later.
    measureLayoutRunnable = Runnable {
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        layout(left, top, right, bottom)
    }
    addView(videoView)
}

/**
 * For the logged-in user's own view, this registers the view pointer as localViewId and installs
 * the "RoomModule.getLocalView" query handler. If the camera is already ON it opens the front
 * camera on the view, and it restarts the camera watcher. For every participant, playback starts
 * only if the view is already active.
 */
fun RoomParticipantView.initInternal(streamType: VideoStreamType, participant: RoomParticipant) {
    this.streamType = streamType
    this.participant = participant
    val userID = LoginStore.shared.loginState.loginUserInfo.value?.userID.orEmpty()
    if (participant.userID == userID) {
        localViewId = ensureViewPointer(this).toString()
        // Answers the engine's query for the local view pointer.
        val bridge = EngineBridge.shared
        bridge.install()
        bridge.queryHandlers["RoomModule.getLocalView"] = LocalViewHandler
        if (DeviceStore.shared().deviceState.cameraStatus.value == DeviceStatus.ON) {
            EngineBridge.callApiNoCallback("DeviceModule.openLocalCamera", mapOf("isFront" to true, "view" to localViewId), "")
        }
        // Cancelling the previous watcher keeps a single collector; otherwise each local init
        // would add another coroutine that opens the camera on every status change.
        cameraWatchJob?.cancel()
        cameraWatchJob = GlobalScope.launch(Dispatchers.IO) {
            DeviceStore.shared().deviceState.cameraStatus.collect {
                // After releaseViewPointer clears localViewId, camera status changes stop
                // reopening the camera.
                if (it == DeviceStatus.ON && localViewId.isNotEmpty()) {
                    EngineBridge.callApiNoCallback(
                        "DeviceModule.openLocalCamera",
                        mapOf("isFront" to true, "view" to localViewId),
                        ""
                    )
                }
            }
        }
    }
    if (isPlaybackReady(this)) {
        startPlayback(this, streamType, participant)
    }
}

/**
 * Logs an error and returns without playing if no user is logged in. The local user's pointer is
 * handed to setLocalVideoView. For remote users, each stream type starts when its status is ON and
 * is otherwise stopped with the same pointer; camera playback also passes the view width.
 */
private fun startPlayback(view: RoomParticipantView, type: VideoStreamType, participant: RoomParticipant) {
    val loginUserID = LoginStore.shared.loginState.loginUserInfo.value?.userID.orEmpty()
    if (loginUserID.isEmpty()) {
        view.log.error("initView invalid login userId")
        return
    }
    val viewPointer = ensureViewPointer(view)
    val userID = participant.userID
    val isLocal = userID == loginUserID
    view.log.info(
        "initView called: userID=$userID isLocal=$isLocal streamType=${type.name}" +
            " cameraStatus=${participant.cameraStatus.name} screenShareStatus=${participant.screenShareStatus.name}" +
            " viewPointer=$viewPointer viewWidth=${view.width}"
    )
    // Applied on every start when set, so a mode chosen while the view was inactive (when
    // setFillMode skips the manager) still reaches the stream.
    view.fillMode?.let { RoomVideoStreamManager.shared.setVideoFillMode(participant.userID, type, it) }
    if (isLocal) {
        view.log.info("initView → setLocalVideoView pointer=$viewPointer")
        RoomVideoStreamManager.shared.setLocalVideoView(viewPointer)
        return
    }
    when (type) {
        VideoStreamType.CAMERA -> {
            if (participant.cameraStatus == DeviceStatus.ON) {
                view.log.info("initView → startPlayCameraStream userID=$userID")
                RoomVideoStreamManager.shared.startPlayCameraStream(userID, viewPointer, view.width)
            } else {
                view.log.info("initView → cameraStatus=OFF, calling stopPlayCameraStream userID=$userID")
                RoomVideoStreamManager.shared.stopPlayCameraStream(userID, viewPointer)
            }
        }
        VideoStreamType.SCREEN -> {
            if (participant.screenShareStatus == DeviceStatus.ON) {
                view.log.info("initView → startPlayScreenShareStream userID=$userID")
                RoomVideoStreamManager.shared.startPlayScreenShareStream(userID, viewPointer)
            } else {
                view.log.info("initView → screenShareStatus=OFF, calling stopPlayScreenShareStream userID=$userID")
                RoomVideoStreamManager.shared.stopPlayScreenShareStream(userID, viewPointer)
            }
        }
        else -> {}
    }
}

/**
 * Returns silently if either user ID is missing or empty. Remote streams are stopped with the
 * stored pointer as is, without creating one.
 */
fun RoomParticipantView.stopPlayback() {
    val userID = participant?.userID
    val loginUserID = LoginStore.shared.loginState.loginUserInfo.value?.userID
    if (loginUserID.isNullOrEmpty() || userID.isNullOrEmpty()) return
    log.info("stop called: userID=$userID selfUserID=$loginUserID streamType=${streamType?.name}")
    if (userID == loginUserID) {
        log.info("stop → setLocalVideoView(0) clearing local view")
        RoomVideoStreamManager.shared.setLocalVideoView(0)
        return
    }
    when (streamType) {
        VideoStreamType.CAMERA -> RoomVideoStreamManager.shared.stopPlayCameraStream(userID, videoViewPointer)
        VideoStreamType.SCREEN -> RoomVideoStreamManager.shared.stopPlayScreenShareStream(userID, videoViewPointer)
        else -> {}
    }
}

/**
 * The participant is stored even when the view is inactive or has no stream type, so a later
 * setActive(true) plays with the latest data.
 */
fun RoomParticipantView.updateParticipant(participant: RoomParticipant) {
    this.participant = participant
    val streamType = this.streamType ?: return
    if (!isActive) return
    startPlayback(this, streamType, participant)
}

/**
 * As with updateParticipant, the type is kept even when playback cannot start yet.
 */
fun RoomParticipantView.updateStreamType(streamType: VideoStreamType) {
    this.streamType = streamType
    val participant = this.participant ?: return
    if (!isActive) return
    startPlayback(this, streamType, participant)
}

/**
 * Deactivating stops playback at once. Activating restarts it only when both stream type and
 * participant are set.
 */
fun RoomParticipantView.setActive(active: Boolean) {
    isActive = active
    if (!active) {
        stopPlayback()
        return
    }
    val streamType = this.streamType ?: return
    val participant = this.participant ?: return
    startPlayback(this, streamType, participant)
}

fun RoomParticipantView.setFillMode(fillMode: FillMode) {
    this.fillMode = fillMode
    val participant = this.participant ?: return
    val streamType = this.streamType ?: return
    if (!isActive) return
    RoomVideoStreamManager.shared.setVideoFillMode(participant.userID, streamType, fillMode)
}

/**
 * Ignores zero width, views that are not ready, and non-camera streams. For example, left 0 and
 * right 720 gives a width of 720, and camera playback restarts at that width only when the manager
 * reports a stream type change for it.
 */
fun RoomParticipantView.onLayoutWidthChanged(left: Int, right: Int) {
    if (left == right) return
    if (!isPlaybackReady(this)) return
    if (streamType != VideoStreamType.CAMERA) return
    val userID = participant?.userID ?: return
    if (RoomVideoStreamManager.shared.isStreamTypeChanged(userID, right - left)) {
        log.info("onLayoutWidthChanged: switching stream type, width=${right - left} userID=$userID")
        RoomVideoStreamManager.shared.startPlayCameraStream(userID, ensureViewPointer(this), right - left)
    }
}

/**
 * Non-screen-share views return false, leaving the event unconsumed; every screen-share event
 * returns true.
 */
fun RoomParticipantView.onTouchEvent(videoView: View, event: MotionEvent): Boolean {
    if (streamType != VideoStreamType.SCREEN) return false
    val count = event.pointerCount
    when (event.action and MotionEvent.ACTION_MASK) {
        // A single-finger down records the origin for slop checks and marks the gesture as a
        // possible click.
        MotionEvent.ACTION_DOWN -> {
            if (count == 1) {
                touchDownPointX = event.x
                touchDownPointY = event.y
                isClickAction = true
            }
        }
        // Once a second finger lands, the parent is told not to intercept, so it cannot take over
        // the pinch. Both positions and the starting span are recorded as the baseline for the
        // moves.
        MotionEvent.ACTION_POINTER_DOWN -> {
            if (count == 2) {
                parent?.requestDisallowInterceptTouchEvent(true)
                pressedPoint1X = event.getX(0)
                pressedPoint2X = event.getX(1)
                pressedPoint1Y = event.getY(0)
                pressedPoint2Y = event.getY(1)
                distBeforeMove = calculateFingerSpan(event)
            }
        }
        MotionEvent.ACTION_UP -> {
            // A click fires only if no single-finger move since the down event reached the slop.
            if (isClickAction && clickListener != null) clickListener?.onClick(this)
            if (count == 2) {
                pressedPoint1X = 0f
                pressedPoint1Y = 0f
                pressedPoint2X = 0f
                pressedPoint2Y = 0f
            }
            parent?.requestDisallowInterceptTouchEvent(false)
        }
        MotionEvent.ACTION_POINTER_UP -> {
            if (count == 2) parent?.requestDisallowInterceptTouchEvent(false)
        }
        MotionEvent.ACTION_CANCEL -> {
            parent?.requestDisallowInterceptTouchEvent(false)
            if (count == 2) {
                pressedPoint1X = 0f
                pressedPoint1Y = 0f
                pressedPoint2X = 0f
                pressedPoint2Y = 0f
            }
        }
        MotionEvent.ACTION_MOVE -> {
            if (count == 1) {
                val dx = abs(event.x - touchDownPointX)
                val dy = abs(event.y - touchDownPointY)
                // With a slop of 10, moving 12 px horizontally from the down point cancels the
                // click; moving 9 px on both axes keeps it.
                if (dx >= TOUCH_SLOP || dy >= TOUCH_SLOP) isClickAction = false
            }
            if (count == 2) {
                val pressedPointCurX1 = event.getX(0)
                val pressedPointCurX2 = event.getX(1)
                val pressedPointCurY1 = event.getY(0)
                val pressedPointCurY2 = event.getY(1)
                // Sum of both fingers' offsets since the previous event; halved and
                // negated it moves the pivot, e.g. both fingers 40 px right gives 80, so the pivot
                // moves 40 left.
                val distX = (pressedPointCurX1 - pressedPoint1X).toDouble() +
                    (pressedPointCurX2 - pressedPoint2X)
                val distY = (pressedPointCurY1 - pressedPoint1Y).toDouble() +
                    (pressedPointCurY2 - pressedPoint2Y)
                // Panning applies only while zoomed beyond the minimum scale.
                if (scaleX > MIN_SCALE) clampPivot(this, -(distX / 2).toFloat(), -(distY / 2).toFloat())
                pressedPoint1X = pressedPointCurX1
                pressedPoint2X = pressedPointCurX2
                pressedPoint1Y = pressedPointCurY1
                pressedPoint2Y = pressedPointCurY2
                distAfterMove = calculateFingerSpan(event)
                // The span change is scaled by the view width and added to the current scale. For
                // example, at width 1000 a span growing from 200 to 300 adds 0.1, taking 1.0 to
                // 1.1; results are then clamped to the range 1 to 5.
                val scaleFactor = (distAfterMove - distBeforeMove) / videoView.width
                distBeforeMove = distAfterMove
                val scaleTotal = (scaleFactor + scaleX).toFloat()
                when {
                    scaleTotal < MIN_SCALE -> {
                        scaleX = MIN_SCALE
                        scaleY = MIN_SCALE
                    }
                    scaleTotal > MAX_SCALE -> {
                        scaleX = MAX_SCALE
                        scaleY = MAX_SCALE
                    }
                    else -> {
                        scaleX = scaleTotal
                        scaleY = scaleTotal
                    }
                }
            }
        }
    }
    return true
}

/**
 * Does nothing if no pointer exists. If this is the local view, it also clears localViewId, so the
 * query handler and camera watcher stop using it. Resetting to 0 lets ensureViewPointer create a
 * fresh pointer later.
 */
fun RoomParticipantView.releaseViewPointer() {
    if (videoViewPointer != 0L) {
        if (videoViewPointer.toString() == localViewId) {
            localViewId = ""
        }
        EngineBridge.nativeReleaseViewPointer(videoViewPointer)
        videoViewPointer = 0L
    }
}

/**
 * Does nothing if attachVideoView has not set the runnable.
 */
fun RoomParticipantView.relayoutView() {
    measureLayoutRunnable?.let { post(it) }
}

/**
 * All three must hold before any playback call: a stream type, a participant and an active view.
 */
private fun isPlaybackReady(view: RoomParticipantView): Boolean {
    return view.streamType != null && view.participant != null && view.isActive
}

/**
 * Shifts the pivot by the given offsets, caps it at the view's width and height, and sets a
 * negative axis to 0 in the three cases listed. For example, at width 1000 a pivotX of 980 shifted
 * by 40 gives 1020, capped to 1000.
 */
private fun clampPivot(view: RoomParticipantView, x: Float, y: Float) {
    val nextX = view.pivotX + x
    val nextY = view.pivotY + y
    val targetX: Float
    val targetY: Float
    when {
        nextX < 0 && nextY < 0 -> {
            targetX = 0f
            targetY = 0f
        }
        nextX > 0 && nextY < 0 -> {
            targetX = nextX.coerceAtMost(view.width.toFloat())
            targetY = 0f
        }
        nextX < 0 && nextY > 0 -> {
            targetX = 0f
            targetY = nextY.coerceAtMost(view.height.toFloat())
        }
        else -> {
            targetX = nextX.coerceAtMost(view.width.toFloat())
            targetY = nextY.coerceAtMost(view.height.toFloat())
        }
    }
    view.pivotX = targetX
    view.pivotY = targetY
}

/**
 * Returns 0 unless exactly two pointers are down. For example, fingers at (0,0) and (30,40) give a
 * span of 50.
 */
private fun calculateFingerSpan(event: MotionEvent): Double {
    if (event.pointerCount != 2) return 0.0
    val x = event.getX(0) - event.getX(1)
    val y = event.getY(0) - event.getY(1)
    return sqrt((y * y + x * x).toDouble())
}

/**
 * The slop is in pixels and is compared with absolute finger offsets; the scale bounds limit zoom
 * to between 1x and 5x.
 */
private const val TOUCH_SLOP = 10
private const val MIN_SCALE = 1.0f
private const val MAX_SCALE = 5.0f
