package io.trtc.tuikit.atomicxcore.impl.ai

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.engine.EngineBridge

/** Calls a module API that takes no arguments (an empty params map). */
fun EngineBridge.Companion.callModuleApi(apiName: String, completion: CompletionHandler?, id: String) {
    ModuleCallHelper.sendWithEmptyParams(this, apiName, completion, id)
}
