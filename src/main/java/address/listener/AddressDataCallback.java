/*
 * Callback that receives the response bean of an address data request.
 */
package address.listener;

import solrato.entitybean.personal.AddressDataCallbackBean;

public interface AddressDataCallback {

    /**
     * 地址数据请求回调
     */
    public void onAddressData(AddressDataCallbackBean addressDataCallbackBean);

}
