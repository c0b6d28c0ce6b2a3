/*
 * Single-method callback that passes one CounseListBean to the implementing class.
 */
package callback3;

import solrato.realm.bean.CounseListBean;

public interface CounselListCallback {
    void onCounselList(CounseListBean bean);
}
