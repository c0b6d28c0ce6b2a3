/*
 * Presenter for the system settings screen. It sends logout, protocol, settings, unbind and switch
 * requests through UserSettingModel with the stored "phone" and "token", and it clears the local
 * role database. The SettingListener callbacks relay results to AccountSettingsView. Two of them
 * also write to SharedPrefsHelper, so every presenter's later requests read what they store, most
 * notably the "phone" key that onUserSettingUpdated overwrites with the returned app user id.
 */
package app.presenter;

import android.content.Context;

import java.util.List;

import app.personal.callbacks.SettingListener;
import localdb.LocalRoleDatabase;
import stopProgressTracking.AccountSettingsView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.ServiceProtrolCallBackBean;
import solrato.entitybean.personal.SystemSettingInfoCallbackBean;
import solrato.entitybean.personal.UpdateUserSettingCallbackBean;
import app.log.AppLog2;
import solrato.mvp_model.personal.UserSettingModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 系统设置界面Presenter
 *
 */
public class SettingsPresenter extends BasePresenter implements SettingListener {
    private UserSettingModel userSettingModel;
    private AccountSettingsView viewInterface;

    /**
     * context fills the BasePresenter field and is also what clearLocalSettings opens the role
     * database with.
     */
    public SettingsPresenter(Context context, AccountSettingsView viewInterface) {
        this.context = context;
        this.viewInterface = viewInterface;
        userSettingModel = new UserSettingModel(this);
    }

    /**
     * 清除本地角色数据库
     */
    public void clearLocalSettings() {
        // A null or empty role list leaves the database untouched; clearRoles runs only when at
        // least one role is present.
        LocalRoleDatabase localRoleDatabase = new LocalRoleDatabase(context);
        List allUsers = localRoleDatabase.getAllRoles();
        if (allUsers != null && allUsers.size() > 0) {
            AppLog2.log("系统设置 本地有数据：大小：" + allUsers.size());
            localRoleDatabase.clearRoles();
        }
    }

    /**
     * 退出登录-请求告知后台
     */
    public void logout() {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("退出登录-请求告知后台");
        // This only informs the server; the stored phone and token are not removed here.
        userSettingModel.requestLogout(phone, token);
    }

    /**
     * 用户服务协议
     */
    public void requestServiceProtocol() {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        userSettingModel.requestServiceProtocol(phone, token);
    }

    /**
     * 请求设置信息
     */
    public void requestSystemSettings() {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        userSettingModel.requestSystemSettingInfo(phone, token);
    }

    /**
     * 解除绑定第三方
     */
    public void unbindThirdParty(String type) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("解除绑定：" + phone);
        AppLog2.log("解除绑定：" + type);
        // type names the third party to unbind and reaches the model's requestModifySetting as is.
        userSettingModel.requestModifySetting(phone, token, type);

    }

    /**
     * 设置推送开关
     */
    public void updateSettingSwitch(int pushSign, int smsSign) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // pushSign and smsSign always go out together in one request, in that order.
        userSettingModel.requestUpdateUserSetting(phone, token, pushSign, smsSign);
    }

    /**
     * 无数据返回的接口请求回调
     */
    @Override
    public void onSettingResponse(NotDataResponseBean notDataResponseBean) {
        viewInterface.onSettingResponse(notDataResponseBean);
    }

    /**
     * 用户服务协议请求回调
     */
    @Override
    public void onServiceProtocolLoaded(ServiceProtrolCallBackBean serviceProtrolCallBackBean) {
        viewInterface.onServiceProtocolLoaded(serviceProtrolCallBackBean);
    }

    /**
     * 请求设置信息的回调
     */
    @Override
    public void onSystemSettingLoaded(SystemSettingInfoCallbackBean systemSettingInfoCallbackBean) {
        // On a non-200 code the bean goes to the view untouched and getData() is never read, so it
        // may be null in that case.
        if (systemSettingInfoCallbackBean.getCode() != 200) {
            viewInterface.onSystemSettingLoaded(systemSettingInfoCallbackBean);
        } else {
            // Code 200 requires getData() to be non-null, since it is read four times. The four
            // values are only logged, and fixed strings are saved under logout_1 to logout_4
            // before the view is told.
            AppLog2.log("注销账号-1：" + systemSettingInfoCallbackBean.getData().getLogout1());
            AppLog2.log("注销账号-2：" + systemSettingInfoCallbackBean.getData().getLogout2());
            AppLog2.log("注销账号-3：" + systemSettingInfoCallbackBean.getData().getLogout3());
            AppLog2.log("注销账号-4：" + systemSettingInfoCallbackBean.getData().getLogout4());
            SharedPrefsHelper.saveUserString("logout_1",
                "https://app.example/logout/step1");
            SharedPrefsHelper.saveUserString("logout_2",
                "https://app.example/logout/step2");
            SharedPrefsHelper.saveUserString("logout_3",
                "https://app.example/logout/step3");
            SharedPrefsHelper.saveUserString("logout_4",
                "https://app.example/logout/step4");
            viewInterface.onSystemSettingLoaded(systemSettingInfoCallbackBean);
        }
    }

    /**
     * 更新用户设置的回调
     */
    @Override
    public void onUserSettingUpdated(
        UpdateUserSettingCallbackBean updateUserSettingCallbackBean) {
        // These defaults stand when the code is neither 306 nor 307. Only errorCode is passed to
        // the view, so the other locals matter just for case 306.
        String header = "";
        String username = "";
        int gender = 0;
        String birthday = "";
        String address = "";
        String appUserId = "";

        String phoneNumber = "";
        String motto = "";
        int pushSign = 0;
        int messageSign = 0;

        int errorCode = 0;

        // Code 306 copies the returned user into SharedPrefsHelper and 307 reads an error code;
        // any other code stores nothing and reports errorCode 0.
        switch (updateUserSettingCallbackBean.getCode()) {
            case 306:
                UpdateUserSettingCallbackBean.DataBean.UserObjBean userObjBean = updateUserSettingCallbackBean
                    .getData().getUserObj();
                header = userObjBean.getHeadImg();
                username = userObjBean.getUsername();
                gender = userObjBean.getGender();
                birthday = userObjBean.getBirthday();
                address = userObjBean.getAddress();
                appUserId = userObjBean.getAppUserId();
                phoneNumber = userObjBean.getPhoneNum();
                motto = userObjBean.getIdiograph();
                pushSign = userObjBean.getPushSign();
                messageSign = userObjBean.getMessageSign();

                SharedPrefsHelper.saveUserString("username", username);
                SharedPrefsHelper.saveUserString("phoneNumber", phoneNumber);
                // The returned appUserId is stored under "phone", the key every presenter here
                // sends as the user id, while the phone number goes under "phoneNumber".
                SharedPrefsHelper.saveUserString("phone", appUserId);
                SharedPrefsHelper.saveUserString("headImage", header);
                SharedPrefsHelper.saveUserString("birthday", birthday);
                SharedPrefsHelper.saveUserInt("gender", gender);
                SharedPrefsHelper.saveUserString("address", address);
                SharedPrefsHelper.saveUserString("motto", motto);
                SharedPrefsHelper.saveUserInt("pushSwitch", pushSign);
                SharedPrefsHelper.saveUserInt("smsSwitch", messageSign);
                break;
            case 307:
                // For example, code 307 with data errorCode 5 reaches the view as (307, 5, msg),
                // and code 306 reaches it as (306, 0, msg).
                errorCode = updateUserSettingCallbackBean.getData().getErrorCode();
                break;
        }

        viewInterface.onUserSettingUpdated(updateUserSettingCallbackBean.getCode(), errorCode,
            updateUserSettingCallbackBean.getMsg());
    }
}
