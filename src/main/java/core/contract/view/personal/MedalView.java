/*
 * Medal callbacks: the medal list, a gained medal, the share platform choice and dialog actions,
 * all as no-op defaults.
 */
package core.contract.view.personal;

import solrato.entitybean.personal.MedalCallbackBean;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;

public interface MedalView {
    default void onMedalResult(MedalCallbackBean medalCallbackBean) { }

    default void onMedalGained(MedalGainCallbackBean medalGainCallbackBean) { }

    /**
     * onSharePlatformSelected and onMedalGained here match PayQueryView's signatures, so a class
     * implementing both interfaces must override each of them.
     */
    default void onSharePlatformSelected(ShareDialog.SharePlatformType platformType) { }

    default void onDialogAction(DialogType dialogType, String value, Object extra) { }
}
