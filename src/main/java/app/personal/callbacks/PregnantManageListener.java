/*
 * Callbacks for pregnancy management. The main data and the settings info each arrive as their own
 * bean, while operations with no payload report through a plain NotDataResponseBean. Implementers
 * must handle all three even if a screen uses only one.
 */
package app.personal.callbacks;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;

public interface PregnantManageListener {
    void onPregnantManageLoaded(PregnantManageCallBackBean pregnantManageCallBackBean);
    void onPregnantSettingLoaded(PregnantManageSettingInfoCallBackBean pregnantManageSettingInfoCallBackBean);
    void onPregnantResponse(NotDataResponseBean notDataResponseBean);
}
