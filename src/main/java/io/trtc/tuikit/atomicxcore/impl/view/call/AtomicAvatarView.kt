package io.trtc.tuikit.atomicxcore.impl.view.call

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.view.CallCoreView
import io.trtc.tuikit.atomicxcore.impl.extension.ImageLoader

/** A participant's avatar: the user's face picture (or the default avatar), with rounded corners. */
class AtomicAvatarView(context: Context) : ImageView(context) {
    private var cornerRadius = 0f
    private var userID = ""

    /** Rounds the corners by the given radius in pixels. */
    fun setRound(radius: Float) {
        cornerRadius = radius
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        clipToOutline = radius > 0f
        invalidateOutline()
    }

    /** Shows the avatar of the user (looked up in the IM profile); the default avatar when there is none. */
    fun setUser(userID: String) {
        if (userID == this.userID) return
        this.userID = userID
        V2TIMManager.getInstance().getUsersInfo(listOf(userID), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(list: List<V2TIMUserFullInfo>?) {
                if (userID != this@AtomicAvatarView.userID) return
                val faceUrl = list?.firstOrNull()?.faceUrl.orEmpty()
                if (faceUrl.isEmpty()) {
                    setImageDrawable(CallCoreView.defaultAvatarImage)
                } else {
                    ImageLoader.shared.load(faceUrl, this@AtomicAvatarView, CallCoreView.defaultAvatarImage)
                }
            }

            override fun onError(code: Int, desc: String?) {
                if (userID != this@AtomicAvatarView.userID) return
                setImageDrawable(CallCoreView.defaultAvatarImage)
            }
        })
    }
}
