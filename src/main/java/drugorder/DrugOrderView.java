/*
 * Receives the results of a drug order flow: address data, order info, decoct setting, default
 * address, advance payment and pay parameters, plus scroll changes. Every method defaults to an
 * empty body. Most bean types have both an on… and a show… method, and neither calls the other, so
 * an implementer must override the one its caller actually invokes, or the result is dropped.
 */
package drugorder;

import solrato.entitybean.personal.AddressDataCallbackBean;
import solrato.entitybean.shop.DrugOrderAdvancePaymentBackBean;
import solrato.entitybean.shop.DrugOrderDefaultAddress;
import solrato.entitybean.shop.DrugOrderSettingDecoctBackBean;
import solrato.entitybean.shop.DrugOrderinfoCallBackBean;
import solrato.entitybean.shop.HospitalGetwxPayParameterCallBean;

public interface DrugOrderView {
    default void onAddressData(AddressDataCallbackBean addressDataCallbackBean) { }

    default void onDrugOrderInfoLoaded(DrugOrderinfoCallBackBean orderinfoCallBackBean) { }

    /**
     * Carries the new and the previous scroll position, in the order x, y, old x, old y.
     */
    default void onScrolled(int scrollX, int scrollY, int oldx, int oldy) { }

    default void onDecoctSettingResult(DrugOrderSettingDecoctBackBean orderSettingDecoctBackBean) { }

    default void onDefaultAddressChosen(DrugOrderDefaultAddress drugOrderDefaultAddress) { }

    default void onDefaultAddressLoaded(DrugOrderDefaultAddress orderDefaultAddress) { }

    default void onAdvancePaymentResult(DrugOrderAdvancePaymentBackBean orderAdvancePaymentBackBean) { }

    default void onWxPayParameterResult(HospitalGetwxPayParameterCallBean hospitalGetwxPayParameterCallBean) { }

    /**
     * Takes the same bean type as onWxPayParameterResult but is a separate entry point with no
     * forwarding between them.
     */
    default void showWxPayParameter(HospitalGetwxPayParameterCallBean drugOrderWxpaySignBean) { }

    default void showDefaultAddressSaved(DrugOrderDefaultAddress defaultAddressBean) { }

    default void showDefaultAddress(DrugOrderDefaultAddress defaultAddressBean) { }

    default void showAdvancePayment(DrugOrderAdvancePaymentBackBean drugOrderAdvancePaymentBackBean) { }

    default void showDecoctSetting(DrugOrderSettingDecoctBackBean drugOrderSettingDecoctBackBean) { }

    default void showDrugOrderInfo(DrugOrderinfoCallBackBean drugOrderinfoCallBackBean) { }
}
