package presenter;

public class TikTokPresenter {
    public TikTokPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void loadVideoList(java.lang.String p0) {
    }

    public void loadComments(java.lang.String p0, java.lang.String p1) {
    }

    public void publishComment(int p0, java.lang.String p1) {
    }

    public void cancelLike(java.lang.String p0) {
    }

    public void like(java.lang.String p0) {
    }

    public void collect(java.lang.String p0, java.lang.String p1, java.lang.String p2) {
    }

    public void checkShare(java.lang.String p0) {
    }

    public void loadCommentShareCount(java.lang.String p0) {
    }

    public void deleteComment(java.lang.String p0) {
    }
}
