package commentview;

public class CommentView {
    public void onCommentListResult(solrato.realm.bean.CommentListBean p0) {
    }
}
