/*
 * Receives PregnantManagePresenter's settings bean, failures included as code -1; empty by
 * default.
 */
package core.view.contract.personal;

import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;

public interface PregnantManageView {
    default void onPregnantStatusLoaded(PregnantManageSettingInfoCallBackBean pregnantManageSettingInfoCallBackBean) { }
}
