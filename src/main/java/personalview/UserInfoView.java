/*
 * User info screen callbacks: code and result for the info fetch and update, the picture upload
 * with its URL, and the avatar bitmap. All of them default to empty.
 */
package personalview;

import android.graphics.Bitmap;

public interface UserInfoView {
    default void showUserInfoResponse(int responseCode, String result) { }

    default void showUserInfoUpdated(int responseCode, String result) { }

    default void showPictureUploaded(int responseCode, String result, String url) { }

    default void showAvatar(Bitmap bitmap) { }
}
