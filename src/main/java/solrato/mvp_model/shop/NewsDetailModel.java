/*
 * Fetches one news item's detail for a NewsDetailCallback. The request runs on the io scheduler,
 * with delivery on the main thread. A failure reaches the same onNewsDetailLoaded method as a new
 * bean with code -1 and the throwable's message.
 */
package solrato.mvp_model.shop;

import app.api.callbacks.NewsDetailCallback;
import rx.functions.Action1;
import app.log.AppLog;
import solrato.realm.bean.NewsDetailCallbackBean;

public class NewsDetailModel {
    private NewsDetailCallback view;

    public NewsDetailModel(NewsDetailCallback view) {
        this.view = view;
    }

    /**
     * informationId, userId and token are forwarded in the order received. The callback must read
     * the bean's code to tell a real detail from a synthesized failure.
     */
    public void getNewsDetail(String informationId, String userId, String token) {
        rx.Observable<NewsDetailCallbackBean> observable = app.network.SystemServiceHolder.getSystemService().requestNewsDetail(informationId, userId, token);
        observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Action1<NewsDetailCallbackBean>() {
                    @Override
                    public void call(NewsDetailCallbackBean newsDetailCallbackBean) {
                        view.onNewsDetailLoaded(newsDetailCallbackBean);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestNewsDetail   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NewsDetailCallbackBean bean = new NewsDetailCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onNewsDetailLoaded(bean);
                    }
                }
        );
    }
}
