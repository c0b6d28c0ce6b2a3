package io.trtc.tuikit.atomicxcore.api.contact

import android.os.Parcel
import android.os.Parcelable
import com.tencent.imsdk.v2.V2TIMFriendApplication

/**
 * Friend application information.
 * Represents a friend request received from or sent to another user.
 *
 * <p>
 * 好友申请信息。
 * 表示收到或发送的好友请求信息。
 *
 * @property userID Application user ID.
 *                  申请用户 ID。
 * @property avatarURL User avatar URL.
 *                     用户头像 URL。
 * @property title Application title or greeting message.
 *                 申请标题或问候消息。
 * @property source Application source description.
 *                  申请来源描述。
 * @property type Application type (received, sent, or both).
 *                申请类型（收到的、发送的或两者）。
 * @property addWording Additional wording for the application.
 *                      应用程序的其他措辞。
 */
data class FriendApplicationInfo(
    var userID: String,
    var avatarURL: String? = null,
    var title: String? = null,
    var source: String? = null,
    var type: FriendApplicationType,
    var addWording: String? = null,
    internal var rawApplication: V2TIMFriendApplication? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Fields are written in the same order createFromParcel reads them, so adding, removing or
     * reordering one here must be mirrored there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userID)
        out.writeString(avatarURL)
        out.writeString(title)
        out.writeString(source)
        // The type is sent as its constant name, not its numeric value, so renaming a constant
        // makes valueOf throw IllegalArgumentException on read.
        out.writeString(type.name)
        out.writeString(addWording)
        out.writeSerializable(rawApplication)
    }

    class Creator : Parcelable.Creator<FriendApplicationInfo> {
        override fun createFromParcel(parcel: Parcel): FriendApplicationInfo {
            // userID and type are read with !!, so a parcel holding null for either throws
            // NullPointerException.
            return FriendApplicationInfo(
                userID = parcel.readString()!!,
                avatarURL = parcel.readString(),
                title = parcel.readString(),
                source = parcel.readString(),
                type = FriendApplicationType.valueOf(parcel.readString()!!),
                addWording = parcel.readString(),
                rawApplication = parcel.readSerializable() as V2TIMFriendApplication?
            )
        }

        override fun newArray(size: Int): Array<FriendApplicationInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which Android looks up by that name
         * when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FriendApplicationInfo> = Creator()
    }
}
