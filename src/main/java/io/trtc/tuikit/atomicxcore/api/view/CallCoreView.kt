package io.trtc.tuikit.atomicxcore.api.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import io.trtc.tuikit.atomicxcore.api.device.NetworkQuality
import io.trtc.tuikit.atomicxcore.impl.common.Log
import io.trtc.tuikit.atomicxcore.impl.view.call.applyLayoutTemplate
import io.trtc.tuikit.atomicxcore.impl.view.call.applyNetworkQualityIcons
import io.trtc.tuikit.atomicxcore.impl.view.call.applyParticipantAvatars
import io.trtc.tuikit.atomicxcore.impl.view.call.applyVolumeLevelIcons
import io.trtc.tuikit.atomicxcore.impl.view.call.applyWaitingAnimation
import io.trtc.tuikit.atomicxcore.impl.view.call.float_.CallFloatView
import io.trtc.tuikit.atomicxcore.impl.view.call.grid.CallGridView
import io.trtc.tuikit.atomicxcore.impl.view.call.pip.CallPipView
import io.trtc.tuikit.atomicxcore.impl.view.call.setupViews

/**
 * Call View Component
 *
 * A view component for calls that supports multiple layout modes
 * through a unified interface with template switching.
 *
 */
class CallCoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Shared by every CallCoreView through the companion object. Java callers reach it as a
         * static property of the class.
         */
        @JvmStatic var defaultAvatarImage: Drawable? = null
    }

    internal val logger: Log = Log.getCallLog("CallCoreView")

    // Layout templates
    internal var currentLayoutTemplate: CallLayoutTemplate? = null
    /**
     * Internal rather than private, so code elsewhere in the module, such as the helpers handed
     * this view, can read and replace these.
     */
    internal var callFloatView: CallFloatView? = null
    internal var callGridView: CallGridView? = null
    internal var callPipView: CallPipView? = null

    // Configuration
    internal var avatarsPath: Map<String, String> = emptyMap()
    internal var waitingAnimationPath: String = ""
    internal var volumeLevelIconPath: Map<VolumeLevel, String> = emptyMap()
    internal var networkQualityIconPath: Map<NetworkQuality, String> = emptyMap()

    /**
     * Property initializers run in declaration order before this block, so setupViews already sees
     * the empty defaults. Declaring them below init would leave them unset when it runs.
     */
    init {
        setupViews(this)
    }

    /**
     * Set layout template mode
     *
     * Switches between different layout modes: Grid, PIP, Float.
     *
     * @param template The layout template to apply
     */
    fun setLayoutTemplate(template: CallLayoutTemplate) {
        // Each public setter only forwards this view to a module-level helper, where the behaviour
        // lives.
        applyLayoutTemplate(this, template)
    }

    /**
     * Set network quality icons
     *
     * @param icons Map of network quality levels to their icon paths
     */
    fun setNetworkQualityIcons(icons: Map<NetworkQuality, String>) {
        applyNetworkQualityIcons(this, icons)
    }

    /**
     * Set participant avatars
     *
     * @param avatars Map of participant IDs to their avatar paths
     */
    fun setParticipantAvatars(avatars: Map<String, String>) {
        applyParticipantAvatars(this, avatars)
    }

    /**
     * Set volume level icons
     *
     * @param icons Map of volume levels to their icon paths
     */
    fun setVolumeLevelIcons(icons: Map<VolumeLevel, String>) {
        applyVolumeLevelIcons(this, icons)
    }

    /**
     * Set waiting animation
     *
     * @param path Path to the waiting animation resource
     */
    fun setWaitingAnimation(path: String) {
        applyWaitingAnimation(this, path)
    }
}
