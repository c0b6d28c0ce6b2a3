package app.api.callbacks;

public interface NewsDetailCallback {
    default void onNewsDetailLoaded(solrato.realm.bean.NewsDetailCallbackBean p0) {
        onNewsDetailResult(p0);
    }

    default void onNewsDetailResult(solrato.realm.bean.NewsDetailCallbackBean p0) { }

    default void onDialogResult(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }
}
