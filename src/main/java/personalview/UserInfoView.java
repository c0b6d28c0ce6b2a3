package personalview;

public interface UserInfoView {
    default void showUserInfoResponse(int p0, java.lang.String p1) { }

    default void showUserInfoUpdated(int p0, java.lang.String p1) { }

    default void showPictureUploaded(int p0, java.lang.String p1, java.lang.String p2) { }

    default void showAvatar(android.graphics.Bitmap p0) { }
}
