/*
 * Handles the user's profile work for the listener given at construction: uploading an avatar,
 * updating profile fields through two different service calls, and loading an avatar image as a
 * bitmap. The three network methods follow one pattern: service call on the Rx io scheduler,
 * delivery on the Android main thread, and a locally built code -1 bean on failure. loadAvatar
 * instead wraps a blocking image-loader future in an Observable, so the wait happens off the main
 * thread, and it reports failure as a null bitmap.
 */
package solrato.mvp_model.personal;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.ExecutionException;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.UpdateUserInfoCallbackBean;
import solrato.entitybean.personal.UploadPictureCallbackBean;

import app.personal.callbacks.UserInfoListener;
import app.network.SystemServiceHolder;
import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.glide.ImageLoader;
import app.log.AppLog;

/**
 * 用户信息逻辑Model层
 *
 */

public class UserInfoModel {
    /**
     * Set once by the constructor; each method replies through its own callback on it.
     */
    private UserInfoListener view;

    public UserInfoModel(UserInfoListener view) {
        this.view = view;
    }

    /**
     * 上传头像
     *
     * @param Authorization  用户Token
     * @param huaweiId       华为ID
     * @param imgPicturePath 头像照片数据
     * @param picture        头像照片
     */
    public void uploadAvatar(String Authorization, String huaweiId, String imgPicturePath, String picture) {
        // All four arguments pass straight to uploadPhotoFile, and the result bean goes to
        // onPictureUploaded.
        SystemServiceHolder.getSystemService().uploadPhotoFile(Authorization, huaweiId, imgPicturePath, picture)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UploadPictureCallbackBean>() {
                    @Override
                    public void call(UploadPictureCallbackBean uploadPictureCallbackBean) {
                        view.onPictureUploaded(uploadPictureCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestUploadAvatar   异常：" +
                                throwable.getMessage());
                        throwable.printStackTrace();
                        // The error bean has code -1, the throwable's message and explicitly null
                        // data, so a listener that reads data must handle null.
                        UploadPictureCallbackBean callbackBean = new UploadPictureCallbackBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        callbackBean.setData(null);
                        view.onPictureUploaded(callbackBean);
                    }
                });
    }

    /**
     * 用户信息设置
     *
     * @param Authorization  用户Token
     * @param huaweiId       华为ID
     * @param nickName       昵称
     * @param sex            性别
     * @param age            年龄
     * @param height         身高
     * @param imgPicturePath 头像照片数据
     * @param picture        头像照片
     * @param bloodType      血型
     */
    public void updateUserInfo(String Authorization, String huaweiId, String nickName, String sex, String age, String height, int imgPicturePath, String picture, String bloodType, int marryStateType,int pregnantPhaseType, int konwContact) {
        // Twelve profile values are forwarded in the same order as the parameters; no field is
        // checked or converted here.
        SystemServiceHolder.getSystemService().updateUserInfo(Authorization, huaweiId, nickName, sex, age, height, imgPicturePath, picture, bloodType,marryStateType,pregnantPhaseType,konwContact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UpdateUserInfoCallbackBean>() {
                    @Override
                    public void call(UpdateUserInfoCallbackBean updateUserInfoCallbackBean) {
                        view.onUserInfoUpdated(updateUserInfoCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("reqeustUpdateUserInfo   异常：" +
                                throwable.getMessage());
                        throwable.printStackTrace();
                        UpdateUserInfoCallbackBean basebean = new UpdateUserInfoCallbackBean();
                        basebean.setCode(-1);
                        basebean.setMsg(throwable.getMessage());
                        view.onUserInfoUpdated(basebean);
                    }
                });
    }

    /**
     * 用户信息更新
     *
     * @param Authorization
     * @param hospitalId
     * @param data
     */
    public void updateUserInfoBasic(String Authorization, String hospitalId, String data) {
        // Sends Authorization, hospitalId and data through the service's fulfilTask call. The
        // reply goes to onUserInfoResponse, not onUserInfoUpdated.
        SystemServiceHolder.getSystemService().fulfilTask(Authorization, hospitalId, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        view.onUserInfoResponse(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("reqeustUpdateUserInfo   异常：" +
                                throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean basebean = new NotDataResponseBean();
                        basebean.setCode(-1);
                        basebean.setMsg(throwable.getMessage());
                        view.onUserInfoResponse(basebean);
                    }
                });
    }

    /**
     * 获取头像图
     */
    public void loadAvatar(final Context context, final String res, final int iconWidth, final int iconHeight) {
        // Observable.create defers the work until subscription. subscribeOn(io) below makes this
        // OnSubscribe run on an io thread, which matters because get() blocks.
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                try {
                    // get() blocks the io thread until the loader's future completes for a bitmap
                    // of iconWidth by iconHeight. The bitmap is then emitted once and the stream
                    // completes.
                    Bitmap pic = ImageLoader.with(context).asBitmap().load(res).submit(iconWidth, iconHeight).get();
                    subscriber.onNext(pic);
                    subscriber.onCompleted();
                } catch (InterruptedException e) {
                    subscriber.onError(e);
                } catch (ExecutionException e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.logInfo("reqeustLoadAvatar    msg:" + e.getMessage());
                        view.onAvatarLoaded(null);
                    }

                    @Override
                    public void onNext(final Bitmap pic) {
                        view.onAvatarLoaded(pic);
                    }
                });
    }
}
