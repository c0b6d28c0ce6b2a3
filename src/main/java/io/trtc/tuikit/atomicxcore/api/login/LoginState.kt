package io.trtc.tuikit.atomicxcore.api.login

import kotlinx.coroutines.flow.StateFlow

/**
 * 登录状态数据。
 *
 * Login state data model.
 */
data class LoginState(
    val loginStatus: StateFlow<LoginStatus>,
    val loginUserInfo: StateFlow<UserProfile?>
)
