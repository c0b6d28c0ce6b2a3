/*
 * Sends byte buffers over a Flutter event stream while a listener is attached.
 */
package j5

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.EventChannel

class ByteStreamHandler : EventChannel.StreamHandler {
    private var eventSink: EventChannel.EventSink? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        eventSink = events
    }

    override fun onCancel(arguments: Any?) {
        eventSink = null
    }

    fun sendBuffer(buffer: ByteArray) {
        // Posted to the main thread so any thread may call this; with no listener the buffer is
        // dropped.
        mainHandler.post {
            eventSink?.success(buffer)
        }
    }
}
