package app.callback4;

public interface CommentListener {
    default void onCommentReplied(solrato.realm.bean.CollectionBean.DataBean.CommentsBean p0, int p1) { }

    default void onCommentRemoved(solrato.realm.bean.CollectionBean.DataBean.CommentsBean p0) { }
}
