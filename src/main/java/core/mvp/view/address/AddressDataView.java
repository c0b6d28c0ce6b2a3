/*
 * Address data given to onAddressData is forwarded to onAddressDataResult, which is empty by
 * default, so an implementer overrides that one to receive it.
 */
package core.mvp.view.address;

import app.view.callback.AddressDataCallback;
import solrato.entitybean.personal.AddressDataCallbackBean;

public interface AddressDataView extends AddressDataCallback {
    default void onAddressDataResult(AddressDataCallbackBean addressDataCallbackBean) { }

    default void onAddressData(AddressDataCallbackBean addressDataCallbackBean) {
        onAddressDataResult(addressDataCallbackBean);
    }
}
