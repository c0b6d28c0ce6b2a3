/*
 * Sends an assay-type query for the stored user and relays the reply to a
 * ChoiceTypeOfAssayCallback. The constructor stores the context and view and builds an
 * AssayTypeModel that is handed this presenter. requestAssay reads phone and token from
 * SharedPrefsHelper and forwards them with its own arguments, and onChooseAssayType passes the
 * reply bean straight to the view.
 */
package app.help.presenter;

import android.content.Context;

import callback3.ChoiceTypeOfAssayCallback;
import solrato.entitybean.help.ChoiceTypeofassayBean;
import app.log.AppLog2;
import solrato.mvp_model.help.AssayTypeModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 检测类型
 */

public class AssayTypePresenter extends BasePresenter implements contract.AssayTypePresenterContract {

    private AssayTypeModel model;
    private ChoiceTypeOfAssayCallback view;

    public AssayTypePresenter(Context context, ChoiceTypeOfAssayCallback choiceTypeOfAssayCallback) {
        this.context = context;
        view = choiceTypeOfAssayCallback;
        model = new AssayTypeModel(this);
    }


    /**
     * 请求检测类型信息
     *
     * @param type    检测类型
     * @param content 检测内容
     */
    public void requestAssay(int type, String content, Integer timeType) {
        // Credentials are read on every call rather than cached, so a value saved later is used by
        // the next request.
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");
        AppLog2.d(type + "");
        AppLog2.d(content + "");
        model.chooseAssayType(userPhone, userToken, type, content, timeType);
    }

    @Override
    public void onChooseAssayType(ChoiceTypeofassayBean choiceTypeofassayBean) {
        view.onChoiceTypeOfAssay(choiceTypeofassayBean);
    }


}
