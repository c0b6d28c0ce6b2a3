/*
 * Holds the room's barrage list and a private flow for send permission.
 */
package io.trtc.tuikit.atomicxcore.api.barrage

import kotlinx.coroutines.flow.StateFlow

data class BarrageState(
    val messageList: StateFlow<List<Barrage>>,
    private val allowSendMessage: StateFlow<Boolean>,
)
