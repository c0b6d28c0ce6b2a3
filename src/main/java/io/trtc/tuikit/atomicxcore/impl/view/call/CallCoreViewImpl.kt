/*
 * Switches a CallCoreView between its float, grid and picture-in-picture child views and keeps the
 * call's look settings on the CallCoreView itself. Each apply function stores its value first and
 * then passes it to whichever layout view exists. A later applyLayoutTemplate can therefore replay
 * every stored setting onto the new layout.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call

import android.view.ViewGroup
import io.trtc.tuikit.atomicxcore.api.device.NetworkQuality
import io.trtc.tuikit.atomicxcore.api.view.CallCoreView
import io.trtc.tuikit.atomicxcore.api.view.CallLayoutTemplate
import io.trtc.tuikit.atomicxcore.api.view.VolumeLevel
import io.trtc.tuikit.atomicxcore.impl.view.call.float_.CallFloatView
import io.trtc.tuikit.atomicxcore.impl.view.call.grid.CallGridView
import io.trtc.tuikit.atomicxcore.impl.view.call.pip.CallPipView

/** Starts the call view with the grid layout. */
internal fun setupViews(view: CallCoreView) {
    applyLayoutTemplate(view, CallLayoutTemplate.Grid)
}

/**
 * Shows the call in the given layout (float, grid or picture-in-picture): the previous layout's view is replaced,
 * and the avatars, icons and waiting animation set so far are applied to the new one.
 */
internal fun applyLayoutTemplate(view: CallCoreView, template: CallLayoutTemplate) {
    // Asking for the layout already shown does nothing, so the current child view and its state
    // are kept.
    if (view.currentLayoutTemplate == template) return
    view.logger.info("applyLayoutTemplate $template")
    // All three references are cleared along with the children, so the apply calls below reach
    // only the view made here.
    view.removeAllViews()
    view.callFloatView = null
    view.callGridView = null
    view.callPipView = null
    val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    when (template) {
        CallLayoutTemplate.Float -> view.callFloatView = CallFloatView(view.context).also { view.addView(it, params) }
        CallLayoutTemplate.Grid -> view.callGridView = CallGridView(view.context).also { view.addView(it, params) }
        CallLayoutTemplate.Pip -> view.callPipView = CallPipView(view.context).also { view.addView(it, params) }
    }
    view.currentLayoutTemplate = template
    // Replays the stored avatars and icons, and each call stores the same map again. An empty
    // waiting animation path is skipped.
    applyParticipantAvatars(view, view.avatarsPath)
    applyVolumeLevelIcons(view, view.volumeLevelIconPath)
    applyNetworkQualityIcons(view, view.networkQualityIconPath)
    if (view.waitingAnimationPath.isNotEmpty()) applyWaitingAnimation(view, view.waitingAnimationPath)
}

internal fun applyNetworkQualityIcons(view: CallCoreView, icons: Map<NetworkQuality, String>) {
    view.networkQualityIconPath = icons
    // After a layout switch only one of the three layout views is non-null, so only the shown
    // layout gets the icons.
    view.callGridView?.setNetworkQualityIcons(icons)
    view.callPipView?.setNetworkQualityIcons(icons)
    view.callFloatView?.setNetworkQualityIcons(icons)
}

internal fun applyParticipantAvatars(view: CallCoreView, avatars: Map<String, String>) {
    view.avatarsPath = avatars
    view.callGridView?.setParticipantsAvatar(avatars)
    view.callPipView?.setParticipantsAvatar(avatars)
    view.callFloatView?.setParticipantsAvatar(avatars)
}

internal fun applyVolumeLevelIcons(view: CallCoreView, icons: Map<VolumeLevel, String>) {
    view.volumeLevelIconPath = icons
    view.callGridView?.setVolumeLevelIcons(icons)
    view.callPipView?.setVolumeLevelIcons(icons)
    view.callFloatView?.setVolumeLevelIcons(icons)
}

/** The waiting animation is shown by the grid layout only. */
internal fun applyWaitingAnimation(view: CallCoreView, path: String) {
    view.waitingAnimationPath = path
    view.callGridView?.setWaitingAnimation(path)
}
