/*
 * Edits the user's profile and avatar. Request methods call UserInfoModel, either with phone and
 * token from shared preferences or, for the profile update, with values the caller passes in. The
 * model reports to this presenter. On code 304, onUserInfoUpdated copies the returned profile into
 * user preferences. On code 200, onPictureUploaded stores the new avatar URL under headImage.
 * Every other callback only forwards code and message, or the bitmap, to UserInfoView.
 */
package app.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import app.personal.callbacks.UserInfoListener;
import personalview.UserInfoView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.UpdateUserInfoCallbackBean;
import solrato.entitybean.personal.UploadPictureCallbackBean;
import app.log.AppLog;
import solrato.mvp_model.personal.UserInfoModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 个人信息
 */
public class UserInfoPresenter extends BasePresenter implements UserInfoListener {
    private UserInfoView view;
    private UserInfoModel model;

    public UserInfoPresenter(Context context, UserInfoView view) {
        this.context = context;
        this.view = view;
        model = new UserInfoModel(this);
    }


    public void requestUpload(String imagePath, int left, int top) {
        // Passes the presenter's context along with the image path and the left and top offsets,
        // so loading the avatar relies on the context set in the constructor.
        model.loadAvatar(context, imagePath, left, top);
    }


    /**
     * 发送上传修改的个人信息
     */
    public void requestUpdateUserInfo(String phoneNum, String token, String fixedValue,
                                      String North, String South, String East,
                                      int West, String addressDetail, String motto,
                                      int counselingContent, int counselingGoal, int state) {
        // Unlike the other request methods, phone and token come from the caller, not from shared
        // preferences, and every field is forwarded unchanged.
        model.updateUserInfo(phoneNum, token, fixedValue, North, South, East, West,
                addressDetail, motto, counselingContent,
                counselingGoal, state);
    }


    /**
     * 完善APP个人资料任务
     */
    public void completeProfileTask(String taskId) {
        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        AppLog.log("完善APP个人资料任务");
        // Sends the task id with the stored phone and token to updateUserInfoBasic.
        model.updateUserInfoBasic(phoneNum, token, taskId);
    }


    /**
     * 发送上传修改头像base64资料
     */
    public void requestUpdateField(String base64, String fileExtension) {

        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");

        // The base64 string and file extension are passed through unchanged; the result arrives in
        // onPictureUploaded.
        model.uploadAvatar(phoneNum, token, base64, fileExtension);
    }


    @Override
    public void onUserInfoResponse(NotDataResponseBean bean) {
        // Forwards only code and message to the view; the response carries no data.
        view.showUserInfoUpdated(bean.getCode(), bean.getMsg());
    }

    @Override
    public void onUserInfoUpdated(UpdateUserInfoCallbackBean bean) {

        // Only code 304 saves the profile; any other code skips storage and just reports code and
        // message.
        if (bean.getCode() == 304) {

            // getData() and getUserObj() are read without null checks, so a 304 response must
            // include the user object.
            UpdateUserInfoCallbackBean.DataBean.UserObjBean userObj = bean.getData().getUserObj();
            SharedPrefsHelper.saveUserString("username", userObj.getUsername());
            // The account's phone number goes under phoneNumber, while the next line writes the
            // app user id under phone.
            SharedPrefsHelper.saveUserString("phoneNumber", userObj.getPhoneNum());
            // Overwrites the phone key, which every request method here reads before calling a
            // model, with the returned app user id.
            SharedPrefsHelper.saveUserString("phone", userObj.getAppUserId());
            SharedPrefsHelper.saveUserString("headImage", userObj.getHeadImg());
            SharedPrefsHelper.saveUserString("birthday", userObj.getBirthday());
            SharedPrefsHelper.saveUserInt("gender", userObj.getGender());
            SharedPrefsHelper.saveUserInt("provinceId", userObj.getProvinceId());
            SharedPrefsHelper.saveUserInt("cityId", userObj.getCityId());
            // The server's areaId is saved under the key districtId.
            SharedPrefsHelper.saveUserInt("districtId", userObj.getAreaId());
            SharedPrefsHelper.saveUserString("address", userObj.getAddress());
            // The server's idiograph field is saved under the key motto.
            SharedPrefsHelper.saveUserString("motto", userObj.getIdiograph());
            SharedPrefsHelper.saveUserString("email", userObj.getEmail());
            SharedPrefsHelper.saveUserString("invitationCode", userObj.getInviteCode());
            // Push and SMS switches are stored as ints taken from pushSign and messageSign.
            SharedPrefsHelper.saveUserInt("pushSwitch", userObj.getPushSign());
            SharedPrefsHelper.saveUserInt("smsSwitch", userObj.getMessageSign());
        }
        // the screen refreshes its labels from the saved profile on 304
        view.showUserInfoResponse(bean.getCode(), bean.getMsg());
    }

    @Override
    public void onPictureUploaded(UploadPictureCallbackBean bean) {
        if (bean.getCode() != 200) {
            // On failure the view receives an empty URL string instead of null, and headImage is
            // left unchanged.
            view.showPictureUploaded(bean.getCode(), bean.getMsg(), "");
        } else {
            // Stores the new URL with putString before the view is told, so a view that reads
            // headImage sees the new avatar.
            SharedPrefsHelper.putString("headImage", bean.getData().getUrl());
            view.showPictureUploaded(bean.getCode(), bean.getMsg(), bean.getData().getUrl());
        }
    }


    @Override
    public void onAvatarLoaded(Bitmap bitmap) {
        view.showAvatar(bitmap);
    }


}
