/*
 * Holds one optional key and value string pair, and moves it through an Android Parcel by writing
 * and reading both strings in a fixed order.
 */
package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel
import android.os.Parcelable

data class MessageExtension(
  var extensionKey: String? = null,
  var extensionValue: String? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(extensionKey)
    out.writeString(extensionValue)
  }

  class Creator : Parcelable.Creator<MessageExtension> {
    override fun createFromParcel(parcel: Parcel): MessageExtension =
      MessageExtension(parcel.readString(), parcel.readString())

    override fun newArray(size: Int): Array<MessageExtension?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MessageExtension> = Creator()
  }
}
