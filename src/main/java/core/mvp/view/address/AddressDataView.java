package core.mvp.view.address;

public interface AddressDataView extends app.view.callback.AddressDataCallback {
    default void onAddressDataResult(solrato.entitybean.personal.AddressDataCallbackBean p0) { }

    default void onAddressData(solrato.entitybean.personal.AddressDataCallbackBean p0) {
        onAddressDataResult(p0);
    }
}
