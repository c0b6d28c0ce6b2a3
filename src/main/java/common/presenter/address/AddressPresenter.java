package common.presenter.address;

import android.content.Context;

import app.view.callback.AddressDataCallback;
import solrato.mvp_model.publics.AddressDataModel;
import solrato.mvp_presenter.base.BasePresenter;

/**
 * Loads the province/city/district data of the address forms; the answer goes to the page's
 * onAddressData.
 */
public class AddressPresenter extends BasePresenter {
    private final AddressDataModel model;

    public AddressPresenter(Context context, AddressDataCallback view) {
        this.context = context;
        this.model = new AddressDataModel(view);
    }

    public void loadAddressData() {
        model.requestAddressData();
    }

    public void getAddressData() {
        model.requestAddressData();
    }
}
