/*
 * Extends WheelResultCallback with four optional hooks: a changed position, a saved info response,
 * loaded setting info and loaded pregnancy-management data. Each defaults to doing nothing.
 */
package app.callback4;

import callbacks.WheelResultCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;

public interface ValueListener extends WheelResultCallback {
    default void onValueChanged(int position) { }

    default void onPerfectInfoSaved(NotDataResponseBean notDataResponseBean) { }

    default void onSettingInfoLoaded(PregnantManageSettingInfoCallBackBean bean) { }

    default void onPregnantManageLoaded(PregnantManageCallBackBean pregnantManageCallBackBean) { }
}
