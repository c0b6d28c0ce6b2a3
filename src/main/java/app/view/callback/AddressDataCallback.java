package app.view.callback;

import solrato.entitybean.personal.AddressDataCallbackBean;

/**
 * 获取省市县返回接口
 */
public interface AddressDataCallback {
    //返回省市县信息
    void onAddressData(AddressDataCallbackBean addressDataCallbackBean);
}
