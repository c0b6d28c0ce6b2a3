/*
 * Turns LiveCoreView calls for preview, remote video, remote audio and play quality into named
 * CoreViewModule requests on EngineBridge. Each extension logs its arguments, packs them into a
 * string-keyed map and sends that map with an API name constant and a live ID. Only
 * queryUsersHasVideo returns a value, and only startPreview takes a completion callback. Video
 * views cross the bridge as a native pointer written as a decimal string.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import io.trtc.tuikit.atomicxcore.api.view.LiveCoreView
import io.trtc.tuikit.atomicxcore.api.view.PlayCallback
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.view.TUIVideoView

internal object CoreViewModuleApi {

    /**
     * Each constant is the first argument of the bridge call in its matching method below, and
     * that string alone names the operation being requested.
     */
    private const val START_PREVIEW_API = "CoreViewModule.startPreview"
    private const val STOP_PREVIEW_API = "CoreViewModule.stopPreview"
    private const val UPDATE_REMOTE_VIEW_API = "CoreViewModule.updateRemoteView"
    private const val START_REMOTE_VIEW_API = "CoreViewModule.startRemoteView"
    private const val STOP_REMOTE_VIEW_API = "CoreViewModule.stopRemoteView"
    private const val MUTE_REMOTE_AUDIO_API = "CoreViewModule.muteRemoteAudio"
    private const val ENABLE_MULTI_PLAY_QUALITY_API = "CoreViewModule.enableMultiPlayQuality"
    private const val SWITCH_PLAY_QUALITY_API = "CoreViewModule.switchPlayQuality"
    private const val QUERY_USERS_HAS_VIDEO_API = "CoreViewModule.queryUsersHasVideo"

    fun LiveCoreView.enableMultiPlayQuality(enable: Boolean) {
        logger.info("enableMultiPlayQuality enable=$enable")
        val params = mapOf("enable" to enable)
        EngineBridge.callApiNoCallback(ENABLE_MULTI_PLAY_QUALITY_API, params, liveID)
    }

    fun LiveCoreView.muteRemoteAudio(userId: String, mute: Boolean) {
        logger.info("muteRemoteAudio userId=$userId mute=$mute, liveID=$liveID")
        val params = mapOf("userID" to userId, "mute" to mute)
        EngineBridge.callApiNoCallback(MUTE_REMOTE_AUDIO_API, params, liveID)
    }

    /**
     * Runs synchronously and returns the user IDs the query reports. Unlike the other methods
     * here, it calls nativeQueryAPI directly instead of going through callApiNoCallback.
     */
    fun LiveCoreView.queryUsersHasVideo(): List<String> {
        val params = emptyMap<String, Any>()
        // Called before gson and nativeQueryAPI are used on this path.
        EngineBridge.shared.install()
        // An empty map serializes to "{}", so the query always carries a JSON object.
        val paramsJson = EngineBridge.gson.toJson(params)!!
        val resultJson = EngineBridge.nativeQueryAPI(QUERY_USERS_HAS_VIDEO_API, liveID, paramsJson)
        // An empty reply means no users, not an error.
        if (resultJson.isEmpty()) {
            return emptyList()
        }
        // A reply that is not a JSON array yields an empty list. Empty entries are dropped, so
        // ["a","","b"] returns [a, b].
        return try {
            val items = org.json.JSONArray(resultJson)
            (0 until items.length()).mapNotNull { index ->
                items.optString(index, "").takeIf { it.isNotEmpty() }
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * The liveID parameter shadows the receiver's property. The request goes to the parameter's
     * live ID, while this.liveID is only logged.
     */
    fun LiveCoreView.startPreview(liveID: String, isMuteAudio: Boolean, videoView: TUIVideoView?, callback: PlayCallback?) {
        logger.info("startPreview liveID=$liveID isMuteAudio=$isMuteAudio tuiVideoView=$videoView, liveID=${this.liveID}")
        // With no view, the pointer string sent is "0".
        val viewPtr = if (videoView != null) EngineBridge.nativeViewToPointer(videoView) else 0L
        val params: Map<String, Any> = mapOf(
            "view" to viewPtr.toString(),
            "isMuteAudio" to isMuteAudio
        )
        // Only a non-zero code reaches the caller, and success is silent. The third callback value
        // is ignored.
        EngineBridge.callApiWithCallback(START_PREVIEW_API, params, liveID) { code, message, _ ->
            if (code != 0) {
                // The first argument is always an empty string here.
                callback?.onPlayError("", code, message)
            }
        }
    }

    fun LiveCoreView.startRemoteView(userId: String, videoView: TUIVideoView?) {
        logger.info("startRemoteView userId=$userId tuiVideoView=$videoView, liveID=$liveID")
        // Same convention as startPreview: a null view is sent as "0".
        val viewPtr = if (videoView != null) EngineBridge.nativeViewToPointer(videoView) else 0L
        val params = mapOf("userID" to userId, "view" to viewPtr.toString())
        EngineBridge.callApiNoCallback(START_REMOTE_VIEW_API, params, liveID)
    }

    /**
     * As in startPreview, the parameter liveID, not this.liveID, picks the target.
     */
    fun LiveCoreView.stopPreview(liveID: String) {
        logger.info("stopPreview liveID=$liveID, liveID=${this.liveID}")
        EngineBridge.callApiNoCallback(STOP_PREVIEW_API, emptyMap(), liveID)
    }

    fun LiveCoreView.stopRemoteView(userId: String) {
        logger.info("stopRemoteView userId=$userId, liveID=$liveID")
        val params = mapOf("userID" to userId)
        EngineBridge.callApiNoCallback(STOP_REMOTE_VIEW_API, params, liveID)
    }

    fun LiveCoreView.switchPlayQuality(userId: String, quality: Int) {
        logger.info("switchPlayQuality userId=$userId quality=$quality")
        val params = mapOf("userId" to userId, "quality" to quality)
        EngineBridge.callApiNoCallback(SWITCH_PLAY_QUALITY_API, params, liveID)
    }

    fun LiveCoreView.updateRemoteView(userId: String, videoView: TUIVideoView?) {
        logger.info("updateRemoteView tuiVideoView=$videoView, liveID=$liveID")
        // A null view sends no request at all, unlike startRemoteView, which sends "0".
        videoView?.let {
            val viewPtr = EngineBridge.nativeViewToPointer(it)
            val params: Map<String, Any> = mapOf(
                "view" to viewPtr.toString(),
                "userID" to userId
            )
            EngineBridge.callApiNoCallback(UPDATE_REMOTE_VIEW_API, params, liveID)
        }
    }
}
