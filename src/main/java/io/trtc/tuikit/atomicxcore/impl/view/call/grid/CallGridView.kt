/*
 * Shows every call participant as a tile in a scrolling grid and lets a tap enlarge one tile. On
 * attach it adds tiles for the active call's inviter and invitees, then collects the store's
 * participant flow on the main thread. Each emission adds tiles for new ids and removes tiles for
 * ids that are gone. Participants live in an insertion-ordered set whose order matches the grid's
 * child order, so a set index also serves as the grid index. Avatar, icon and animation settings
 * are kept in fields so tiles created later also receive them, and detaching cancels the
 * collection and drops all tiles.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call.grid

import android.content.Context
import android.graphics.Color
import android.transition.TransitionManager
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import io.trtc.tuikit.atomicxcore.api.call.CallParticipantInfo
import io.trtc.tuikit.atomicxcore.api.call.CallParticipantStatus
import io.trtc.tuikit.atomicxcore.api.call.CallStore
import io.trtc.tuikit.atomicxcore.api.device.NetworkQuality
import io.trtc.tuikit.atomicxcore.api.view.VolumeLevel
import io.trtc.tuikit.atomicxcore.impl.common.Log
import io.trtc.tuikit.atomicxcore.impl.view.call.CallParticipantView
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CallGridView(context: Context) : ConstraintLayout(context) {
    private val log = Log.getCallLog("CallGridView")
    private val appContext = context.applicationContext

    private var gridLayout: CallGridLayout? = null
    /**
     * Entries compare by userId only, so the set holds at most one entry per user; iteration
     * follows insertion order, which indexOf relies on.
     */
    private var participants = CopyOnWriteArraySet<Participant>()
    /**
     * Empty means no participant is enlarged; the tile whose userId matches is the only one whose
     * name is shown.
     */
    private var largeViewUserId: String = ""

    private var collectJob: Job? = null

    private var avatarUrls: Map<String, String> = emptyMap()

    private var networkQualityIcons: Map<NetworkQuality, String> = emptyMap()

    private var waitingAnimationPath: String = ""

    private var volumeLevelIcons: Map<VolumeLevel, String> = emptyMap()

    init {
        setupViews()
    }

    fun setParticipantsAvatar(avatars: Map<String, String>) {
        // Stored so tiles added later get it, and pushed to every existing tile now; the other
        // three setters follow the same pattern.
        avatarUrls = avatars
        participants.forEach { it.view?.setParticipantsAvatar(avatars) }
    }

    fun setNetworkQualityIcons(icons: Map<NetworkQuality, String>) {
        networkQualityIcons = icons
        participants.forEach { it.view?.setNetworkQualityIcons(icons) }
    }

    fun setWaitingAnimation(path: String) {
        waitingAnimationPath = path
        participants.forEach { it.view?.setWaitingAnimation(path) }
    }

    fun setVolumeLevelIcons(icons: Map<VolumeLevel, String>) {
        volumeLevelIcons = icons
        participants.forEach { it.view?.setVolumeLevelIcons(icons) }
    }

    private fun setupViews() {
        setBackgroundColor(Color.TRANSPARENT)

        // background iv
        val backgroundIv = ImageView(appContext)
        backgroundIv.scaleType = ImageView.ScaleType.CENTER_CROP
        backgroundIv.visibility = View.VISIBLE
        addView(backgroundIv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // scroll_vertical container
        val scrollContainerWrapper = FrameLayout(appContext)
        // Height 0 with top and bottom constrained to the parent and percent height 1 makes the
        // container fill the parent below the top margin.
        val scrollContainerParams = LayoutParams(LayoutParams.MATCH_PARENT, 0)
        scrollContainerParams.topMargin = dpToPx(TOP_MARGIN_DP)
        scrollContainerParams.topToTop = LayoutParams.PARENT_ID
        scrollContainerParams.bottomToBottom = LayoutParams.PARENT_ID
        scrollContainerParams.startToStart = LayoutParams.PARENT_ID
        scrollContainerParams.endToEnd = LayoutParams.PARENT_ID
        scrollContainerParams.matchConstraintPercentHeight = 1f
        addView(scrollContainerWrapper, scrollContainerParams)

        // call_scrollview
        val scrollView = ScrollView(appContext)
        val scrollViewParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        scrollContainerWrapper.addView(scrollView, scrollViewParams)

        // call_grid_view
        gridLayout = CallGridLayout(appContext, null)
        val gridLayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The grid wraps its content height inside the ScrollView, so rows taller than the screen
        // can be scrolled.
        scrollView.addView(gridLayout, gridLayoutParams)
    }

    private fun dpToPx(dp: Float): Int {
        val scale = appContext.resources.displayMetrics.density
        // Rounds to the nearest pixel: 8dp at density 1.33 gives 10.64 + 0.5 = 11.14, so 11px.
        return (dp * scale + 0.5f).toInt()
    }

    private fun addParticipant(userId: String) {
        val participant = Participant()
        participant.userId = userId
        // The check works on a fresh object because equality is by userId; a duplicate id returns
        // here before any view is created.
        if (participants.contains(participant)) return

        if (participant.view == null) {
            participant.view = CallParticipantView(appContext, userId)
        }
        participant.view?.updateAvatarLayout(true, -1, -1, 0f)
        participant.view?.setParticipantsAvatar(avatarUrls)
        participant.view?.setVolumeLevelIcons(volumeLevelIcons)
        participant.view?.setNetworkQualityIcons(networkQualityIcons)
        participant.view?.setWaitingAnimation(waitingAnimationPath)
        // A view can have only one parent, so any earlier parent is removed before the view is
        // added to the grid.
        detachFromParent(participant.view)
        participants.add(participant)
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        gridLayout?.addView(participant.view, params)
        setupParticipantListeners(participant)
        log.info("add new participant=$userId")
    }

    private fun setupParticipantListeners(participant: Participant) {
        // A click posts a toggle of the enlarged tile for this participant.
        participant.view?.setOnClickListener { onParticipantClicked(this, participant, it) }

        val gestureListener = ParticipantGestureListener(participant)
        val gestureDetector = GestureDetector(appContext, gestureListener)
        // The gesture detector decides whether the event is consumed; clicks reach the click
        // listener through onSingleTapUp calling performClick.
        participant.view?.setOnTouchListener { touchedView, event ->
            dispatchTouch(gestureDetector, touchedView, event)
        }
    }

    private class ParticipantGestureListener(
        private val participant: Participant
    ) : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true on down lets the detector keep receiving the rest of the gesture, which
         * it needs in order to recognize taps and scrolls.
         */
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            participant.view?.performClick()
            return false
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = true
    }

    private fun updateLargeView() {
        // A user who is not found (index -1) is mapped to -99, the value this class passes when no
        // tile is enlarged; the transition animates the layout change that follows.
        val index = participants.indexOfFirst { it.userId == largeViewUserId }
        TransitionManager.beginDelayedTransition(gridLayout)
        setLargeViewIndex(if (index == -1) -99 else index)
    }

    private fun setLargeViewIndex(index: Int) {
        gridLayout?.let {
            // Passing the grid's current index again flips it to -99, so the same index given
            // twice turns enlarging off. Names are then shown only for largeViewUserId, and a
            // relayout is requested.
            it.setShowLargeViewIndex(if (index == it.showLargeViewIndex) -99 else index)
        }
        participants.forEach {
            it.view?.setNameVisible(it.userId == largeViewUserId)
        }
        gridLayout?.requestLayout()
    }

    private fun syncParticipants(userIds: Set<String>) {
        // Example: existing {A, B} and incoming {B, C}: C is appended, then A is removed, which
        // leaves the order B, C.
        val existing = participants.map { it.userId }.toSet()
        val toAdd = userIds.filter { it !in existing }
        val toRemove = existing.filter { it !in userIds }
        toAdd.forEach { addParticipant(it) }
        toRemove.forEach { removeParticipant(it) }
    }

    private fun removeParticipant(userId: String) {
        val participant = participants.find { it.userId == userId } ?: return
        participant.view?.setOnClickListener(null)
        participant.view?.removeAllViews()
        detachFromParent(participant.view)
        gridLayout?.removeView(participant.view)
        participants.remove(participant)
        // Removal shifts later indices. Example: with tiles A, B, C and C enlarged at 2, removing
        // A moves C to 1, so the else branch points the grid at 1. If the enlarged user itself is
        // removed, the selection is cleared instead.
        if (largeViewUserId == participant.userId) {
            TransitionManager.beginDelayedTransition(this)
            largeViewUserId = ""
            setLargeViewIndex(-99)
        } else if (largeViewUserId.isNotEmpty() &&
            participants.indexOfFirst { it.userId == largeViewUserId } != gridLayout?.showLargeViewIndex
        ) {
            updateLargeView()
        }
        log.info("remove participant=$userId")
    }

    private fun detachFromParent(view: View?) {
        if (view?.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
    }

    private fun addActiveCallParticipants() {
        // Reads the store's current value once; addParticipant skips duplicates, so an inviter who
        // is also in the invitee list gets only one tile.
        val activeCall = CallStore.shared.observerState.activeCall.value
        addParticipant(activeCall.inviter)
        for (key in activeCall.inviteeList) {
            addParticipant(key)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addActiveCallParticipants()
        // A new scope is created on each attach, and the job is kept so detach can cancel it;
        // collection runs on the main thread because it changes views.
        collectJob = CoroutineScope(Dispatchers.Main).launch {
            CallStore.shared.observerState.allParticipants.collect(
                ParticipantsCollector(this@CallGridView)
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        collectJob?.cancel()
        // The next attach rebuilds the tiles from the active call and the flow.
        gridLayout?.removeAllViews()
        participants.forEach {
            it.view?.setOnClickListener(null)
            it.view?.removeAllViews()
        }
        participants.clear()
    }

    // MARK: - Inner Classes

    class Participant {
        var userId: String = ""
        var view: CallParticipantView? = null

        /**
         * Only userId takes part in equality and hashing, so it must be set before the object is
         * added to a collection and must not change afterwards.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Participant) return false
            return userId == other.userId
        }

        override fun hashCode(): Int = userId.hashCode()
    }

    private class ParticipantsCollector(
        private val view: CallGridView
    ) : FlowCollector<LinkedHashSet<CallParticipantInfo>> {
        override suspend fun emit(value: LinkedHashSet<CallParticipantInfo>) {
            // Participants with status None get no tile; only the ids are passed on, because
            // syncing works by membership.
            val filtered = value.filter { it.status != CallParticipantStatus.None }
            val userIds = filtered.map { it.id }.toSet()
            CallGridView.applyParticipantSet(view, userIds)
        }
    }

    companion object {
        private const val TOP_MARGIN_DP = 8f

        @JvmStatic
        fun applyParticipantSet(view: CallGridView, userIds: Set<String>) {
            view.syncParticipants(userIds)
        }

        @JvmStatic
        private fun onParticipantClicked(view: CallGridView, participant: Participant, clicked: View) {
            // post defers the toggle to the view's message queue, so it runs after the current
            // touch event has been dispatched.
            view.post { toggleLargeView(view, participant) }
        }

        @JvmStatic
        private fun toggleLargeView(view: CallGridView, participant: Participant) {
            val index = view.participants.indexOf(participant)
            // Example: if this participant is at index 1 and the grid shows 1, the id is cleared
            // and updateLargeView passes -99; otherwise this participant becomes the enlarged one.
            view.largeViewUserId = if (index == view.gridLayout?.showLargeViewIndex) {
                ""
            } else {
                participant.userId
            }
            view.updateLargeView()
        }

        @JvmStatic
        private fun dispatchTouch(detector: GestureDetector, participantView: View?, event: MotionEvent): Boolean {
            // participantView is not used; the detector's result tells the touch listener whether
            // the event was consumed.
            return detector.onTouchEvent(event)
        }
    }
}
