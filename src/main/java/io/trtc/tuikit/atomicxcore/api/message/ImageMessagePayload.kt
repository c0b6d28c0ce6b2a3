/*
 * Holds one received image in three sizes. Only the original size carries a byte size and pixel
 * dimensions; the thumbnail and large versions have just a URL and a local path.
 */
package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel

/** An image message: URLs of its three sizes, and their local paths once downloaded. */
data class ImageMessagePayload(
    var originalImageURL: String? = null,
    var originalImagePath: String? = null,
    var originalImageSize: Int = 0,
    var originalImageWidth: Int = 0,
    var originalImageHeight: Int = 0,
    var thumbImageURL: String? = null,
    var thumbImagePath: String? = null,
    var largeImageURL: String? = null,
    var largeImagePath: String? = null,
) : MessagePayload() {
    override fun describeContents(): Int = 0

    /**
     * Writes all nine fields with writeValue in declaration order, so anything reading them back
     * must use exactly this order. Ints are boxed, and null strings are written as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(originalImageURL)
        out.writeValue(originalImagePath)
        out.writeValue(originalImageSize)
        out.writeValue(originalImageWidth)
        out.writeValue(originalImageHeight)
        out.writeValue(thumbImageURL)
        out.writeValue(thumbImagePath)
        out.writeValue(largeImageURL)
        out.writeValue(largeImagePath)
    }
}
