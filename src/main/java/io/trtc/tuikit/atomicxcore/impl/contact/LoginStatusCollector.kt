/*
 * Collects login-status changes and ties ContactStoreImpl's listener to the session. On entering
 * LOGINED it registers the listener; on leaving LOGINED it resets state and then unregisters.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import io.trtc.tuikit.atomicxcore.api.login.LoginStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class LoginStatusCollector(
    private val previousStatus: Ref.ObjectRef<LoginStatus>,
    private val view: ContactStoreImpl
) : FlowCollector<LoginStatus> {
    override suspend fun emit(status: LoginStatus) {
        // Repeated emissions of the same status are dropped, so one login does not call
        // registerListener again.
        if (status == previousStatus.element) return
        val oldStatus = previousStatus.element
        previousStatus.element = status
        if (status == LoginStatus.LOGINED) {
            view.registerListener()
        } else if (oldStatus == LoginStatus.LOGINED) {
            view.reset()
            view.unregisterListener()
        }
    }
}
