/*
 * Reports recording state changes and errors over a Flutter event stream, posting each event to
 * the main thread and dropping it when no listener is attached.
 */
package j5

import android.os.Handler
import android.os.Looper
import com.llfbandit.record.record.RecordState
import io.flutter.plugin.common.EventChannel

class RecordStateStreamHandler : EventChannel.StreamHandler {
    private var eventSink: EventChannel.EventSink? = null
    private var recordState: RecordState = RecordState.STOP
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onListen(arguments: Any?, sink: EventChannel.EventSink?) {
        eventSink = sink
    }

    override fun onCancel(arguments: Any?) {
        eventSink = null
    }

    fun onError(ex: Exception) {
        mainHandler.post {
            eventSink?.error("-1", ex.message, ex)
        }
    }

    fun updateState(state: RecordState) {
        // Only a change is sent: recordState starts at STOP, so a first update to STOP emits
        // nothing.
        if (this.recordState != state) {
            this.recordState = state
            mainHandler.post {
                eventSink?.success(state.id)
            }
        }
    }
}
