/*
 * Builds the JSON strings sent back over the bridge: success uses code 0 with optional data and no
 * message, while failure carries the caller's code and message.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.bridge

import io.trtc.tuikit.atomicxcore.hybridapi.json.getGson

data class HybridResponse(val api: String, val code: Int, val message: String? = null, val data: Any? = null) {

    fun toJson(): String = getGson().toJson(this)



    companion object {

        fun success(api: String, data: Any? = null): String {
            return HybridResponse(api, 0, data = data).toJson()
        }


        fun failure(api: String, code: Int, message: String, data: Any? = null): String {
            return HybridResponse(api, code, message, data).toJson()
        }

    }

}
