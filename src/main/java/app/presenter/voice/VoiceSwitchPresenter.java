/*
 * Drives the voice-related switches and settings: voice prompt keys, disconnect and loss prompts,
 * display status, the alarm notice, the companion switch and the voice on/off state. Each request
 * method reads phone and token from UserPrefs when called and passes them, with its arguments, to
 * a VoicePromptSwitchModel created with this presenter as its listener. Results come back through
 * the listener methods, which pass them to the VoiceStateCallback view. Some of these split by
 * response code and others forward the bean as is.
 */
package app.presenter.voice;

import android.content.Context;

import app.presenter.contract.VoicePromptListener;
import app.presenter.listener.VoiceStateCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.AlarmNoticeSwitchCallbackBean;
import solrato.entitybean.voice.CompanionSwitchCallbackBean;
import solrato.entitybean.voice.ServiceDisplayStatusCallbackBean;
import solrato.entitybean.voice.VoiceOpenCloseState;
import solrato.entitybean.voice.VoicePromptAdministationData;
import solrato.mvp_model.voice.VoicePromptSwitchModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;

/**
 * 语音开关 业务层
 *
 */
public class VoiceSwitchPresenter extends BasePresenter implements VoicePromptListener {

    /**
     * Created in the constructor with this presenter, so the model's responses are routed to the
     * listener methods below.
     */
    private VoicePromptSwitchModel model;
    private VoiceStateCallback view;


    public VoiceSwitchPresenter(VoiceStateCallback view, Context context) {
        this.view = view;
        this.context = context;
        model = new VoicePromptSwitchModel(this);
    }

    /**
     * 设置语音提示
     *
     * @param key 键名
     * @param val 键值
     */
    public void setVoicePromptSwitch(String id, String key, String val) {
        // Phone and token are read fresh on each call, so every request here carries the currently
        // stored login.
        String phone = UserPrefs.getUserString( "phone");
        String token = UserPrefs.getUserString( "token");
        model.setVoicePromptSwitch(id, key, val, phone, token);
    }

    /**
     * 设置断接提醒开关
     */
    public void setDisconnectPromptSwitch(String id, int isOn) {
        String phone = UserPrefs.getUserString( "phone");
        String token = UserPrefs.getUserString( "token");
        // Unlike setVoicePromptSwitch, the switch state here is an int, passed straight to the
        // model along with the id.
        model.setDisconnectPromptSwitch(id, isOn, phone, token);
    }

    /**
     * 断接提醒设置
     *
     * @param key 键名
     * @param val 键值
     */
    public void queryDisconnectPromptSettings(String id, String key, String val) {
        String phone = UserPrefs.getUserString( "phone");
        String token = UserPrefs.getUserString( "token");
        // Takes the same id, key and value as setVoicePromptSwitch but goes through the model's
        // disconnect-prompt query.
        model.queryDisconnectPromptSettings(id, key, val, phone, token);
    }

    /**
     * 丢失提醒设置
     *
     * @param key 键名
     * @param val 键值
     */
    public void queryLossPromptSettings(String id, String key, String val) {
        String phone = UserPrefs.getUserString( "phone");
        String token = UserPrefs.getUserString( "token");
        // Takes the same arguments as the disconnect query but is sent through the model's
        // loss-prompt query.
        model.queryLossPromptSettings(id, key, val, phone, token);
    }

    /**
     * 显示状态设置
     */
    public void queryBloodSugarDisplayStatus(String id, int isOpt) {
        String phone = UserPrefs.getUserString( "phone");
        String token = UserPrefs.getUserString( "token");
        model.queryBloodSugarDisplayStatus(id, phone, token);
    }

    /**
     * 闹钟提醒开关
     */
    public void setAlarmNoticeSwitch(String id, int isOn) {
        String phone = UserPrefs.getUserString( "phone");
        String token = UserPrefs.getUserString( "token");
        model.setAlarmNoticeSwitch(id, isOn, phone, token);
    }

    /**
     * 小安陪伴开关
     */
    public void setCompanionSwitch(String id, int isOn) {
        String phone = UserPrefs.getUserString( "phone");
        String token = UserPrefs.getUserString( "token");
        model.setCompanionSwitch(id, isOn, phone, token);
    }

    /**
     * 修改语音提示
     */
    public void updateVoicePrompt(String id, String value) {
        String phone = UserPrefs.getUserString( "phone");
        String token = UserPrefs.getUserString( "token");
        model.setWatchMessageSwitch(id, value, phone, token);
    }

    /**
     * 查询语音提示
     */
    public void queryVoicePrompt(String id) {
        String phone = UserPrefs.getUserString( "phone");
        String token = UserPrefs.getUserString( "token");
        model.queryBloodSugarDisplayStatus(id, phone, token);
    }

    /**
     * 查询语音开关
     */
    public void queryVoiceSwitch(String id) {
        String phone = UserPrefs.getUserString( "phone");
        String token = UserPrefs.getUserString( "token");
        model.queryVoiceOpenCloseState(id, phone, token);
    }

    /**
     * 语音开关状态回调
     */
    @Override
    public void onVoiceOpenCloseChanged(VoiceOpenCloseState voiceOpenCloseState) {
        // A code other than 200 sends null as the data, so the view gets the state object only on
        // success. For example, a code of 500 gives onVoiceOpenClose(500, msg, null), while 200
        // passes the bean itself.
        if (voiceOpenCloseState.getCode() != 200) {
            view.onVoiceOpenClose(voiceOpenCloseState.getCode(), voiceOpenCloseState.getMsg(), null);
        } else {
            view.onVoiceOpenClose(voiceOpenCloseState.getCode(), voiceOpenCloseState.getMsg(), voiceOpenCloseState);
        }
    }

    /**
     * 语音提示回调
     */
    @Override
    public void onPromptQueried(VoicePromptAdministationData voicePromptAdministationData) {
        // Same split as above: the bean reaches onPromptAdministrationA only when its code is 200,
        // and otherwise null is passed with the code and message.
        if (voicePromptAdministationData.getCode() != 200) {
            view.onPromptAdministrationA(voicePromptAdministationData.getCode(), voicePromptAdministationData.getMsg(), null);
        } else {
            view.onPromptAdministrationA(voicePromptAdministationData.getCode(), voicePromptAdministationData.getMsg(), voicePromptAdministationData);
        }
    }

    /**
     * 语音提示回调
     */
    @Override
    public void onPromptAdded(VoicePromptAdministationData voicePromptAdministationData) {
        // Added-prompt results follow the same rule through onPromptAdministrationY.
        if (voicePromptAdministationData.getCode() != 200) {
            view.onPromptAdministrationY(voicePromptAdministationData.getCode(), voicePromptAdministationData.getMsg(), null);
        } else {
            view.onPromptAdministrationY(voicePromptAdministationData.getCode(), voicePromptAdministationData.getMsg(), voicePromptAdministationData);
        }
    }

    /**
     * 语音提示回调
     */
    @Override
    public void onPromptRemoved(VoicePromptAdministationData voicePromptAdministationData) {
        // Removed-prompt results follow the same rule through onPromptAdministrationN.
        if (voicePromptAdministationData.getCode() != 200) {
            view.onPromptAdministrationN(voicePromptAdministationData.getCode(), voicePromptAdministationData.getMsg(), null);
        } else {
            view.onPromptAdministrationN(voicePromptAdministationData.getCode(), voicePromptAdministationData.getMsg(), voicePromptAdministationData);
        }
    }

    /**
     * 显示状态回调
     */
    @Override
    public void onServiceDisplayStatus(ServiceDisplayStatusCallbackBean bloodSugarDisplayStatusBean) {
        // Forwarded unchanged with no code check, so the view must handle error responses itself.
        view.onServiceDisplayStatus( bloodSugarDisplayStatusBean);
    }


    /**
     * 语音提示回调
     */
    @Override
    public void onPromptUpdated(VoicePromptAdministationData voicePromptAdministationData) {
        // Unlike the other prompt callbacks, this passes the bean to onPromptAdministration
        // without checking its code.
        view.onPromptAdministration( voicePromptAdministationData);
    }

    /**
     * 闹钟提醒开关回调
     */
    @Override
    public void onAlarmSwitchChanged(AlarmNoticeSwitchCallbackBean alarmNoticeSwitchCallBackBean) {
        // Passed to the view as is, and no code check happens here.
        view.onAlarmNoticeSwitch(alarmNoticeSwitchCallBackBean);
    }

    /**
     * 无数据返回回调
     */
    @Override
    public void onSettingFailed(NotDataResponseBean notDataResponseBean) {
        // Both branches call onNoData, so every response reaches the view the same way whatever
        // its code.
        if (notDataResponseBean.getCode() != 200) {
            view.onNoData(notDataResponseBean);
        } else {
            view.onNoData(notDataResponseBean);
        }

    }

    /**
     * 伴随开关回调
     */
    @Override
    public void onCompanionSwitchChanged(CompanionSwitchCallbackBean companionSwitchCallbackBean) {
        // Forwarded unchanged, like the alarm switch result.
        view.onCompanionSwitch(companionSwitchCallbackBean);
    }
}
