/*
 * Queries electronic photos for a wearer through ElectronicPhotoModel and reports to an
 * ElectronicPhotosCallback. Each request reads the stored phone and token and calls either the
 * model's photo query or its delete operation; the two overridden handlers relay list replies to
 * onPhotosLoaded and no-data replies to onPhotosError.
 */
package app.help.presenter;

import android.content.Context;

import callback3.ElectronicPhotosCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronicPhotosBean;
import solrato.mvp_model.help.ElectronicPhotoModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 电子净化照相片实现模块
 */

public class ElectronicPhotoPresenter extends BasePresenter implements contract.ElectronicPhotoPresenterContract {
    private ElectronicPhotosCallback view;
    private ElectronicPhotoModel model;

    public ElectronicPhotoPresenter(Context context, ElectronicPhotosCallback electronicPhotosCallback) {
        this.context = context;
        view = electronicPhotosCallback;
        model = new ElectronicPhotoModel(this);
    }

    /**
     * 请求电子照片
     */
    public void requestPhotos(String wearUserId, int needVersion) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");

        // needVersion is passed through unchanged; this class puts no range on it.
        model.queryElectronicPhotos(userPhone, userToken, wearUserId, needVersion);
    }


    @Override
    public void onElectronicPhotoList(ElectronicPhotosBean electronicPhotosBean) {
        view.onPhotosLoaded(electronicPhotosBean);
    }

    /**
     * 获取电子合照片数据
     */
    public void requestPhotoDetail(String wearUserId) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");

        // This forwards to the model's deleteElectronicPhotos with only the credentials and the
        // wearer id.
        model.deleteElectronicPhotos(userPhone, userToken, wearUserId);
    }

    /**
     * Every reply here reaches the view's onPhotosError, whatever its code.
     */
    @Override
    public void onElectronicPhotoDeleted(NotDataResponseBean notDataResponseBean) {
        view.onPhotosError(notDataResponseBean);
    }


}
