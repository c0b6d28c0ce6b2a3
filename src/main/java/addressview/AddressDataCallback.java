/*
 * Single-method callback that receives an AddressDataCallbackBean result.
 */
package addressview;

import solrato.entitybean.personal.AddressDataCallbackBean;

public interface AddressDataCallback {
    void onAddressData(AddressDataCallbackBean addressDataCallbackBean);
}
