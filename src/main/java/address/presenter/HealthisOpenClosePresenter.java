/*
 * Turns terminal location reporting on or off. requestHealthisOpenClose sends the stored phone and
 * token, plus the location id and operation, to OpenCloseLocationModel, and the reply comes back
 * through onHealthisOpenCloseLocation. A reply with code 200 reaches the view as it is. A reply
 * with any other code reaches it as a new bean that carries only the code and message.
 */
package address.presenter;

import android.content.Context;

import app.view.callback.HealthisOpenCloseLocationCallback;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;
import solrato.mvp_model.publics.OpenCloseLocationModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 开启或关闭终端定位的Presenter层
 */

public class HealthisOpenClosePresenter extends BasePresenter implements HealthisOpenCloseLocationCallback {


    private OpenCloseLocationModel model;
    private address.listener.LocationCallback view;

    public HealthisOpenClosePresenter(address.listener.LocationCallback view, Context context) {
        this.view = view;
        this.context = context;
        model = new OpenCloseLocationModel(this);
    }

    /**
     * 请求开启或关闭终端位置信息
     *
     * @param locationId 定位ID
     * @param oper       操作类型
     */
    public void requestHealthisOpenClose(String locationId, String oper) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.requestOpenClose(phone, token, locationId, oper);
    }

    @Override
    public void onHealthisOpenCloseLocation(HealthisOpenCloseLocationBean healthisOpenCloseLocationBean) {
        // For example, a reply with code 500 and a message is copied into a fresh bean whose data
        // is set to null, so the view never sees the data field of a non-200 reply.
        if (healthisOpenCloseLocationBean.getCode() == 200) {
            view.onLocation(healthisOpenCloseLocationBean);
        } else {
            HealthisOpenCloseLocationBean locationBean = new HealthisOpenCloseLocationBean();
            locationBean.setCode(healthisOpenCloseLocationBean.getCode());
            locationBean.setMsg(healthisOpenCloseLocationBean.getMsg());
            locationBean.setData(null);
            view.onLocation(locationBean);
        }
    }
}
