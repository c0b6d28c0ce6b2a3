package app.api.callbacks;

public interface ShopOrderCallback {
    default void onInquiryOrderAdded(solrato.entitybean.shop.AddInquiriesOrderCallBean p0) { }

    default void onWxPayParameterLoaded(solrato.entitybean.shop.HospitalGetwxPayParameterCallBean p0) { }
}
