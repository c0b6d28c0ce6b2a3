/*
 * Requests province, city and county data from AddressDataModel and passes the result to the view
 * listener. The model is built with this presenter as its callback, so its answer arrives in
 * onAddressData and is forwarded unchanged.
 */
package address.presenter;

import android.content.Context;

import app.view.callback.AddressDataCallback;
import solrato.entitybean.personal.AddressDataCallbackBean;
import app.log.AppLog2;
import solrato.mvp_model.publics.AddressDataModel;
import solrato.mvp_presenter.base.BasePresenter;

/**
 * 省市县信息数据接口回调处理类
 */

public class AddressPresenter extends BasePresenter implements AddressDataCallback {

    /**
     * Fully qualified because the imported app.view.callback.AddressDataCallback has the same
     * simple name.
     */
    private address.listener.AddressDataCallback view;
    private AddressDataModel model;

    public AddressPresenter(Context context, address.listener.AddressDataCallback view) {
        this.context = context;
        this.view = view;
        model = new AddressDataModel(this);
    }

    //获取省市县联动信息
    public void requestAddressCities() {
        AppLog2.log("请求省市县信息");
        model.requestAddressData();
    }


    @Override
    public void onAddressData(AddressDataCallbackBean addressDataCallbackBean) {
        view.onAddressData(addressDataCallbackBean);
    }
}
