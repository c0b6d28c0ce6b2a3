/*
 * Sends health-monitoring requests through the shared network service, running each on the IO
 * scheduler and delivering the answer on the Android main thread to the stored view. Each of its
 * two methods logs the response code on success before passing the bean on. On error it hands the
 * view a new bean with code -1 and the throwable's message through the same callback.
 */
package solrato.mvp_model.help;

import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthMonitorCallBackBean;
import app.log.AppLog;

/**
 * 健康监测model
 */
public class HealthMonitorModel {

    private contract.HealthMonitorPresenterContract view;

    public HealthMonitorModel(contract.HealthMonitorPresenterContract view) {
        this.view = view;
    }

    /**
     * 获取 健康监测
     */
    public void requestHealthMonitor(String appid, String method, int role) {
        // Fetches monitoring data for the given role. The chain sits on one line but follows the
        // same pattern as below: IO scheduler for the call, main thread for both handlers.
        SystemServiceHolder.getSystemService().requestHealthMonitor(appid, method, role).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HealthMonitorCallBackBean>() {
            @Override
            public void call(HealthMonitorCallBackBean baseResponseBean) {
                // The server code is logged before the view is called, so the code is still
                // recorded if the view's handling throws afterwards.
                AppLog.logTagged("requestHealthMonitor", "code" + baseResponseBean.getCode());
                view.onHealthMonitorResult(baseResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestHealthMonitor   异常：" + throwable.getMessage() + throwable.getMessage());
                throwable.printStackTrace();
                HealthMonitorCallBackBean baseResponseBean = new HealthMonitorCallBackBean();
                baseResponseBean.setCode(-1);
                baseResponseBean.setMsg(throwable.getMessage());
                view.onHealthMonitorResult(baseResponseBean);

            }
        });
    }

    /**
     * 开通体温服务
     */
    public void requestOpenTemperatureService(String appid, String version, String timestamp, String temperatureScale, String method) {
        // temperatureScale comes before method in this argument list, and the service call keeps
        // that order, so callers must not swap them.
        SystemServiceHolder.getSystemService().requestOpenTemperatureService(appid, version, timestamp, temperatureScale, method).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean baseResponseBean) {
                AppLog.logTagged("requestOpenTemperatureService", "code" + baseResponseBean.getCode());
                view.onOpenTemperatureServiceResult(baseResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestOpenTemperatureService   异常：" + throwable.getMessage() + throwable.getMessage());
                throwable.printStackTrace();
                // The failure bean has code -1 and the throwable message and goes to
                // onOpenTemperatureServiceResult, the same callback as a server answer.
                NotDataResponseBean baseResponseBean = new NotDataResponseBean();
                baseResponseBean.setCode(-1);
                baseResponseBean.setMsg(throwable.getMessage());
                view.onOpenTemperatureServiceResult(baseResponseBean);

            }
        });
    }


}
