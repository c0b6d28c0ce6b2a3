/*
 * Receives the results of a drug order's steps, each as its own bean: advance payment, decoction
 * setting, order info, pay parameters, and the default address loaded or saved. All six methods
 * are no-op defaults.
 */
package app.api.callbacks;

import solrato.entitybean.shop.DrugOrderAdvancePaymentBackBean;
import solrato.entitybean.shop.DrugOrderDefaultAddress;
import solrato.entitybean.shop.DrugOrderSettingDecoctBackBean;
import solrato.entitybean.shop.DrugOrderinfoCallBackBean;
import solrato.entitybean.shop.HospitalGetwxPayParameterCallBean;

public interface DrugOrderCallback {
    default void onAdvancePaymentResult(DrugOrderAdvancePaymentBackBean orderAdvancePaymentBackBean) { }

    default void onDecoctSettingResult(DrugOrderSettingDecoctBackBean orderSettingDecoctBackBean) { }

    default void onDefaultAddressLoaded(DrugOrderDefaultAddress orderDefaultAddress) { }

    default void onDrugOrderInfoLoaded(DrugOrderinfoCallBackBean orderinfoCallBackBean) { }

    default void onWxPayParameterLoaded(HospitalGetwxPayParameterCallBean wxPayParameterCallBean) { }

    /**
     * Shares DrugOrderDefaultAddress with onDefaultAddressLoaded, so only the method called
     * separates a load from a save.
     */
    default void onDefaultAddressSaved(DrugOrderDefaultAddress orderDefaultAddress) { }
}
