/*
 * Collects login-status emissions and drives GroupStoreImpl's login and logout hooks, keeping the
 * last status it saw in a shared Ref so that repeats can be filtered out.
 */
package io.trtc.tuikit.atomicxcore.impl.group

import io.trtc.tuikit.atomicxcore.api.login.LoginStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class LoginStatusStateFlowCollector(
    private val loginStatusRef: Ref.ObjectRef<LoginStatus>,
    private val store: GroupStoreImpl,
) : FlowCollector<LoginStatus> {
    override suspend fun emit(value: LoginStatus) {
        val previous = loginStatusRef.element
        // A repeated status returns early, so the store hooks never fire twice for the same state.
        if (value == previous) {
            return
        }
        loginStatusRef.element = value
        // Only react to transitions into or out of the logged-in state
        if (value == LoginStatus.LOGINED) {
            store.onUserLoggedIn()
        } else if (previous == LoginStatus.LOGINED) {
            store.onUserLoggedOut()
            // Reset runs after onUserLoggedOut. A move between two non-logged-in statuses updates
            // the Ref but calls neither hook.
            store.resetState()
        }
    }
}
