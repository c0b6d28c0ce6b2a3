/*
 * Integral screen callbacks. Pairs that share parameters never forward to each other.
 */
package core.contract.view.personal;

import solrato.entitybean.personal.PersonalCenterCallbackBean;
import solrato.view.dialog.DialogType;

public interface IntegralView {
    default void onIntegralResult(PersonalCenterCallbackBean personalCenterCallbackBean) { }

    /**
     * MedalView has the same default, so a class implementing both interfaces must override it.
     */
    default void onDialogAction(DialogType dialogType, String value, Object extra) { }

    default void onPersonalCenterResult(PersonalCenterCallbackBean personalBean) { }

    default void onDialogCallback(DialogType dialogType, String value, Object extra) { }
}
