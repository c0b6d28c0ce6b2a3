/*
 * Pages through a wear user's electronic photos and deletes single photos, reporting to an
 * ElectronicPhotoPresenterContract. Each request is subscribed on RxJava's io scheduler and its
 * result is observed on the Android main thread. Listing and deleting report through separate
 * callbacks, onElectronicPhotoList and onElectronicPhotoDeleted, so the view can tell their
 * results apart. On error each builds a bean of its own result type with code -1 and the
 * throwable's message and passes it to that same callback.
 */
package solrato.mvp_model.help;

import contract.ElectronicPhotoPresenterContract;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronicPhotosBean;
import app.log.AppLog;

public class ElectronicPhotoModel {

    /**
     * Callback set once in the constructor. Both listing and deleting results reach it on the main
     * thread.
     */
    private ElectronicPhotoPresenterContract view;

    public ElectronicPhotoModel(ElectronicPhotoPresenterContract view) {
        this.view = view;

    }


    /**
     * pageIndex is forwarded as given, with no range check here. Each call fetches one page, so
     * the caller tracks which page comes next.
     */
    public void queryElectronicPhotos(String token, String userId, String wearUserId , int pageIndex ) {
        SystemServiceHolder.getSystemService().
                queryElectronicPhotos(token, userId, wearUserId , pageIndex )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<ElectronicPhotosBean>() {
                            @Override
                            public void call(ElectronicPhotosBean beans) {

                                view.onElectronicPhotoList(beans);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logInfo("requestElectPhotoList   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // For example, an error with message "timeout" reaches
                                // onElectronicPhotoList as code -1 with msg "timeout". The view
                                // must check the code before reading photo data.
                                ElectronicPhotosBean electronicPhotosBeans = new ElectronicPhotosBean();
                                electronicPhotosBeans.setCode(-1);
                                electronicPhotosBeans.setMsg(throwable.getMessage());

                                view.onElectronicPhotoList(electronicPhotosBeans);
                            }
                        }
                );

    }

    /**
     * Deletes one photo by photoId. The result is a NotDataResponseBean carrying only a code and
     * message, delivered to onElectronicPhotoDeleted.
     */
    public void deleteElectronicPhotos(String token, String userId, String photoId) {
        SystemServiceHolder.getSystemService().
                deleteElectronicPhotos(token, userId, photoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<NotDataResponseBean>() {
                            @Override
                            public void call(NotDataResponseBean electronicBean) {

                                view.onElectronicPhotoDeleted(electronicBean);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logInfo("requestElectPhotosDelete   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // A failed delete produces code -1 with the error text, so the
                                // view can tell it apart from the server's own answer.
                                NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                                notDataResponseBean.setCode(-1);
                                notDataResponseBean.setMsg(throwable.getMessage());

                                view.onElectronicPhotoDeleted(notDataResponseBean);
                            }
                        }
                );
    }
}
