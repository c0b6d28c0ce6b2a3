package contract;

public interface SearchTagView {
    default void onSearchTagResult(solrato.realm.bean.CounseListBean p0) { }
}
