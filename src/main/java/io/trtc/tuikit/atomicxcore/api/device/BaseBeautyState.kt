package io.trtc.tuikit.atomicxcore.api.device

import kotlinx.coroutines.flow.StateFlow

/**
 * BaseBeautyState
 *
 * 基础美颜的状态数据：磨皮、美白、红润等级。
 */
data class BaseBeautyState(
    val smoothLevel: StateFlow<Float>,
    val whitenessLevel: StateFlow<Float>,
    val ruddyLevel: StateFlow<Float>
)
