package core.presenter.family;

import android.content.Context;

import core.contract.view.wear.ActivityContract;
import family.FamilyView;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.family.WearUsersInfoCallBackBean;
import solrato.entitybean.personal.UploadPictureCallbackBean;
import solrato.mvp_model.family.FamilyModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * Loads a wearer's information (wearUser/getWearUserInfo) for the health and shop H5 pages and
 * hands it to the page's onWearUsersInfoResult; toast answers go to onNotDataResponse.
 */
public class WearUserPresenter extends BasePresenter implements FamilyView {
    private final ActivityContract view;
    private final FamilyModel model;

    public WearUserPresenter(Context context, ActivityContract view) {
        this.context = context;
        this.view = view;
        this.model = new FamilyModel(this);
    }

    public void getWearUserInfo(String wearUserId) {
        String token = SharedPrefsHelper.getUserString("token");
        String phone = SharedPrefsHelper.getUserString("phone");
        // FamilyModel passes its three strings on in this order: wearUserId, token, phone.
        model.queryFamilyRoleList(wearUserId, token, phone);
    }

    public void loadWearUserInfo(String wearUserId) {
        getWearUserInfo(wearUserId);
    }

    public void requestWearUserInfo(String wearUserId) {
        getWearUserInfo(wearUserId);
    }

    @Override
    public void onFamilyRoleList(WearUsersInfoCallBackBean bean) {
        view.onWearUsersInfoResult(bean);
    }

    @Override
    public void onNotDataResponse(NotDataResponseToastBean bean) {
        view.onNotDataResponse(bean);
    }

    @Override
    public void onUploadAvatar(UploadPictureCallbackBean bean) {
    }
}
