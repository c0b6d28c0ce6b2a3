/*
 * Share-tracking requests. One fetches a point id for a user and a uuid; the other records a share
 * event with a point id, page id, share type, source and status. Both call the shared system
 * service, run on the io scheduler and deliver to a ShareStatisticCallback on the Android main
 * thread, each through its own method. The model stores no point id, so a caller passes it into
 * the record request itself. Success and failure both log a debug line, and a failure becomes a
 * bean with code -1 and the exception message.
 */
package solrato.mvp_model.publics;

import app.network.SystemServiceHolder;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import app.view.callback.ShareStatisticCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import app.log.AppLog2;

/**
 * @Description:分享的埋点请求 model
 */

public class ShareStatisticModel {

    private ShareStatisticCallback view;

    public ShareStatisticModel(ShareStatisticCallback view) {
        this.view = view;
    }


    /**
     * 请求分享埋点记录
     */
    public void requestShareStatisticRecord(String userId, String token, String pointId, String pageId, int shareType, String shareSource, int shareStatus) {
        // All seven arguments are forwarded unchanged, with no checks here.
        Observable<NotDataResponseBean> observable = SystemServiceHolder.getSystemService()
                .recordShareStatistic(userId, token, pointId, pageId, shareType, shareSource, shareStatus);

        Subscription s = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean m) {
                        AppLog2.logDebug("请求分享埋点记录回调  成功");
                        // The reply goes to onShareStatisticCallbackRecorded, separate from the
                        // point-id callback.
                        view.onShareStatisticCallbackRecorded(m);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logDebug("请求分享埋点记录回调  失败");
                        throwable.printStackTrace();
                        // Same -1 convention for a failed record request. msg may be null.
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onShareStatisticCallbackRecorded(bean);
                    }
                }
                );
    }

    /**
     * 获取埋点id
     */
    public void requestShareStatisticPointId(String userId, String uuid) {

        // This request sends a uuid where the other requests send a token.
        Observable<ShareStatisticGetPointIdCallbackBean> observable = SystemServiceHolder.getSystemService()
                .getShareStatisticPointId(userId, uuid);

        Subscription s = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ShareStatisticGetPointIdCallbackBean>() {
                    @Override
                    public void call(ShareStatisticGetPointIdCallbackBean bean) {
                        AppLog2.logDebug("获取埋点id回调  成功");
                        view.onShareStatisticCallbackPointId(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logDebug("获取埋点id回调  失败");
                        throwable.printStackTrace();
                        // Code -1 here means no point id came back, so the callback should check
                        // the code before using the bean's data.
                        ShareStatisticGetPointIdCallbackBean bean = new ShareStatisticGetPointIdCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onShareStatisticCallbackPointId(bean);

                    }
                }
                );
    }

}
