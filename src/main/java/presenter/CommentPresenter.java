package presenter;

public class CommentPresenter {
    public CommentPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void requestComments(java.lang.String p0, java.lang.String p1) {
    }
}
