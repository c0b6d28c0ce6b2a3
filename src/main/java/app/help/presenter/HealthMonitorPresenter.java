/*
 * Requests health-monitor data and sends a save request with a mac id and body id through
 * HealthMonitorModel, reporting to a HealthMonitorCallback. Requests read the stored phone and
 * token; the monitor reply goes to onHealthMonitor and the save reply, a NotDataResponseBean, goes
 * to onMonitorError.
 */
package app.help.presenter;

import android.content.Context;

import callback3.HealthMonitorCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthMonitorCallBackBean;
import solrato.mvp_model.help.HealthMonitorModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 健康监测
 */

public class HealthMonitorPresenter extends BasePresenter implements contract.HealthMonitorPresenterContract {
    private HealthMonitorCallback view;
    private HealthMonitorModel model;

    public HealthMonitorPresenter(Context context, HealthMonitorCallback monitorCallback) {
        this.context = context;
        view = monitorCallback;
        model = new HealthMonitorModel(this);
    }

    /**
     * 健康检测请求
     *
     * @param type 类型
     */
    public void requestHealthMonitor(int type) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");
        model.requestHealthMonitor(userPhone, userToken, type);
    }

    @Override
    public void onHealthMonitor(HealthMonitorCallBackBean healthMonitorCallBackBean) {
        view.onHealthMonitor(healthMonitorCallBackBean);
    }

    /**
     * 保存健康监测数据
     */
    public void requestHealthMonitorSave(String macId, String bodyId) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");
        // The stored phone is passed twice: once as the credential and again as the last argument
        // of requestOpenTemperatureService.
        model.requestOpenTemperatureService(userPhone, userToken, macId, bodyId,userPhone);
    }


    /**
     * Every save reply goes to onMonitorError whatever its code, so the view decides from the bean
     * whether the save worked.
     */
    @Override
    public void onHealthMonitorSaved(NotDataResponseBean notDataResponseBean) {
        view.onMonitorError(notDataResponseBean);
    }
}
