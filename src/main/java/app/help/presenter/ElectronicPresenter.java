/*
 * Fetches the electronic device list through ElectronicModel for the stored user and reports it to
 * an ElectronicCallback. Both request methods read phone and token and call different model
 * queries; onElectronic is the one reply handler and splits each reply into code, message and
 * bean.
 */
package app.help.presenter;

import android.content.Context;

import callback3.ElectronicCallback;
import solrato.entitybean.help.ElectronicBean;
import solrato.mvp_model.help.ElectronicModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 电子净化仪列表
 */

public class ElectronicPresenter extends BasePresenter implements contract.ElectronicPresenterContract {
    private ElectronicCallback view;
    private ElectronicModel model;

    public ElectronicPresenter(Context context, ElectronicCallback electronicCallback) {
        this.context = context;
        view = electronicCallback;
        model = new ElectronicModel(this);
    }


    /**
     * 获取电子净化仪列表
     */
    public void requestElectronicList() {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");
        model.queryElectronicInfo(userPhone, userToken);
    }

    /**
     * 删除电子净化仪
     */
    public void requestElectronicDelete() {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");
        // Forwards to the model's queryElectronic with only the credentials; no device identifier
        // is passed.
        model.queryElectronic(userPhone, userToken);
    }

    /**
     * 获取电子净化仪回调
     */
    @Override
    public void onElectronic(ElectronicBean electronicBean) {
        // On code 200 the view receives the bean; on any other code it gets the same code and
        // message with a null bean.
        if (electronicBean.getCode() == 200) {
            view.onElectronic(electronicBean.getCode(), electronicBean.getMsg(), electronicBean);
        } else {
            view.onElectronic(electronicBean.getCode(), electronicBean.getMsg(), null);
        }
    }
}
