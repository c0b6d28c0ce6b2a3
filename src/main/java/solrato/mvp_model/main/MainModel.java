/*
 * Backs the main screen's version check, banner data and banner image, and sends an ad-click
 * report whose outcome is ignored. Each request runs on the io scheduler and reports on the main
 * thread to the MainView given at construction. Errors in the version and banner requests become
 * beans with code -1 and the throwable's message. loadBannerImage is independent of getBannerInfo:
 * it takes a URL from the caller, loads a bitmap at the requested size, and calls the view only
 * when a bitmap is produced.
 */
package solrato.mvp_model.main;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import java.util.concurrent.ExecutionException;

import app.network.SystemServiceHolder;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.main.BannerCallbackBean;
import solrato.entitybean.main.VersionInfoCallbackBean;
import app.log.AppLog2;
import solrato.glide.ImageLoader;

import app.main.view.MainView;

/**
 * 版本更新;
 * banner图,
 * 广告统计点击人数
 */

public class MainModel {
    /**
     * View that receives every result. It is fixed at construction and called only from the main
     * thread.
     */
    private MainView callback;

    public MainModel(MainView callback) {
        this.callback = callback;
    }

    /**
     * 版本更新
     *
     * @param deviceType 设备类型
     * @param appId      app类别id
     * @param channel    渠道
     */
    public void getVersionInfo(int deviceType, String appId, String channel) {
        // Passes device type, app id and channel straight to the service. The bean, or a code -1
        // bean on error, goes to showVersionInfo.
        SystemServiceHolder.getSystemService().getVersionInfo(deviceType, appId, channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<VersionInfoCallbackBean>() {
                    @Override
                    public void call(VersionInfoCallbackBean versionInfoCallbackBean) {
                        callback.showVersionInfo(versionInfoCallbackBean);
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.debug("requestAPPVersionInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        VersionInfoCallbackBean versionInfoCallbackBean = new VersionInfoCallbackBean();
                        versionInfoCallbackBean.setCode(-1);
                        versionInfoCallbackBean.setMsg(throwable.getMessage());
                        callback.showVersionInfo(versionInfoCallbackBean);
                    }
                });

    }

    /**
     * 统计广告点击人数（不处理返回结果）
     *
     * @param adid
     * @param token
     */
    public void reportAdClicked(String adid, String token) {
        // The success action is empty and errors are only logged, so the view never hears about
        // this request.
        SystemServiceHolder.getSystemService().adsClicked(adid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.debug("requestAdsClicked   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * 请求banner图
     *
     * @param type 设备类型
     */
    public void getBannerInfo(final int type) {

        // Banner metadata goes to showBanner. A failed request yields a bean with code -1 and the
        // error message, so the view must check code before reading banner fields.
        SystemServiceHolder.getSystemService().getBannerInfo(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BannerCallbackBean>() {
                    @Override
                    public void call(BannerCallbackBean bannerCallbackBean) {
                        callback.showBanner(bannerCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.debug("requestBannerPictureInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        BannerCallbackBean bannerCallbackBean = new BannerCallbackBean();
                        bannerCallbackBean.setCode(-1);
                        bannerCallbackBean.setMsg(throwable.getMessage());
                        callback.showBanner(bannerCallbackBean);
                    }
                });

    }

    /**
     * 加载图片
     * @param context
     * @param imageUrl
     * @param w
     * @param h
     */
    public void loadBannerImage(final Context context, final String imageUrl, final int w, final int h) {
        // Wraps a blocking image load in an Observable so it runs on an io thread. submit(w, h)
        // starts a load sized w by h, get() waits for the result, and the bitmap is wrapped in a
        // BitmapDrawable.
        Observable.create(new Observable.OnSubscribe<BitmapDrawable>() {
            @Override
            public void call(Subscriber<? super BitmapDrawable> subscriber) {
                try {
                    subscriber.onNext(new BitmapDrawable(ImageLoader.with(context).asBitmap().load(imageUrl).submit(w, h).get()));
                    subscriber.onCompleted();
                } catch (InterruptedException e) {
                    subscriber.onError(e);
                } catch (ExecutionException e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BitmapDrawable>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed. showBannerImage is not called, so the view
                        // gets no notice of them.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BitmapDrawable bitmapDrawable) {
                        AppLog2.debug("bitmapTesttest");
                        // Runs on the main thread, so the view can apply the drawable directly.
                        callback.showBannerImage(bitmapDrawable);
                    }
                });
    }
}
