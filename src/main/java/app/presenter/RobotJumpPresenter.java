/*
 * Loads the robot jump report list. It checks that a stored "phone" exists, normalises the time
 * filter and calls RobotJumpReportModel. The model's result, like the early error bean, reaches
 * RobotReportView through onRobotReportListLoaded.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import app.personal.callbacks.RobotReportListener;
import stopProgressTracking.RobotReportView;
import solrato.entitybean.personal.RobotJumpReportListCallbackBean;
import solrato.mvp_model.personal.RobotJumpReportModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 报告列表Presenter
 * 处理报告列表相关的业务逻辑
 */
public class RobotJumpPresenter extends BasePresenter implements RobotReportListener {

    private final RobotReportView    view;
    private final RobotJumpReportModel model;

    public RobotJumpPresenter(Context context, RobotReportView view) {
        this.context = context;
        this.view = view;
        this.model = new RobotJumpReportModel(this);
    }

    /**
     * 加载报告列表
     * 
     * @param time 时间筛选，为空时传null
     */
    public void loadRobotJumpReports(String time) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");

        // With no stored phone, no request is made: the view gets a bean with code -1 and a
        // login-missing message at once, on the calling thread.
        if (TextUtils.isEmpty(phone)) {
            RobotJumpReportListCallbackBean errorBean = new RobotJumpReportListCallbackBean();
            errorBean.setCode(-1);
            errorBean.setMsg("缺少登录信息");
            view.onRobotReportListLoaded(errorBean);
            return;
        }

        // 如果time为空字符串，转换为null
        String timeParam = TextUtils.isEmpty(time) ? null : time;
        // Both "" and null reach the model as null. The stored phone is passed twice, in the first
        // and last positions, with the token between them and the time filter.
        model.requestRobotJumpReportList(phone, timeParam, token, phone);
    }

    /**
     * 报告列表请求回调
     */
    @Override
    public void onRobotReportListLoaded(RobotJumpReportListCallbackBean callbackBean) {
        view.onRobotReportListLoaded(callbackBean);
    }
}
