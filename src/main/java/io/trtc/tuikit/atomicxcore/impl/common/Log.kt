/*
 * Sends log lines to the engine. Each Log instance fixes a module tag and a file name. Every info,
 * warn or error call, on an instance or on the companion, builds one parameter map and hands it to
 * EngineBridge.callApiNoCallback. The companion factories pick the module tag for each feature
 * area. The static methods take the module and file directly for callers that have no instance.
 */
package io.trtc.tuikit.atomicxcore.impl.common

import io.trtc.tuikit.atomicxcore.engine.EngineBridge

internal class Log private constructor(private val module: String, private val file: String) {
    companion object {
        private const val commonModule = "AtomicEngine-Common"
        private const val callModule   = "AtomicEngine-Call"
        private const val chatModule   = "AtomicEngine-Chat"
        private const val liveModule   = "AtomicEngine-Live"
        private const val roomModule   = "AtomicEngine-Room"

        fun getCommonLog(file: String) = Log(commonModule, file)
        fun getCallLog(file: String)   = Log(callModule, file)
        fun getChatLog(file: String)   = Log(chatModule, file)
        fun getLiveLog(file: String)   = Log(liveModule, file)
        fun getRoomLog(file: String)   = Log(roomModule, file)

        /**
         * Passed as the first argument to callApiNoCallback for every entry.
         */
        private const val logFileName = "LoginModule.log"
        private const val levelKey = "level"
        private const val messageKey = "message"
        private const val fileKey = "file"
        private const val lineKey = "line"
        private const val tagKey = "tag"

        private const val LEVEL_INFO = 0
        private const val LEVEL_WARN = 1
        private const val LEVEL_ERROR = 2

        // Log entries are forwarded to the engine as an API call
        private fun log(module: String, file: String, level: Int, message: String) {
            // The line is always 0 because no caller position is captured, and the module string
            // travels as the tag.
            val params = mapOf(
                levelKey to level,
                messageKey to message,
                fileKey to file,
                lineKey to 0,
                tagKey to module
            )
            // With no callback, a failed delivery is never reported back to the caller.
            EngineBridge.callApiNoCallback(logFileName, params, "")
        }

        fun info(module: String, file: String, message: String) {
            log(module, file, LEVEL_INFO, message)
        }

        fun warn(module: String, file: String, message: String) {
            log(module, file, LEVEL_WARN, message)
        }

        fun error(module: String, file: String, message: String) {
            log(module, file, LEVEL_ERROR, message)
        }
    }

    fun info(message: String) {
        log(module, file, LEVEL_INFO, message)
    }

    fun warn(message: String) {
        log(module, file, LEVEL_WARN, message)
    }

    fun error(message: String) {
        log(module, file, LEVEL_ERROR, message)
    }
}
