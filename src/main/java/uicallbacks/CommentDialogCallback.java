package uicallbacks;

public interface CommentDialogCallback {

}
