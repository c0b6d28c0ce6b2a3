/*
 * Loads medal data for the medal screen. Its two request methods read phone and token from shared
 * preferences and call the MedalDataModel, which was given this presenter as its listener. The two
 * listener callbacks forward the task-info and gain beans to the MedalCallback view unchanged.
 * Public static strings hold the identifiers of each medal kind for other code to use.
 */
package app.presenter;

import android.content.Context;

import app.personal.callbacks.MedalListener;
import stopProgressTracking.MedalCallback;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import solrato.mvp_model.personal.MedalDataModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class MedalPresenter extends BasePresenter implements MedalListener {

    private MedalCallback view;

    private MedalDataModel model;


    /**
     * Medal identifier keys; each trailing comment gives the medal's label. The fields are static
     * but not final.
     */
    public static String firstEnterApp = "first_enter_andun";//首次进入APP

    public static String chiefExperienceOfficer = "chief_experience_officer";//首席体验官

    public static String healthTalent = "health_talent";//健康达人

    public static String healthExpert = "health_expert";//健康专家

    public static String shareTalent = "share_talent";//分享达人

    public static String appAmbassador = "andun_ambassador";//大使

    public static String healthInvestor = "health_investor";//健康投资人

    public MedalPresenter(Context context, MedalCallback view) {
        this.context = context;
        this.view = view;

        model = new MedalDataModel(this);

    }


    /**
     * Sends phone, token and the user id to the model's requestMedalGain.
     */
    public void requestMedalTasks(String userId) {
        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        model.requestMedalGain(phoneNum, token, userId);
    }

    /**
     * Sends the unique id, with the stored phone and token, to the model's requestMedalTaskInfo.
     */
    public void requestMedalGain(String uniqueId) {
        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        model.requestMedalTaskInfo(phoneNum, token, uniqueId);
    }


    @Override
    public void onMedalTaskInfoLoaded(MedalTaskInfoCallbackBean bean) {
        view.showMedalTaskInfo(bean);
    }

    //勋章领取完成
    @Override
    public void onMedalGained(MedalGainCallbackBean bean) {
        view.showMedalGain(bean);
    }
}
