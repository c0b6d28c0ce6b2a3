/*
 * Requests urine routine fields for an id through UrineFieldModel, using the stored phone and
 * token, and relays the UrineFieldBean reply to a UrineFieldCallback through onUrineFields.
 */
package app.help.presenter;

import android.content.Context;

import callback3.UrineFieldCallback;
import solrato.entitybean.help.UrineFieldBean;
import solrato.mvp_model.help.UrineFieldModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 实现尿检类型的请求
 */

public class UrinePresenter extends BasePresenter implements contract.UrineFieldView {
    private UrineFieldModel model;
    private UrineFieldCallback view;

    public UrinePresenter(Context context, UrineFieldCallback urineFieldCallback) {
        this.context = context;
        view = urineFieldCallback;
        model = new UrineFieldModel(this);
    }

    /**
     * The bean is passed on as received, whatever its code; the view decides how to handle
     * failures.
     */
    @Override
    public void onUrineField(UrineFieldBean urineFieldBean) {
        view.onUrineFields(urineFieldBean);
    }

    /**
     * 请求尿常规
     */
    public void requestUrine(String urineId) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");
        model.requestUrineField(userPhone, userToken, urineId);
    }
}
