/*
 * Requests slideshow data for a shop type and an order type, and reports the outcome to a
 * NoDataResponseCallback on the Android main thread. The call runs on the RxJava IO scheduler; any
 * error is logged and replaced by a NotDataResponseBean with code -1 and the error message.
 */
package solrato.mvp_model.shop;

import app.api.callbacks.NoDataResponseCallback;
import app.network.SystemServiceHolder;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog;

public class SlideShowModel {
    private NoDataResponseCallback view;

    public SlideShowModel(NoDataResponseCallback view) {
        this.view = view;
    }

    /**
     * 轮播图接口
     */
    public void requestSlideShow(String userId, String token, int ShopType, int tiktokOrderType) {

        SystemServiceHolder.getSystemService().getSlideShow(userId, token, ShopType, tiktokOrderType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notadta) {
                        view.onNoDataResponse(notadta);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("reqeustSlideShow   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Failure goes through onNoDataResponse, the same method as success, so
                        // the callback must check the code to tell the two apart.
                        NotDataResponseBean callbackBean = new NotDataResponseBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        view.onNoDataResponse(callbackBean);
                    }
                });
    }

}
