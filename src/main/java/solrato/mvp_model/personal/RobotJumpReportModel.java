/*
 * Loads a report list using signed request parameters (app id, signature, timestamp and nonce)
 * rather than a user id and token. The result goes to a RobotReportListener on the Android main
 * thread. A failed call is printed and converted into a bean with code -1 and the exception
 * message, delivered to the same onRobotReportListLoaded method.
 */
package solrato.mvp_model.personal;

import app.network.SystemServiceHolder;
import app.personal.callbacks.RobotReportListener;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.RobotJumpReportListCallbackBean;

/**
 * 报告列表 model
 */
public class RobotJumpReportModel {
    private final RobotReportListener view;

    public RobotJumpReportModel(RobotReportListener view) {
        this.view = view;
    }


    /**
     * The four values are forwarded unchanged, and nothing here computes or checks them.
     */
    public void requestRobotJumpReportList(String appId, String sign, String timestamps, String nonce) {
        Observable<RobotJumpReportListCallbackBean> observable = SystemServiceHolder.getSystemService()
                .getRobotJumpReportList(appId,sign,timestamps,nonce);

        Subscription subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RobotJumpReportListCallbackBean>() {
                    @Override
                    public void call(RobotJumpReportListCallbackBean robotJumpReportListCallbackBean) {
                        view.onRobotReportListLoaded(robotJumpReportListCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // The view can tell this from a server reply only by code -1. msg may be
                        // null.
                        RobotJumpReportListCallbackBean robotJumpReportListCallbackBean = new RobotJumpReportListCallbackBean();
                        robotJumpReportListCallbackBean.setCode(-1);
                        robotJumpReportListCallbackBean.setMsg(throwable.getMessage());
                        view.onRobotReportListLoaded(robotJumpReportListCallbackBean);
                    }
                });

    }
}
