package io.trtc.tuikit.atomicxcore.impl.view.live

import io.trtc.tuikit.atomicxcore.api.live.LiveListListener

/** The live-list listener a LiveCoreView registers while it shows a live room. */
abstract class CoreViewLiveListListener : LiveListListener()
