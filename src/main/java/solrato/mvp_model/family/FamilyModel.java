/*
 * Sends the family screen's wear-user requests to the shared system service and hands each result
 * back to the stored FamilyView. These requests are clearing an address, listing family roles,
 * updating a profile and uploading an avatar. Every method follows one shape: the service call is
 * subscribed on RxJava's io scheduler, its result is observed on the Android main thread, and the
 * success handler and the error handler call the same view method. On error a new bean of the same
 * type is built here with code -1 and the throwable's message. The view therefore tells success
 * from failure by the code, not by which callback fired.
 */
package solrato.mvp_model.family;

import family.FamilyView;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.family.WearUsersInfoCallBackBean;
import solrato.entitybean.personal.UploadPictureCallbackBean;
import app.log.AppLog;

public class FamilyModel {

    /**
     * Receives every result of this model on the main thread. It is set once in the constructor
     * and is never checked for null, so a null view throws a NullPointerException when the first
     * result arrives.
     */
    private FamilyView view;

    public FamilyModel(FamilyView view) {
        this.view = view;
    }

    /**
     * Passes the three identifiers to the service unchanged and returns before the request
     * finishes. The outcome arrives later through view.onNotDataResponse, the same callback that
     * updateWearUserInfo uses, so the view handles both results in one place.
     */
    public void clearWearUserAddress(String token, String wearUserId, String person) {
        // 清除佩戴用户的地址

        SystemServiceHolder.getSystemService().clearWearUserAddress( token, wearUserId,person)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<NotDataResponseToastBean>() {
                            @Override
                            public void call(NotDataResponseToastBean callbackBean) {
                                view.onNotDataResponse(callbackBean);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On failure the error is logged and its stack trace printed, then
                                // a response bean is built by hand so the view still gets exactly
                                // one callback.
                                AppLog.logInfo("requestClearWearUserAddress   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                NotDataResponseToastBean callbackBean = new NotDataResponseToastBean();
                                // Code -1 marks a failure raised on this side of the request. For
                                // example, an error whose message is "timeout" reaches the view as
                                // code -1 with msg "timeout"; if getMessage() returns null, msg is
                                // null.
                                callbackBean.setCode(-1);
                                callbackBean.setMsg(throwable.getMessage());
                                view.onNotDataResponse(callbackBean);
                            }
                        }
                );
    }

    /**
     * Fetches the family role list for the given wear user. Both the server's answer and a locally
     * built code -1 failure reach view.onFamilyRoleList, so that method must check the code before
     * reading any list data.
     */
    public void queryFamilyRoleList(String token, String wearUserId, String person) {

        SystemServiceHolder.getSystemService().queryFamilyRoleList( token, wearUserId,person)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<WearUsersInfoCallBackBean>() {
                            @Override
                            public void call(WearUsersInfoCallBackBean callbackBean) {
                                view.onFamilyRoleList(callbackBean);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logInfo("requestFamilyRoleList   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                WearUsersInfoCallBackBean callbackBean = new WearUsersInfoCallBackBean();
                                callbackBean.setCode(-1);
                                callbackBean.setMsg(throwable.getMessage());
                                view.onFamilyRoleList(callbackBean);
                            }
                        }
                );
    }

    /**
     * Passes all eighteen arguments to the service by position in this exact order, so the order
     * here must match the service method's parameters. The eight int fields (relation, sex,
     * height, weight, bloodGroup, age, maritalStatus, education) are primitives and always carry a
     * value, while the String fields may be passed as null.
     */
    public void updateWearUserInfo(String token, String wearUserId, String person, String userName, int relation, String profilePhoto, String phone,
                                   String birthday, String email, int sex, int height, int weight, String address,
                                   String personProfile, int bloodGroup, int age, int maritalStatus, int education) {
        /*
        * 更新佩戴用户资料
        */

        SystemServiceHolder.getSystemService().updateWearUserInfo( token, wearUserId,person, userName, relation, profilePhoto, phone,
                birthday, email, sex, height, weight, address,
                personProfile, bloodGroup, age, maritalStatus, education)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<NotDataResponseToastBean>() {
                            @Override
                            public void call(NotDataResponseToastBean callbackBean) {
                                view.onNotDataResponse(callbackBean);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // A failed update is reported through onNotDataResponse with code
                                // -1, the same callback and shape a failed address clear produces.
                                AppLog.logInfo("requestUpdateWearUserInfo   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                NotDataResponseToastBean callbackBean = new NotDataResponseToastBean();
                                callbackBean.setCode(-1);
                                callbackBean.setMsg(throwable.getMessage());
                                view.onNotDataResponse(callbackBean);
                            }
                        }
                );
    }

    /**
     * Sends cachePath and avatarPresize to uploadWearUserPhotoFile together with the user
     * identifiers. The upload result, or a code -1 failure bean, arrives at view.onUploadAvatar on
     * the main thread.
     */
    public void uploadAvatar(String token, String wearUserId, String person, String cachePath, String avatarPresize) {

        /*
        * 上传头像
        */

        SystemServiceHolder.getSystemService().uploadWearUserPhotoFile(   token, wearUserId,person, cachePath, avatarPresize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<UploadPictureCallbackBean>() {
                            @Override
                            public void call(UploadPictureCallbackBean uploadPictureCallbackBean) {
                                view.onUploadAvatar(uploadPictureCallbackBean);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logInfo("requestUploadAvatar   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                UploadPictureCallbackBean uploadPictureCallbackBean = new UploadPictureCallbackBean();
                                uploadPictureCallbackBean.setCode(-1);
                                uploadPictureCallbackBean.setMsg(throwable.getMessage());
                                // Data is set to null explicitly, so on a failed upload the view
                                // finds no picture data and has to rely on code -1.
                                uploadPictureCallbackBean.setData(null);
                                view.onUploadAvatar(uploadPictureCallbackBean);
                            }
                        }
                );
    }

}
