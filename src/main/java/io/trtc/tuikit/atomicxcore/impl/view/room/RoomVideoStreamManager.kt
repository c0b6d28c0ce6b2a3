/*
 * Process-wide registry that starts and stops remote video playback through EngineBridge calls
 * scoped to the current room, and remembers what each user is bound to. Camera streams are tracked
 * per user in streamInfos, and users currently on the main stream are kept in multiStreamUserIds.
 * Once five of those users are playing, requests at 960 or below are downgraded to the low stream.
 * A single screenShareStream slot holds one screen share. Start calls skip repeats of the same
 * user, type and view, and stop calls act only when the given view matches the one recorded at
 * start.
 */
package io.trtc.tuikit.atomicxcore.impl.view.room

import io.trtc.tuikit.atomicxcore.api.room.RoomStore
import io.trtc.tuikit.atomicxcore.api.view.FillMode
import io.trtc.tuikit.atomicxcore.api.view.VideoStreamType
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.common.Log

internal class RoomVideoStreamManager private constructor() {
    private val log = Log.getRoomLog("RoomVideoStreamManager")
    companion object {
        val shared: RoomVideoStreamManager by lazy { RoomVideoStreamManager() }

        // Stream type codes sent to the engine as the streamType parameter.
        private const val STREAM_TYPE_CAMERA_MAIN = 0
        private const val STREAM_TYPE_CAMERA_LOW = 1
        private const val STREAM_TYPE_SCREEN = 2
        private const val MULTI_STREAM_THRESHOLD = 5
        private const val MAX_SUB_STREAM_RESOLUTION = 960
    }

    data class VideoStreamInfo(
        val userID: String,
        val streamType: Int,
        val viewPointer: Long
    )

    /**
     * Last camera binding per user; an entry exists only between a start and a matching stop.
     */
    private val streamInfos = HashMap<String, VideoStreamInfo>()
    /**
     * Users whose recorded camera stream is the main one; the size of this set drives
     * chooseStreamType.
     */
    private val multiStreamUserIds = HashSet<String>()
    private var screenShareStream: VideoStreamInfo? = null

    /**
     * Falls back to an empty ID when there is no current room.
     */
    private fun getCurrentRoomId(): String {
        return RoomStore.shared().state.currentRoom.value?.roomID ?: ""
    }

    /**
     * Example: with 5 users on the main stream, resolution 720 yields the low stream and 1080
     * yields the main one; with 4 users, both yield main. The count includes the caller if it is
     * already on main, so a user re-bound at 720 while five are on main moves to low.
     */
    private fun chooseStreamType(resolution: Int): Int {
        return if (multiStreamUserIds.size >= MULTI_STREAM_THRESHOLD &&
            resolution <= MAX_SUB_STREAM_RESOLUTION
        ) {
            STREAM_TYPE_CAMERA_LOW
        } else {
            STREAM_TYPE_CAMERA_MAIN
        }
    }

    /**
     * The second argument is passed to chooseStreamType as a resolution; untracked users report no
     * change.
     */
    fun isStreamTypeChanged(userID: String, streamType: Int): Boolean {
        val currentStreamInfo = streamInfos[userID] ?: return false
        return chooseStreamType(streamType) != currentStreamInfo.streamType
    }

    fun setVideoFillMode(userID: String, streamType: VideoStreamType, fillMode: FillMode) {
        if (userID.isEmpty()) {
            return
        }

        // Camera sets both main and low so the mode holds whichever one chooseStreamType picked;
        // other stream types are ignored.
        when (streamType) {
            VideoStreamType.CAMERA -> {
                setFillModeInEngine(userID, STREAM_TYPE_CAMERA_MAIN, fillMode)
                setFillModeInEngine(userID, STREAM_TYPE_CAMERA_LOW, fillMode)
            }
            VideoStreamType.SCREEN -> {
                setFillModeInEngine(userID, STREAM_TYPE_SCREEN, fillMode)
            }
            else -> {}
        }
    }

    fun setLocalVideoView(view: Long) {
        // A zero view pointer is sent as an empty string instead of "0".
        val viewString = if (view == 0L) "" else view.toString()
        EngineBridge.callApiNoCallback(
            "RoomModule.setLocalVideoView",
            mapOf(
                "streamType" to STREAM_TYPE_CAMERA_MAIN,
                "view" to viewString
            ),
            getCurrentRoomId()
        )
    }

    fun startPlayCameraStream(userID: String, view: Long, resolution: Int) {
        if (userID.isEmpty()) {
            return
        }

        val streamType = chooseStreamType(resolution)
        val streamInfo = VideoStreamInfo(userID, streamType, view)
        // Data-class equality compares user, type and view, so a type change on the same view
        // still reaches the engine.
        if (streamInfo == streamInfos[userID]) {
            log.info("startPlayCameraStream same operation, ignore userId:$userID")
            return
        }

        log.info("startPlayCameraStream userId:$userID streamType:$streamType view:$view")
        EngineBridge.callApiNoCallback(
            "RoomModule.startRemoteView",
            mapOf(
                "userId" to userID,
                "streamType" to streamType,
                "view" to view.toString()
            ),
            getCurrentRoomId()
        )

        // Recorded only after the engine call; switching to low removes the user from the main
        // set, which can drop the count below the threshold for later calls.
        streamInfos[userID] = streamInfo
        if (streamType == STREAM_TYPE_CAMERA_MAIN) {
            multiStreamUserIds.add(userID)
        } else {
            multiStreamUserIds.remove(userID)
        }
    }

    fun startPlayScreenShareStream(userID: String, view: Long) {
        if (userID.isEmpty()) {
            return
        }

        val streamInfo = VideoStreamInfo(userID, STREAM_TYPE_SCREEN, view)
        // Only one screen share is recorded, so a different user or view overwrites the slot.
        if (streamInfo == screenShareStream) {
            log.info("startPlayScreenShareStream same operation, ignore userId:$userID")
            return
        }

        log.info("startPlayScreenShareStream userId:$userID view:$view")
        EngineBridge.callApiNoCallback(
            "RoomModule.startRemoteView",
            mapOf(
                "userId" to userID,
                "streamType" to STREAM_TYPE_SCREEN,
                "view" to view.toString()
            ),
            getCurrentRoomId()
        )

        screenShareStream = streamInfo
    }

    fun stopPlayCameraStream(userID: String, view: Long) {
        if (userID.isEmpty()) {
            return
        }

        val streamInfo = streamInfos[userID] ?: return
        // A stop from a view that a newer start has since replaced is ignored, so it cannot tear
        // down the newer binding.
        if (streamInfo.viewPointer != view) {
            return
        }

        log.info("stopPlayCameraStream userId:$userID")
        val roomId = getCurrentRoomId()
        // Both camera types are stopped because the recorded type may have been either main or
        // low.
        EngineBridge.callApiNoCallback(
            "RoomModule.stopRemoteView",
            mapOf(
                "userId" to userID,
                "streamType" to STREAM_TYPE_CAMERA_MAIN
            ),
            roomId
        )
        EngineBridge.callApiNoCallback(
            "RoomModule.stopRemoteView",
            mapOf(
                "userId" to userID,
                "streamType" to STREAM_TYPE_CAMERA_LOW
            ),
            roomId
        )
        multiStreamUserIds.remove(userID)
        streamInfos.remove(userID)
    }

    fun stopPlayScreenShareStream(userID: String, view: Long) {
        if (userID.isEmpty()) {
            return
        }

        val streamInfo = screenShareStream ?: return
        // Only the view pointer is checked against the slot; the userID is used only for the
        // engine call.
        if (streamInfo.viewPointer != view) {
            return
        }

        log.info("stopPlayScreenShareStream userId:$userID")
        EngineBridge.callApiNoCallback(
            "RoomModule.stopRemoteView",
            mapOf(
                "userId" to userID,
                "streamType" to STREAM_TYPE_SCREEN
            ),
            getCurrentRoomId()
        )
        screenShareStream = null
    }

    /**
     * Sends the FillMode's value for one stream type of one user in the current room.
     */
    private fun setFillModeInEngine(userID: String, streamType: Int, mode: FillMode) {
        val params = mapOf(
            "userId" to userID,
            "streamType" to streamType,
            "fillMode" to mode.value
        )
        EngineBridge.callApiNoCallback("RoomModule.setFillMode", params, getCurrentRoomId())
    }
}
