/*
 * Adapts the IM SDK's create-group value callback to a CreateGroupCompletionHandler, so the
 * handler always receives non-null strings.
 */
package io.trtc.tuikit.atomicxcore.impl.group

import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.group.CreateGroupCompletionHandler

internal class CreateGroupCallback(private val handler: CreateGroupCompletionHandler) :
    V2TIMValueCallback<String> {
    override fun onSuccess(groupId: String?) {
        // A null group ID is passed on as an empty string.
        handler.onSuccess(groupId ?: "")
    }

    override fun onError(code: Int, desc: String?) {
        handler.onFailure(code, desc ?: "Create group failed")
    }
}
