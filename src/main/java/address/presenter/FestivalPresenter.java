/*
 * Reports the festival task for the current user by sending the stored phone and token, with the
 * fixed task id "festivals_task", to FestivalsTaskModel. The model answers through
 * onNotDataResponse, which hands the bean to the view as onNotData.
 */
package address.presenter;

import android.content.Context;

import app.view.callback.NotDataResponseCallback;
import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog2;
import solrato.mvp_model.publics.FestivalsTaskModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class FestivalPresenter extends BasePresenter implements NotDataResponseCallback {

    private address.listener.NotDataCallback view;
    private FestivalsTaskModel model;

    public FestivalPresenter(Context context, address.listener.NotDataCallback view) {
        this.context = context;
        this.view = view;
        model = new FestivalsTaskModel(this);
    }

    public void requestFestivalActivity() {
        // Phone and token are read again on each call rather than kept in fields, so values saved
        // after this presenter was built are still picked up.
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("节日活动的相关请求phoneNum：" + phoneNum);
        AppLog2.log("节日活动的相关请求taskId：" + "festivals_task");
        model.requestFulfilFestivalsTask(phoneNum, token, "festivals_task");
    }

    @Override
    public void onNotDataResponse(NotDataResponseBean notDataResponseBean) {
        view.onNotData(notDataResponseBean);
    }
}
