/*
 * Optional hooks for a refreshed counselor list and a loaded title list; both are no-ops by
 * default.
 */
package app.api.callbacks;

import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.CounseTitleListBean;

public interface CounselorCallback {
    default void onCounselorListRefreshed(CounseListBean counseListBean) { }

    default void onCounselTitleListLoaded(CounseTitleListBean counseTitleListBean) { }
}
