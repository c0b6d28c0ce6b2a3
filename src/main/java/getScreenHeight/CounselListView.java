package getScreenHeight;

public interface CounselListView extends contract.SearchTagView {
    default void onCounselList(solrato.realm.bean.CounseListBean p0) { }

    default void onSearchTagResult(solrato.realm.bean.CounseListBean p0) {
        onCounselList(p0);
    }
}
