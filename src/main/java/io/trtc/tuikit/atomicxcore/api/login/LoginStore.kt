package io.trtc.tuikit.atomicxcore.api.login

import android.content.Context
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.login.LoginStoreImpl
import kotlin.jvm.JvmField

/**
 * 登录管理类
 *
 * 支持单例模式
 *
 * LoginStore is the login manager, which supports singleton pattern
 */
abstract class LoginStore {

    /**
     * 注册登录状态监听器。
     *
     * Register a login state listener.
     *
     * @param listener LoginListener implementation
     */
    abstract fun addLoginListener(listener: LoginListener)

    /**
     * 获取登录状态数据。
     *
     * Get the login state data model.
     */
    abstract val loginState: LoginState

    /**
     * 移除登录状态监听器。
     *
     * Remove a previously registered login listener.
     *
     * @param listener The LoginListener to remove
     */
    abstract fun removeLoginListener(listener: LoginListener)

    companion object {
        /**
         * 获取 LoginStore 单例实例。
         *
         * Get the singleton instance of LoginStore.
         */
        @JvmField
        val shared: LoginStore = LoginStoreImpl()
    }
    
    /**
     * 登录
     *
     * Login
     *
     * @param context 应用上下文，用于初始化组件
     *                Application context for initializing components
     * @param sdkAppId SDK App ID
     *                 SDK App ID
     * @param userId 用户 ID，唯一标识当前用户
     *               User ID, uniquely identifies the current user
     * @param userSig 用户凭证，用于验证用户身份
     *                User signature for authentication
     * @param completion 完成回调，返回登录结果（成功或失败及错误信息）
     *                   Completion callback with login result (success or failure with error info)
     */
    abstract fun login(
        context: Context,
        sdkAppId: Int,
        userId: String,
        userSig: String,
        completion: CompletionHandler? = null
    )
    
    /**
     * 登出
     *
     * Logout
     *
     * @param completion 完成回调，返回登出结果（成功或失败及错误信息）
     *                   Completion callback with logout result (success or failure with error info)
     */
    abstract fun logout(completion: CompletionHandler? = null)
    
    /**
     * 获取 SDK App ID
     *
     * Get SDK App ID
     *
     * 在调用 [login] 之前，sdkAppId 为 0。
     *
     * Before calling [login], sdkAppId is 0.
     */
    var sdkAppID: Int = 0

    /**
     * 设置用户双因子验证证书 ID
     *
     * Set user dual-factor authentication certificate IDs
     *
     * 在调用 [login] 之前调用此方法设置证书 ID。
     *
     * Call this method before [login] to set the certificate ID.
     *
     * @param certificateIDs 证书类型和证书 ID 的键值对
     *                       Key-value pairs of certificate type and certificate ID
     *                       key: 证书类型
     *                       key: Certificate type
     *                       value: 证书 ID
     *                       value: Certificate ID
     */
    abstract fun setCertificateID(certificateIDs: Map<String, String>)

    /**
     * 设置用户信息
     *
     * Set updated user info
     *
     * 登录成功后，可以使用此方法更新用户信息。
     *
     * After successful login, you can use this method to set updated user information.
     *
     * @param updatedUserInfo 用户信息
     *                       User information
     * @param completion 完成回调，返回设置结果（成功或失败及错误信息）
     *                   Completion callback with setting result (success or failure with error info)
     */
    abstract fun setSelfInfo(
        updatedUserInfo: UserProfile,
        completion: CompletionHandler? = null
    )
}
