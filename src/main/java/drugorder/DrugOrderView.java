package drugorder;

public interface DrugOrderView {
    default void onAddressData(solrato.entitybean.personal.AddressDataCallbackBean p0) { }

    default void onDrugOrderInfoLoaded(solrato.entitybean.shop.DrugOrderinfoCallBackBean p0) { }

    default void onScrolled(int p0, int p1, int p2, int p3) { }

    default void onDecoctSettingResult(solrato.entitybean.shop.DrugOrderSettingDecoctBackBean p0) { }

    default void onDefaultAddressChosen(solrato.entitybean.shop.DrugOrderDefaultAddress p0) { }

    default void onDefaultAddressLoaded(solrato.entitybean.shop.DrugOrderDefaultAddress p0) { }

    default void onAdvancePaymentResult(solrato.entitybean.shop.DrugOrderAdvancePaymentBackBean p0) { }

    default void onWxPayParameterResult(solrato.entitybean.shop.HospitalGetwxPayParameterCallBean p0) { }

    default void showWxPayParameter(solrato.entitybean.shop.HospitalGetwxPayParameterCallBean p0) { }

    default void showDefaultAddressSaved(solrato.entitybean.shop.DrugOrderDefaultAddress p0) { }

    default void showDefaultAddress(solrato.entitybean.shop.DrugOrderDefaultAddress p0) { }

    default void showAdvancePayment(solrato.entitybean.shop.DrugOrderAdvancePaymentBackBean p0) { }

    default void showDecoctSetting(solrato.entitybean.shop.DrugOrderSettingDecoctBackBean p0) { }

    default void showDrugOrderInfo(solrato.entitybean.shop.DrugOrderinfoCallBackBean p0) { }
}
