package addressview;

public interface AddressDataCallback {
    void onAddressData(solrato.entitybean.personal.AddressDataCallbackBean p0);
}
