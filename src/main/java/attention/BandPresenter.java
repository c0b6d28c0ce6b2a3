/*
 * Sends add, update and delete requests for family members through DeviceInfoModel, each with the
 * signed-in phone and token, and relays the model's three no-data callbacks to the NotDataCallback
 * view.
 */
package attention;

import android.content.Context;

import app.view.device.NotDataListener;
import devicecallback.NotDataCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.mvp_model.device.DeviceInfoModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 家庭角色Presenter：添加、修改、删除角色
 */
public class BandPresenter extends BasePresenter implements NotDataListener {
    private NotDataCallback view;//角色管理view
    private DeviceInfoModel model;//角色管理model

    public BandPresenter(NotDataCallback view, Context context) {
        this.view = view;
        this.context = context;
        model = new DeviceInfoModel(this);
    }

    /**
     * 添加角色
     *
     * @param nickName       角色昵称
     * @param relationshipId 亲属关系id
     */
    public void addFamilyMember(String nickName, int relationshipId) {
        // Token and phone are read again on each call rather than kept in fields.
        String token = SharedPrefsHelper.getUserString("token");
        String phone = SharedPrefsHelper.getUserString("phone");
        // The model takes phone before token; the nickname and relationship go as given.
        model.requestDeviceInfo(phone, token, nickName, relationshipId);
    }

    /**
     * 修改角色昵称与关系
     *
     * @param nickNameId     角色id
     * @param nickName       新昵称
     * @param relationshipId 亲属关系id，0时不传
     */
    public void updateFamilyMember(int nickNameId, String nickName, int relationshipId) {
        String token = SharedPrefsHelper.getUserString("token");
        String phone = SharedPrefsHelper.getUserString("phone");
        model.requestUpdateNickname(phone, token, nickNameId, nickName, relationshipId);
    }

    /**
     * 删除角色
     *
     * @param nickNameId 角色id
     */
    public void deleteFamilyMember(int nickNameId) {
        String token = SharedPrefsHelper.getUserString("token");
        String phone = SharedPrefsHelper.getUserString("phone");
        model.requestUpdateDevice(phone, token, nickNameId);
    }

    /**
     * 修改结果
     */
    @Override
    public void onNotDataSuccess(NotDataResponseBean bean) {
        // Forwards to the view's onNotDataFailure, not onNotDataSuccess, so a view must read this
        // answer there.
        view.onNotDataFailure(bean);
    }

    /**
     * 添加结果
     */
    @Override
    public void onNotDataFailure(NotDataResponseBean bean) {
        // Forwards to the view's onNotDataResult; method names differ between the two sides, so
        // match each answer by method, not by name.
        view.onNotDataResult(bean);
    }

    /**
     * 删除结果
     */
    @Override
    public void onNotDataError(NotDataResponseBean bean) {
        // The one callback whose view method has the same name.
        view.onNotDataError(bean);
    }
}
