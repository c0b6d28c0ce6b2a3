/*
 * Handles the watch user's profile through one model: fetching, updating, removing and uploading
 * an avatar. Each request reads the stored token and phone and calls a model method, and replies
 * come back through three callbacks. A no-data toast reply goes straight to the view. A user-info
 * reply is passed on unchanged when its code is 200; otherwise it is rebuilt with its data
 * cleared. An avatar reply becomes a code, message and URL triple, with an empty URL on failure.
 */
package attention;

import android.content.Context;

import family.callback.WearUsersView;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.family.WearUsersInfoCallBackBean;
import solrato.entitybean.personal.UploadPictureCallbackBean;
import app.log.AppLog2;
import solrato.mvp_model.family.FamilyModel;
import solrato.utilpackage.SharedPrefsHelper;
import contract.FamilyView;
import solrato.mvp_presenter.base.BasePresenter;

/**
 * 手表用户信息设置Presenter
 */
public class WearUserPresenter extends BasePresenter implements FamilyView {
    private WearUsersView view;//手表用户管理view
    private FamilyModel model;//手表用户管理model层

    public WearUserPresenter(WearUsersView view, Context context) {
        this.view = view;
        this.context = context;
        model = new FamilyModel(this);
    }

    @Override
    public void onNotDataResponse(NotDataResponseToastBean bean) {
        view.onWearUsersNoData(bean);
    }

    public void fetchWearUsers(String wearUserId) {
        String token = SharedPrefsHelper.getUserString("token");
        String phone = SharedPrefsHelper.getUserString("phone");
        model.clearWearUserAddress(token, phone, wearUserId);

    }

    public void updateWearUser(String wearUserId, String avatarUrl, int ped, String height, String weight, String name, String birthday, int gender, int handheld, int nickname_auth, String areaCode, String phone, int ownerType, int bloodSugar, int bloodUric, int bloodPressure) {
        String token = SharedPrefsHelper.getUserString("token");
        // The stored login phone is kept as tel because the phone parameter is the watch user's
        // own number, and both are sent to the model.
        String tel = SharedPrefsHelper.getUserString("phone");
        // Every plus sign is removed, so "+86" reaches the model as "86".
        areaCode = areaCode.replace("+", "");//+86替换成86，没有+号
        AppLog2.log("请求接口传递的区号：" + areaCode);
        model.updateWearUserInfo(token, tel, wearUserId, avatarUrl, ped, height,
                weight, name, birthday, gender, handheld, nickname_auth, areaCode, phone,
                ownerType, bloodSugar, bloodUric, bloodPressure);

    }

    public void bindWearUser(String filestr, String filename, String contentType) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.uploadAvatar(phone, token, filestr, filename, contentType);
    }

    public void removeWearUser(String wearUserId) {
        String token = SharedPrefsHelper.getUserString("token");
        String phone = SharedPrefsHelper.getUserString("phone");
        // queryFamilyRoleList takes wearUserId first, then token before phone.
        model.queryFamilyRoleList(wearUserId, token, phone);

    }

    /**
     * 返回获取手表用户的信息
     */
    @Override
    public void onFamilyRoleList(WearUsersInfoCallBackBean bean) {
        if (bean.getCode() != 200) {
            WearUsersInfoCallBackBean wearUsersInfoCallBackBean = new WearUsersInfoCallBackBean();
            wearUsersInfoCallBackBean.setCode(bean.getCode());
            wearUsersInfoCallBackBean.setMsg(bean.getMsg());
            wearUsersInfoCallBackBean.setData(null);
            view.onWearUsersLoaded(wearUsersInfoCallBackBean);
        } else {
            view.onWearUsersLoaded(bean);
        }
    }

    /**
     * 返回上传头像的结果
     */
    @Override
    public void onUploadAvatar(UploadPictureCallbackBean bean) {
        // On failure an empty string is passed for the URL, so the view always receives a non-null
        // URL string. On 200 the URL is read from the reply's data.
        if (bean.getCode() != 200) {
            view.onWearUsersError(bean.getCode(), bean.getMsg(), "");
        } else {
            view.onWearUsersError(bean.getCode(), bean.getMsg(), bean.getData().getUrl());
        }
    }
}
