package app.api.callbacks;

public interface DrugOrderCallback {
    default void onAdvancePaymentResult(solrato.entitybean.shop.DrugOrderAdvancePaymentBackBean p0) { }

    default void onDecoctSettingResult(solrato.entitybean.shop.DrugOrderSettingDecoctBackBean p0) { }

    default void onDefaultAddressLoaded(solrato.entitybean.shop.DrugOrderDefaultAddress p0) { }

    default void onDrugOrderInfoLoaded(solrato.entitybean.shop.DrugOrderinfoCallBackBean p0) { }

    default void onWxPayParameterLoaded(solrato.entitybean.shop.HospitalGetwxPayParameterCallBean p0) { }

    default void onDefaultAddressSaved(solrato.entitybean.shop.DrugOrderDefaultAddress p0) { }
}
