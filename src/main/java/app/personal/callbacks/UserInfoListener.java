/*
 * Callbacks for profile editing: updated user info, an uploaded picture result, and a plain
 * response bean. The avatar is delivered directly as an Android Bitmap rather than as a response
 * bean.
 */
package app.personal.callbacks;

import android.graphics.Bitmap;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.UpdateUserInfoCallbackBean;
import solrato.entitybean.personal.UploadPictureCallbackBean;

public interface UserInfoListener {
    void onUserInfoUpdated(UpdateUserInfoCallbackBean updateUserInfoCallbackBean);
    void onPictureUploaded(UploadPictureCallbackBean uploadPictureCallbackBean);
    void onUserInfoResponse(NotDataResponseBean notDataResponseBean);
    void onAvatarLoaded(Bitmap bitmap);
}
