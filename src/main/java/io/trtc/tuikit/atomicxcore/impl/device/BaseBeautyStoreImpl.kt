/*
 * Holds observable smooth, whiteness and ruddy levels for basic beauty that mirror engine state.
 * Setters forward each level to EngineBridge under a module-qualified name. The flows are written
 * only by updateState when a "BaseBeautyModule.stateChanged" event arrives, so a level read after
 * a setter keeps its old value until the engine reports. The single shared instance subscribes in
 * init.
 */
package io.trtc.tuikit.atomicxcore.impl.device

import io.trtc.tuikit.atomicxcore.api.device.BaseBeautyState
import io.trtc.tuikit.atomicxcore.api.device.BaseBeautyStore
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class BaseBeautyStoreImpl private constructor() : BaseBeautyStore() {

    companion object {
        val shared: BaseBeautyStoreImpl = BaseBeautyStoreImpl()
    }

    /**
     * Each level starts at 0.
     */
    private val smoothLevelFlow   = MutableStateFlow(0f)
    private val whitenessLevelFlow = MutableStateFlow(0f)
    private val ruddyLevelFlow    = MutableStateFlow(0f)

    /**
     * Built once, so the baseBeautyState getter always returns this same object.
     */
    private val beautyState = BaseBeautyState(
        smoothLevelFlow.asStateFlow(),
        whitenessLevelFlow.asStateFlow(),
        ruddyLevelFlow.asStateFlow(),
    )

    init {
        // Mirror engine-side state changes into the local flows.
        EngineBridge.subscribe("BaseBeautyModule.stateChanged") { id: String, json: String ->
            updateState(id, json)
        }
    }

    override val baseBeautyState: BaseBeautyState get() = beautyState

    override fun reset() {
        EngineBridge.callApiNoCallback("BaseBeautyModule.reset", emptyMap(), "")
    }

    override fun setRuddyLevel(level: Float) {
        EngineBridge.callApiNoCallback("BaseBeautyModule.setRuddyLevel", mapOf("ruddyLevel" to level), "")
    }

    override fun setSmoothLevel(level: Float) {
        EngineBridge.callApiNoCallback("BaseBeautyModule.setSmoothLevel", mapOf("smoothLevel" to level), "")
    }

    override fun setWhitenessLevel(level: Float) {
        EngineBridge.callApiNoCallback("BaseBeautyModule.setWhitenessLevel", mapOf("whitenessLevel" to level), "")
    }

    private fun updateState(id: String, data: String) {
        val dataMap = EngineBridge.parseMap(data) ?: return
        // Only the named property changes. A non-string or unknown property is ignored, while a
        // missing or non-Number value resets that level to 0 instead of keeping the previous one.
        when (dataMap["property"] as? String ?: return) {
            "smoothLevel"    -> smoothLevelFlow.value    = (dataMap["smoothLevel"]    as? Number)?.toFloat() ?: 0f
            "whitenessLevel" -> whitenessLevelFlow.value = (dataMap["whitenessLevel"] as? Number)?.toFloat() ?: 0f
            "ruddyLevel"     -> ruddyLevelFlow.value     = (dataMap["ruddyLevel"]     as? Number)?.toFloat() ?: 0f
            else -> {}
        }
    }
}
