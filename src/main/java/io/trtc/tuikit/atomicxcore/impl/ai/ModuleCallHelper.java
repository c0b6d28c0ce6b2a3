/*
 * Sends an engine API call that takes no parameters. EngineBridge.callApi receives the API name,
 * an empty map, the completion handler and the error message.
 */
package io.trtc.tuikit.atomicxcore.impl.ai;

import io.trtc.tuikit.atomicxcore.engine.EngineBridge;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

import kotlin.collections.MapsKt;

public abstract class ModuleCallHelper {
    public static void sendWithEmptyParams(EngineBridge.Companion engine,
                                           String apiName,
                                           CompletionHandler completion,
                                           String errorMessage) {
        EngineBridge.callApi(apiName, MapsKt.emptyMap(), completion, errorMessage);
    }
}
