/*
 * Search tag result callback, which takes CounseListBean from the realm bean package.
 */
package contract;

import solrato.realm.bean.CounseListBean;

public interface SearchTagView {
    default void onSearchTagResult(CounseListBean counseListBean) { }
}
