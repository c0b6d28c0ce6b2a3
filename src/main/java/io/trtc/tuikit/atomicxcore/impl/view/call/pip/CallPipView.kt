/*
 * A picture-in-picture call view that shows one participant's CallParticipantView in a small 40dp
 * avatar layout, with the elapsed call time at the bottom. When the view is attached, it first
 * renders from the current CallStore state. It then starts main-thread coroutines that collect
 * selfInfo and activeCall, plus speakerVolumes for group calls, and each update either picks the
 * shown user again or refreshes the duration. currentUserId and participantView are shared state,
 * and showVideo rebuilds the participant view only when the chosen id changes. When detached, the
 * view cancels the observers, clears the participant view and resets the id, so the next attach
 * starts fresh.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call.pip

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.trtc.tuikit.atomicxcore.api.call.CallMediaType
import io.trtc.tuikit.atomicxcore.api.call.CallParticipantStatus
import io.trtc.tuikit.atomicxcore.api.call.CallStore
import io.trtc.tuikit.atomicxcore.api.device.NetworkQuality
import io.trtc.tuikit.atomicxcore.api.view.VolumeLevel
import io.trtc.tuikit.atomicxcore.impl.common.Log
import io.trtc.tuikit.atomicxcore.impl.view.call.CallParticipantView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

@SuppressLint("ViewConstructor")
class CallPipView(context: Context) : ConstraintLayout(context) {

    private val callLog = Log.getCallLog("CallPipView")
    private val appContext = context.applicationContext

    private var observeJob: Job? = null

    companion object {
        private const val PIP_WIDTH_DP = 40f
        private const val PIP_HEIGHT_DP = 40f
        private const val DURATION_TEXT_SIZE_SP = 12f
        private const val DURATION_BOTTOM_MARGIN_DP = 6f
        /**
         * A speaker counts as active only when its volume is strictly greater than this value, so
         * a volume of exactly 10 never switches the view.
         */
        private const val VOLUME_THRESHOLD = 10
        private const val ZERO_INT = 0
    }

    private lateinit var videoContainer: FrameLayout
    private lateinit var textCallDuration: TextView

    private var participantView: CallParticipantView? = null
    /**
     * An empty string means no participant has been chosen yet, and updateActiveSpeaker then seeds
     * it with the local user's id.
     */
    private var currentUserId = ""

    /**
     * These three maps are cached so that each new participant view created in showVideo gets the
     * same avatars and icons, even if the setters ran before any view existed.
     */
    private var participantsAvatar: Map<String, String> = emptyMap()

    private var volumeLevelIcons: Map<VolumeLevel, String> = emptyMap()

    private var networkQualityIcons: Map<NetworkQuality, String> = emptyMap()

    /**
     * Stores the map and also forwards it to the current participant view, so callers may call
     * this before or after the view is attached.
     */
    fun setParticipantsAvatar(avatars: Map<String, String>) {
        participantsAvatar = avatars
        participantView?.setParticipantsAvatar(avatars)
    }

    fun setVolumeLevelIcons(icons: Map<VolumeLevel, String>) {
        volumeLevelIcons = icons
        participantView?.setVolumeLevelIcons(icons)
    }

    fun setNetworkQualityIcons(icons: Map<NetworkQuality, String>) {
        networkQualityIcons = icons
        participantView?.setNetworkQualityIcons(icons)
    }

    init {
        initViews()
    }

    /**
     * The call counts as a group call if it has more than one invitee or a non-empty chat group
     * id. For example, one invitee and an empty group id gives a one-to-one call.
     */
    private fun isGroupCall(): Boolean {
        return CallStore.shared.observerState.activeCall.value.inviteeList.size > 1 ||
                CallStore.shared.observerState.activeCall.value.chatGroupId.isNotEmpty()
    }

    private suspend fun observeDuration() {
        CallStore.shared.observerState.activeCall.collect {
            updateDuration()
        }
    }

    private suspend fun observeSelfStatus() {
        CallStore.shared.observerState.selfInfo.collect {
            updateView()
        }
    }

    private suspend fun observeSpeakerVolume() {
        CallStore.shared.observerState.speakerVolumes.collect {
            updateView()
        }
    }

    private fun registerObserver() {
        // This scope is not tied to the view lifecycle, so only cancelling observeJob in
        // onDetachedFromWindow stops it. supervisorScope keeps one failing collector from
        // cancelling the others. isGroupCall is checked only once here, so speaker volumes are
        // observed only if the call was a group call when the view was attached.
        observeJob = CoroutineScope(Dispatchers.Main).launch {
            supervisorScope {
                launch { observeSelfStatus() }
                launch { observeDuration() }
                if (isGroupCall()) {
                    launch { observeSpeakerVolume() }
                }
            }
        }
    }

    /**
     * Removes the participant view from any parent and empties both it and the container. Nulling
     * the reference makes the next showVideo id check fail, so a new view is always built
     * afterwards.
     */
    private fun clearVideoView() {
        participantView?.let {
            if (it.parent != null) {
                (it.parent as? ViewGroup)?.removeView(it)
            }
            it.removeAllViews()
        }
        videoContainer.removeAllViews()
        participantView = null
    }

    private fun showVideo() {
        callLog.info("show video, userId=$currentUserId")
        // If the same user is already shown, the method returns without rebuilding. When
        // participantView is null, the comparison is against null and never matches the non-null
        // currentUserId.
        if (currentUserId == participantView?.participantId) {
            return
        }
        clearVideoView()
        participantView = CallParticipantView(appContext, currentUserId).apply {
            // At a density of 2.0, for example, the 40dp avatar box becomes 80 by 80 pixels.
            updateAvatarLayout(true, dpToPx(PIP_WIDTH_DP), dpToPx(PIP_HEIGHT_DP), 12f)
            setParticipantsAvatar(this@CallPipView.participantsAvatar)
            setVolumeLevelIcons(this@CallPipView.volumeLevelIcons)
            setNetworkQualityIcons(this@CallPipView.networkQualityIcons)
        }
        videoContainer.addView(participantView)
        videoContainer.visibility = VISIBLE
    }

    /**
     * The text is written only after the local user has accepted, so in any other status the label
     * keeps its previous text.
     */
    private fun updateDuration() {
        val selfStatus = CallStore.shared.observerState.selfInfo.value.status
        val duration = CallStore.shared.observerState.activeCall.value.totalTime
        if (selfStatus == CallParticipantStatus.Accept) {
            textCallDuration.text = formatDuration(duration.toInt())
        }
    }

    /**
     * On the first call, the view seeds itself with the local user. It then scans speakerVolumes
     * in iteration order and stops at the first entry above the threshold. If that entry is the
     * user already shown, it returns without looking further. For example, with volumes {a:5,
     * b:30} while a is shown, the view switches to b.
     */
    private fun updateActiveSpeaker() {
        val selfInfo = CallStore.shared.observerState.selfInfo.value
        if (currentUserId.isEmpty()) {
            currentUserId = selfInfo.id
            showVideo()
        }
        val speakerVolumes = CallStore.shared.observerState.speakerVolumes.value
        speakerVolumes.forEach { (userId, volume) ->
            if (volume > VOLUME_THRESHOLD) {
                if (userId == currentUserId) return
                currentUserId = userId
                showVideo()
                return
            }
        }
    }

    private fun updateOneToOneVideo() {
        val selfInfo = CallStore.shared.observerState.selfInfo.value
        val inviteeIds = CallStore.shared.observerState.activeCall.value.inviteeList
        val callMediaType = CallStore.shared.observerState.activeCall.value.mediaType

        // This return is needed because calling first() on an empty list would throw.
        if (inviteeIds.isEmpty()) {
            callLog.error("inviteeIds is empty")
            return
        }
        // callerId ends up as the other party. If the local user is not the first invitee, the
        // other party is that invitee; otherwise it is the inviter.
        var callerId = CallStore.shared.observerState.activeCall.value.inviter
        val calleeId = CallStore.shared.observerState.activeCall.value.inviteeList.first()
        if (selfInfo.id != calleeId) {
            callerId = calleeId
        }
        // Once accepted, the view shows the other party. While waiting, a video call shows the
        // local user and an audio call shows the other party. Any other status leaves the current
        // view unchanged.
        if (selfInfo.status == CallParticipantStatus.Accept) {
            currentUserId = callerId
            showVideo()
        } else if (selfInfo.status == CallParticipantStatus.Waiting) {
            currentUserId = if (callMediaType == CallMediaType.Video) {
                selfInfo.id
            } else {
                callerId
            }
            showVideo()
        }
    }

    private fun updateView() {
        val selfInfo = CallStore.shared.observerState.selfInfo.value.copy()
        callLog.info("updateView self status=${selfInfo.status}")
        // With status None, nothing is updated, including the visibility of the duration label.
        if (selfInfo.status == CallParticipantStatus.None) {
            return
        }
        textCallDuration.visibility = if (selfInfo.status == CallParticipantStatus.Waiting) {
            GONE
        } else {
            VISIBLE
        }

        if (isGroupCall()) {
            updateActiveSpeaker()
        } else {
            updateOneToOneVideo()
        }
    }

    /**
     * The value is rounded to the nearest pixel. For example, 6dp at a density of 2.75 gives 16.5
     * plus 0.5, which truncates to 17.
     */
    private fun dpToPx(dp: Float): Int {
        val density = appContext.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    /**
     * For example, 59 gives "00:59", 125 gives "02:05", and 3725 gives "01:02:05". Minutes wrap at
     * 60 only when hours are shown, and hours have no upper limit.
     */
    private fun formatDuration(duration: Int): String {
        val second = duration % 60
        val minute = (duration / 60)
        if (minute > 0) {
            val minuteStr = if (minute % 60 >= 10) (minute % 60).toString() else "0${(minute % 60)}"
            val hour = ((minute / 60))
            if (hour > 0) {
                val hourStr = if (hour >= 10) hour.toString() else "0$hour"
                val secondStr = if (second >= 10) second.toString() else "0$second"
                return "$hourStr:$minuteStr:$secondStr"
            }
            val secondStr = if (second >= 10) second.toString() else "0$second"
            return "$minuteStr:$secondStr"
        }
        val secondStr = if (second >= 10) second.toString() else "0$second"
        return "00:$secondStr"
    }

    private fun initViews() {
        val rootView = ConstraintLayout(appContext).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT).apply {
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
            }
            // A color value of 0 is fully transparent, so only the child views are drawn.
            setBackgroundColor(ZERO_INT)
        }
        addView(rootView)

        videoContainer = FrameLayout(appContext).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }
        rootView.addView(videoContainer)

        // The label is centered horizontally, sits above a bottom margin, and is drawn over the
        // video because it is added after videoContainer.
        textCallDuration = TextView(appContext).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = dpToPx(DURATION_BOTTOM_MARGIN_DP)
                bottomToBottom = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
            }
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, DURATION_TEXT_SIZE_SP)
        }
        rootView.addView(textCallDuration)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view renders the current state before the observers start, so the correct user and
        // time appear at once on attach.
        updateView()
        updateDuration()
        registerObserver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        observeJob?.cancel()
        clearVideoView()
        // Resetting the id lets the next attach pick the participant again from scratch.
        currentUserId = ""
    }
}
