/*
 * Reads and updates prenatal checkup settings and lists. Each request method reads token and phone
 * from shared preferences and calls PregnantManageModel, passing phone before token. The model was
 * created with this presenter as its listener. Its three callbacks forward the list, settings and
 * save-result beans to the ManageCallback view without checking them.
 */
package app.presenter;

import android.content.Context;

import app.personal.callbacks.PregnantManageListener;
import stopProgressTracking.ManageCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import solrato.mvp_model.personal.PregnantManageModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;
import app.log.AppLog;

/**
 * 产检管理相关的接口
 */

public class PregnantManagePresenter extends BasePresenter implements PregnantManageListener {

    private ManageCallback view;

    private PregnantManageModel model;

    /**
     * Unlike the other presenters here, this constructor takes the view first and the context
     * second.
     */
    public PregnantManagePresenter(ManageCallback view, Context mContext) {
        this.view = view;
        this.context = mContext;
        model = new PregnantManageModel(this);
    }


    @Override
    public void onPregnantManageLoaded(PregnantManageCallBackBean bean) {
        view.showPregnantManage(bean);
    }


    /**
     * 请求产检设置信息
     */
    public void requestSettings(String userId) {
        String strToken = SharedPrefsHelper.getString("token");
        String strPhone = SharedPrefsHelper.getString("phone");
        // Fetches the settings of the given user id, while requestPregnantInfo below fetches the
        // list for the logged-in account alone.
        model.getPregnantManageInfo(strPhone, strToken, userId);
    }

    /**
     * 获取当前用户产检信息列表
     */
    public void requestPregnantInfo() {
        String strToken = SharedPrefsHelper.getString("token");
        String strPhone = SharedPrefsHelper.getString("phone");
        model.getPregnantManageList(strPhone, strToken);
    }

    /**
     * 更新产检设置信息
     */
    public void saveSettings(String userId, Integer configParam, String medicationType,
                             Integer iteMperature, String twelveStartTime) {
        String strToken = SharedPrefsHelper.getString("token");
        String strPhone = SharedPrefsHelper.getString("phone");
        AppLog.log("phone:" + strPhone);
        AppLog.log("wearUserId:" + userId);
        AppLog.log("status:" + configParam);
        AppLog.log("configParam:" + medicationType);
        AppLog.log("remindSetting:" + iteMperature);
        AppLog.log("remindTime:" + twelveStartTime);
        // All five settings go to updatePregnantConfig as given. The Integer parameters are passed
        // without unboxing, so a null reaches the model unchanged.
        model.updatePregnantConfig(strPhone, strToken, userId, configParam, medicationType, iteMperature, twelveStartTime);
    }


    @Override
    public void onPregnantSettingLoaded(PregnantManageSettingInfoCallBackBean bean) {
        view.showPregnantSetting(bean);
    }

    @Override
    public void onPregnantResponse(NotDataResponseBean bean) {
        view.showPregnantResponse(bean);
    }
}
