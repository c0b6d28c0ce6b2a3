/*
 * Forwards SearchTagView's search-tag result to onCounselList, the one method implementers
 * override.
 */
package getScreenHeight;

import contract.SearchTagView;
import solrato.realm.bean.CounseListBean;

public interface CounselListView extends SearchTagView {
    default void onCounselList(CounseListBean bean) { }

    default void onSearchTagResult(CounseListBean counseListBean) {
        onCounselList(counseListBean);
    }
}
