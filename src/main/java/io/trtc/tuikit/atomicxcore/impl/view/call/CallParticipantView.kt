/*
 * Renders one call participant as a tile: a video surface, a background image and avatar for when
 * the camera is off, a waiting animation for remote participants, and a bottom row with the name,
 * a volume icon and a network icon. Construction builds the child views and, for the signed-in
 * user's own tile, registers the video view's native pointer with the engine and may open the
 * camera. Attaching pulls current state, fetches the display name and starts coroutine collectors
 * on CallStore and DeviceStore flows. Detaching cancels them, stops the remote stream or clears
 * the local pointer, and releases the native pointer. Every collector writes into the shared
 * participantInfo and then redraws through refreshViews or an icon update.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Movie
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

import io.trtc.tuikit.atomicxcore.api.call.CallParticipantInfo
import io.trtc.tuikit.atomicxcore.api.call.CallParticipantStatus
import io.trtc.tuikit.atomicxcore.api.call.CallStore
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.device.NetworkQuality
import io.trtc.tuikit.atomicxcore.api.view.CallCoreView
import io.trtc.tuikit.atomicxcore.api.view.VolumeLevel
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.common.Log
import io.trtc.tuikit.atomicxcore.impl.extension.GifDrawable
import io.trtc.tuikit.atomicxcore.impl.extension.ImageLoader
import io.trtc.tuikit.atomicxcore.impl.view.TUIVideoView

import java.io.File
import java.io.FileInputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * The participantId argument is stored in participantInfo.id, which is the key this tile uses to
 * pick its entries from store maps and in engine calls; no code here assigns the id again after
 * init.
 */
class CallParticipantView(context: Context, participantId: String) : FrameLayout(context) {
    private val logger = Log.getCallLog("CallParticipantView")
    /**
     * Shadows the constructor parameter with the application context, which is used to create
     * every child view and to read display density.
     */
    private val context = context.applicationContext

    /**
     * Mutable snapshot written by init, refreshParticipantState and each observer; refreshViews
     * and the icon updates derive visibility from it.
     */
    private var participantInfo = CallParticipantInfo()
    private var volumeLevelIcons = mapOf<VolumeLevel, String>()
    private var networkQualityIcons = mapOf<NetworkQuality, String>()
    /**
     * Zero means no native pointer is held; a nonzero value is released and reset to zero on
     * detach.
     */
    private var viewPointer: Long = 0
    private var observerJob: Job? = null
    private var waitingAnimationPath = ""
    /**
     * Set by updateAvatarLayout; when false the avatar stays hidden even while the camera is off.
     */
    private var showAvatar = true

    private lateinit var videoView: TUIVideoView
    private lateinit var imageBackground: ImageView
    private var avatarView: AtomicAvatarView? = null
    private var imageWaitingAnimation: ImageView? = null
    private lateinit var imageAudioInput: ImageView
    private lateinit var textUserName: TextView
    private lateinit var imageNetworkBad: ImageView

    val participantId: String
        get() = participantInfo.id

    init {
        participantInfo.id = participantId
        initViews()
        // Only the signed-in user's own tile registers a local view. The handler reads
        // LocalViewPointer at query time, so after detach clears it the engine gets {"view":""}.
        if (CallStore.shared.observerState.selfInfo.value.id == participantId) {
            val nativeView = EngineBridge.nativeViewToPointer(videoView)
            viewPointer = nativeView
            LocalViewPointer.update(nativeView.toString())
            // Answers the engine's query for the local preview view
            val localViewHandler: (String) -> String = { _ ->
                "{\"view\":\"${LocalViewPointer.current()}\"}"
            }
            val bridge = EngineBridge.shared
            bridge.install()
            bridge.queryHandlers["CallModule.getLocalView"] = localViewHandler
            // Opens the camera here only if it is already on at construction; later transitions to
            // ON are handled by observeCameraStatus.
            if (DeviceStore.shared().deviceState.cameraStatus.value == DeviceStatus.ON) {
                val jsonData = mapOf(
                    "isFront" to true,
                    "view" to LocalViewPointer.current()
                )
                EngineBridge.callApiNoCallback("DeviceModule.openLocalCamera", jsonData, "")
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // refreshParticipantState runs first so the remote stream is started or the local pointer
        // exists before collectors begin writing to participantInfo.
        refreshParticipantState()
        loadFriendInfo()
        registerObserver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling first stops the collectors before the stream is stopped and the pointer
        // released below.
        observerJob?.cancel()
        if (!isSelfParticipant()) {
            // streamType 0 matches the stream requested in startRemoteView.
            val jsonData = mapOf(
                "userId" to participantInfo.id,
                "streamType" to 0
            )
            EngineBridge.callApiNoCallback("CallModule.stopRemoteView", jsonData, "")
        } else {
            // Clearing the registered pointer makes observeCameraStatus skip reopening the camera
            // and makes the local view handler answer with an empty view.
            LocalViewPointer.update("")
        }

        // viewPointer holds the remote view pointer, or the local one for the self tile. Zeroing
        // it after release means a later detach does not release it twice.
        if (viewPointer != 0L) {
            EngineBridge.nativeReleaseViewPointer(viewPointer)
            viewPointer = 0
        }
    }

    /**
     * Children are added in drawing order: background, video, avatar and waiting animation stack
     * on top of each other, and the name, audio icon and network icon form a row at the bottom
     * left.
     */
    private fun initViews() {
        logger.info("init view, participantId=${participantInfo.id}")
        val constraintLayout = ConstraintLayout(context)
        addView(constraintLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        imageBackground = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            visibility = View.GONE
        }
        constraintLayout.addView(imageBackground, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))

        videoView = TUIVideoView(context).apply {
            visibility = View.GONE
        }
        constraintLayout.addView(videoView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        ))

        avatarView = AtomicAvatarView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            visibility = View.GONE
        }
        val avatarLayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
        constraintLayout.addView(avatarView, avatarLayoutParams)

        imageWaitingAnimation = ImageView(context).apply {
            visibility = View.GONE
        }
        val waitingLayoutParams = ConstraintLayout.LayoutParams(
            dpToPx(64f),
            dpToPx(64f)
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
        constraintLayout.addView(imageWaitingAnimation, waitingLayoutParams)

        textUserName = TextView(context).apply {
            // Generated ids let the audio icon anchor to the end of the name and the network icon
            // to the end of the audio icon.
            id = generateViewId()
            visibility = View.GONE
            setBackgroundColor(Color.TRANSPARENT)
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            setTextColor(Color.WHITE)
            textSize = 14f
        }
        val userNameLayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = dpToPx(10F)
            bottomMargin = dpToPx(8F)
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        }
        constraintLayout.addView(textUserName, userNameLayoutParams)

        imageAudioInput = ImageView(context).apply {
            id = generateViewId()
            visibility = View.GONE
        }
        val audioInputLayoutParams = ConstraintLayout.LayoutParams(
            dpToPx(24f),
            dpToPx(24f)
        ).apply {
            marginStart = dpToPx(4f)
            bottomMargin = dpToPx(8f)
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToEnd = textUserName.id
        }
        constraintLayout.addView(imageAudioInput, audioInputLayoutParams)

        imageNetworkBad = ImageView(context).apply {
            visibility = View.GONE
        }
        val networkBadLayoutParams = ConstraintLayout.LayoutParams(
            dpToPx(24f),
            dpToPx(24f)
        ).apply {
            marginStart = dpToPx(4f)
            bottomMargin = dpToPx(8f)
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToEnd = imageAudioInput.id
        }
        constraintLayout.addView(imageNetworkBad, networkBadLayoutParams)
    }

    /**
     * Rounds half up. With density 2.75, 64dp gives 64 * 2.75 + 0.5 = 176.5, truncated to 176 px;
     * 10dp gives 28 px.
     */
    private fun dpToPx(dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    private fun isSelfParticipant(): Boolean {
        return CallStore.shared.observerState.selfInfo.value.id == participantInfo.id
    }

    /**
     * Each attach creates a new Main-dispatcher scope whose job is kept so onDetachedFromWindow
     * can cancel it. The self tile follows selfInfo and the device flows, a remote tile follows
     * allParticipants, and both follow speaker volumes and network quality.
     */
    private fun registerObserver() {
        observerJob = CoroutineScope(Dispatchers.Main).launch {
            // A failing observer does not cancel the others
            supervisorScope {
                if (isSelfParticipant()) {
                    launch { observeSelfInfo() }
                    launch { observeCameraStatus() }
                    launch { observeMicrophoneStatus() }
                } else {
                    launch { observeParticipants() }
                }
                launch { observeSpeakerVolumes() }
                launch { observeNetworkQuality() }
            }
        }
    }

    /**
     * The name prefers a non-empty friend remark, then the nickname, then the raw id. For example,
     * remark "" and nickname "Ann" shows "Ann". A null or empty result list leaves the text as it
     * was, and an error shows the id. Visibility is left to setNameVisible.
     */
    private fun loadFriendInfo() {
        val list = ArrayList<String>()
        list.add(participantInfo.id)
        V2TIMManager.getFriendshipManager().getFriendsInfo(list, object :
            V2TIMValueCallback<List<V2TIMFriendInfoResult>> {
            override fun onSuccess(v2TIMFriendInfoResults: List<V2TIMFriendInfoResult>?) {
                if (v2TIMFriendInfoResults == null) {
                    return
                }
                if (v2TIMFriendInfoResults.size > 0) {
                    val friendInfo = v2TIMFriendInfoResults[0].friendInfo
                    val nickName = friendInfo?.userProfile?.nickName
                    val friendRemark = friendInfo?.friendRemark
                    val showName = if (friendRemark.isNullOrEmpty()) nickName else friendRemark
                    if (showName == null || showName.isEmpty()) {
                        textUserName.text = participantInfo.id
                    } else {
                        textUserName.text = showName
                    }
                }
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                logger.error("getFriendsInfo fail, code=$errorCode message=$errorMsg")
                textUserName.text = participantInfo.id
            }
        })
    }

    private fun refreshParticipantState() {
        val selfUserId = CallStore.shared.observerState.selfInfo.value.id
        // With no logged-in id the method returns before starting any remote view or touching the
        // views.
        if (selfUserId.isEmpty()) {
            logger.error("Invalid login userId")
            return
        }

        if (selfUserId == participantInfo.id) {
            participantInfo.isCameraOpened =
                DeviceStore.shared().deviceState.cameraStatus.value == DeviceStatus.ON
            participantInfo.isMicrophoneOpened =
                DeviceStore.shared().deviceState.microphoneStatus.value == DeviceStatus.ON
            logger.info("isCameraOpened = ${participantInfo.isCameraOpened}")
            // After a detach has released the pointer and set it to zero, a reattach creates a new
            // pointer and registers it again as the local view.
            if (viewPointer == 0L) {
                viewPointer = EngineBridge.nativeViewToPointer(videoView)
                LocalViewPointer.update(viewPointer.toString())
            }
            refreshViews()
        } else {
            startRemoteView()
        }
    }

    private fun startRemoteView() {
        // Each call takes a fresh pointer for the video view and overwrites the field; detach
        // releases it.
        viewPointer = EngineBridge.nativeViewToPointer(videoView)
        logger.info("startRemoteView userId=${participantInfo.id} viewPointer=$viewPointer")
        val jsonData = mapOf(
            "userId" to participantInfo.id,
            "view" to viewPointer.toString(),
            "streamType" to 0
        )
        EngineBridge.callApiNoCallback("CallModule.startRemoteView", jsonData, "")
    }

    /**
     * For the self tile with the microphone off, the mute icon wins regardless of volume.
     * Otherwise the volume must exceed 10. For example, 10 hides the icon, 20 maps to Low, and 60
     * maps to High. A missing icon path hides the view.
     */
    private fun updateVolumeIcon(volume: Int) {
        val selfInfo = CallStore.shared.observerState.selfInfo
        val selfUserId = selfInfo.value.id
        if (!participantInfo.isMicrophoneOpened &&
            participantInfo.id == selfUserId
        ) {
            val muteIconPath = volumeLevelIcons[VolumeLevel.Mute]
            if (muteIconPath != null) {
                loadImage(imageAudioInput, muteIconPath)
                imageAudioInput.visibility = View.VISIBLE
            } else {
                imageAudioInput.visibility = View.GONE
            }
            return
        }

        if (volume > 10) {
            val iconPath = volumeLevelIcons[volume.toVolumeLevel()]
            if (!iconPath.isNullOrEmpty()) {
                loadImage(imageAudioInput, iconPath)
                imageAudioInput.visibility = View.VISIBLE
            } else {
                imageAudioInput.visibility = View.GONE
            }
        } else {
            imageAudioInput.visibility = View.GONE
        }
    }

    private fun loadBackgroundImage() {
        // With the camera on, the video covers the tile, so the background is hidden and no lookup
        // is made.
        if (participantInfo.isCameraOpened) {
            imageBackground.visibility = View.GONE
            return
        }
        imageBackground.visibility = View.VISIBLE
        val list = listOf(participantInfo.id)
        // Runs from refreshViews and setParticipantsAvatar, so each of those calls with the camera
        // off starts a profile lookup for the face URL.
        V2TIMManager.getInstance().getUsersInfo(list,
            object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo>?) {
                    val faceUrl = v2TIMUserFullInfos?.firstOrNull()?.faceUrl ?: ""
                    if (faceUrl.isEmpty()) {
                        // A missing user or an empty faceUrl falls back to CallCoreView's default
                        // avatar image.
                        val defaultPath = CallCoreView.defaultAvatarImage
                        BackgroundImageLoader.loadDefault(imageBackground, defaultPath)
                    } else {
                        val loader = ImageLoader.shared
                        // ImageLoader resolves the URL and hands the resulting local path to
                        // BackgroundImageLoader, which sets the background image.
                        loader.load(faceUrl, imageBackground) { localPath ->
                            BackgroundImageLoader.loadFromPath(imageBackground, localPath)
                        }
                    }
                }
                override fun onError(errCode: Int, errMsg: String?) {
                    // On a failed lookup the background keeps its current image and is tinted with
                    // the class's error color filter.
                    imageBackground.setColorFilter(ERROR_COLOR_FILTER)
                }
            })
    }

    private fun updateWaitingAnimation() {
        // The self tile never shows the waiting animation.
        if (isSelfParticipant()) {
            return
        }
        val animationView = imageWaitingAnimation
        if (participantInfo.status == CallParticipantStatus.Waiting && animationView != null) {
            // The path comes from setWaitingAnimation and goes through loadImage, so it must be an
            // absolute path to an existing file to be drawn.
            loadImage(animationView, waitingAnimationPath)
            animationView.visibility = View.VISIBLE
        } else {
            imageWaitingAnimation?.visibility = View.GONE
        }
    }

    private fun updateNetworkQualityIcon(networkQuality: NetworkQuality) {
        // A quality with no entry or an empty path hides the icon, so callers map only the
        // qualities they want flagged.
        val iconPath = networkQualityIcons[networkQuality]
        if (!iconPath.isNullOrEmpty()) {
            loadImage(imageNetworkBad, iconPath)
            imageNetworkBad.visibility = View.VISIBLE
        } else {
            imageNetworkBad.visibility = View.GONE
        }
    }

    /**
     * Copies every field except id and avatarURL, so the tile keeps its key and the avatar set
     * through setParticipantsAvatar.
     */
    private fun applyParticipantInfo(newInfo: CallParticipantInfo) {
        participantInfo.status = newInfo.status
        participantInfo.remark = newInfo.remark
        participantInfo.name = newInfo.name
        participantInfo.isCameraOpened = newInfo.isCameraOpened
        participantInfo.isMicrophoneOpened = newInfo.isMicrophoneOpened
    }

    /**
     * Width and height are layout pixels. Reassigning layoutParams makes the new size take effect,
     * and showAvatar is stored before visibility is recomputed.
     */
    fun updateAvatarLayout(showAvatar: Boolean, width: Int, height: Int, cornerRadius: Float) {
        this.showAvatar = showAvatar
        val layoutParams = avatarView?.layoutParams
        layoutParams?.width = width
        layoutParams?.height = height
        avatarView?.setRound(cornerRadius)
        avatarView?.layoutParams = layoutParams
        updateAvatarVisibility()
    }

    fun setNameVisible(visible: Boolean) {
        textUserName.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateAvatarVisibility() {
        // The avatar shows only when the camera is off and showAvatar is true; setUser is called
        // each time it is shown.
        if (participantInfo.isCameraOpened || !showAvatar) {
            avatarView?.visibility = View.GONE
        } else {
            avatarView?.setUser(participantInfo.id)
            avatarView?.visibility = View.VISIBLE
        }
    }

    /**
     * The path must start with "/" and name an existing regular file. The ".gif" check ignores
     * case, so "/x/wait.GIF" is also decoded with Movie. Any exception is logged, and the
     * ImageView keeps its previous image.
     */
    private fun loadImage(imageView: ImageView?, imagePath: String) {
        if (imageView == null) {
            logger.error("ImageView is null")
            return
        }

        try {
            if (!imagePath.startsWith("/")) {
                logger.error("image path must be absolute path: $imagePath")
                return
            }

            val file = File(imagePath)
            if (!file.exists() || !file.isFile) {
                logger.error("image file not found: ${file.absolutePath}")
                return
            }

            if (imagePath.endsWith(".gif", true)) {
                val fis = FileInputStream(file)
                // use closes the stream even if decoding throws.
                val movie = fis.use { Movie.decodeStream(it) }
                // A Movie with a positive duration is treated as animated and drawn by
                // GifDrawable.
                if (movie != null && movie.duration() > 0) {
                    imageView.setImageDrawable(GifDrawable(movie, imageView))
                    return
                }
                // Not animated: show it as a still image
                val gifBitmap = BitmapFactory.decodeFile(file.absolutePath)
                if (gifBitmap != null) {
                    imageView.setImageBitmap(gifBitmap)
                }
                return
            }

            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap)
            } else {
                logger.error("Failed to decode bitmap from: ${file.absolutePath}")
            }
        } catch (e: Exception) {
            logger.error("Error loading image from: $imagePath e=${e.message}")
        }
    }


    /**
     * Replaces the map wholesale; nothing is redrawn until the next volume or microphone update
     * reads it.
     */
    fun setVolumeLevelIcons(icons: Map<VolumeLevel, String>) {
        volumeLevelIcons = icons
    }

    /**
     * Read on the next network quality emission; the current icon is not redrawn here.
     */
    fun setNetworkQualityIcons(icons: Map<NetworkQuality, String>) {
        networkQualityIcons = icons
    }

    /**
     * Participants missing from the map get an empty avatarURL; the avatar and background are then
     * recomputed at once.
     */
    fun setParticipantsAvatar(avatars: Map<String, String>) {
        participantInfo.avatarURL = avatars[participantInfo.id] ?: ""
        updateAvatarVisibility()
        loadBackgroundImage()
    }

    /**
     * Only stored; it takes effect at the next updateWaitingAnimation, which runs from
     * refreshViews.
     */
    fun setWaitingAnimation(path: String) {
        waitingAnimationPath = path
    }

    /**
     * collect suspends until observerJob is cancelled on detach.
     */
    private suspend fun observeCameraStatus() {
        DeviceStore.shared().deviceState.cameraStatus.collect { status ->
            participantInfo.isCameraOpened = status == DeviceStatus.ON
            refreshViews()
            // The camera is reopened into the local view only while a local view pointer is
            // registered, that is, between init or reattach and detach.
            if (status == DeviceStatus.ON &&
                LocalViewPointer.current().isNotEmpty() &&
                participantInfo.id == CallStore.shared.observerState.selfInfo.value.id
            ) {
                val jsonData = mapOf(
                    "isFront" to true,
                    "view" to LocalViewPointer.current()
                )
                EngineBridge.callApiNoCallback("DeviceModule.openLocalCamera", jsonData, "")
            }
        }
    }

    private suspend fun observeMicrophoneStatus() {
        DeviceStore.shared().deviceState.microphoneStatus.collect { status ->
            participantInfo.isMicrophoneOpened = status == DeviceStatus.ON
            // Passing 0 applies only the mute rule: microphone off shows the mute icon, and
            // microphone on hides the icon until a speaker volume above 10 arrives.
            updateVolumeIcon(0)
        }
    }

    private suspend fun observeParticipants() {
        // Scans the whole list on each emission; if the id appears more than once, each match is
        // applied in order, so the last one wins.
        CallStore.shared.observerState.allParticipants.collect { participants ->
            for (participant in participants) {
                if (participant.id == participantInfo.id) {
                    applyParticipantInfo(participant)
                    refreshViews()
                }
            }
        }
    }

    private suspend fun observeSelfInfo() {
        // Camera and microphone state are not copied here, because the self tile takes them from
        // the DeviceStore flows.
        CallStore.shared.observerState.selfInfo.collect { selfInfo ->
            participantInfo.status = selfInfo.status
            participantInfo.remark = selfInfo.remark
            participantInfo.name = selfInfo.name
            refreshViews()
        }
    }

    private suspend fun observeSpeakerVolumes() {
        // Ids absent from an emission leave the icon as it was.
        CallStore.shared.observerState.speakerVolumes.collect { volumeMap ->
            volumeMap[participantInfo.id]?.let { volume ->
                updateVolumeIcon(volume)
            }
        }
    }

    private suspend fun observeNetworkQuality() {
        // Ids absent from an emission keep their previous network icon.
        CallStore.shared.observerState.networkQualities.collect { qualityMap ->
            qualityMap[participantInfo.id]?.let { quality ->
                updateNetworkQualityIcon(quality)
            }
        }
    }

    /**
     * Single redraw point for state changes: the video shows only while the camera is open, then
     * the avatar, background and waiting animation are recomputed from participantInfo.
     */
    private fun refreshViews() {
        if (participantInfo.isCameraOpened) {
            videoView.visibility = View.VISIBLE
        } else {
            videoView.visibility = View.GONE
        }
        updateAvatarVisibility()
        loadBackgroundImage()
        updateWaitingAnimation()
    }

    /**
     * Comparisons are strict, so 75 maps to High and 76 to Peak, and 25 maps to Low and 26 to
     * Medium.
     */
    private fun Int.toVolumeLevel(): VolumeLevel {
        return when {
            this > VOLUME_PEAK_THRESHOLD -> VolumeLevel.Peak
            this > VOLUME_HIGH_THRESHOLD -> VolumeLevel.High
            this > VOLUME_MEDIUM_THRESHOLD -> VolumeLevel.Medium
            else -> VolumeLevel.Low
        }
    }

    companion object {
        private const val VOLUME_SHOW_THRESHOLD = 10
        private const val VOLUME_MEDIUM_THRESHOLD = 25
        private const val VOLUME_HIGH_THRESHOLD = 50
        private const val VOLUME_PEAK_THRESHOLD = 75

        private const val NAME_MARGIN_START_DP = 10f
        private const val NAME_MARGIN_BOTTOM_DP = 8f
        private const val NAME_TEXT_SIZE_SP = 14f

        private const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
        private const val PARENT_ANCHOR_ID = ConstraintLayout.LayoutParams.PARENT_ID

        /**
         * Tint applied to the background image when the user profile lookup fails.
         */
        private const val ERROR_COLOR_FILTER = 0x8022262E.toInt()
    }
}
