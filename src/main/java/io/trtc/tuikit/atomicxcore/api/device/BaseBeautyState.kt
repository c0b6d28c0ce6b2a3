package io.trtc.tuikit.atomicxcore.api.device

import kotlinx.coroutines.flow.g0_2

/**
 * BaseBeautyState
 *
 * 基础美颜的状态数据：磨皮、美白、红润等级。
 */
data class BaseBeautyState(
    val smoothLevel: g0_2<Float>,
    val whitenessLevel: g0_2<Float>,
    val ruddyLevel: g0_2<Float>
)
