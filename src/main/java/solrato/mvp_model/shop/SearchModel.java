/*
 * Serves the search screen: it clears history, loads hot searches and recommendations, runs a
 * keyword search and searches counsellors. Each request runs on the io scheduler and reports on
 * the main thread to its own SearchCallback method. The model keeps only the callback, so the
 * calls are independent and may be made in any order. Every failure becomes a new bean of the
 * expected type with code -1 and the throwable's message, delivered through the same method as
 * success.
 */
package solrato.mvp_model.shop;

import app.api.callbacks.SearchCallback;
import rx.functions.Action1;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.service.NewrSearchCallBackBean;
import app.log.AppLog;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.SearchRecommendBean;
import solrato.realm.bean.SearchTopHorBean;

public class SearchModel {
    private SearchCallback view;

    public SearchModel(SearchCallback view) {
        this.view = view;
    }

    /**
     * The service takes number before token, the reverse of this method's parameters. The result,
     * success or failure, goes to onSearchEmpty.
     */
    public void clearSearchHistory(String token, String number) {
        rx.Observable<NotDataResponseBean> notDataResponseBean = app.network.SystemServiceHolder.getSystemService().requestClearSearchHistory(number, token);
        notDataResponseBean.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        view.onSearchEmpty(notDataResponseBean);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestClearSearchHistory   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Failure bean with code -1 and the throwable's message, so onSearchEmpty
                        // handles both outcomes.
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onSearchEmpty(bean);


                    }
                }
        );
    }

    public void searchResult(String number, String token) {
        // requestSearchTop takes the phone number first and the token second.
        rx.Observable<SearchTopHorBean> searchTopHorBeanObservable = app.network.SystemServiceHolder.getSystemService().requestSearchTop(number, token);
        // Hot-search results and synthesized failures both go to onHotSearchLoaded on the main
        // thread.
        searchTopHorBeanObservable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Action1<SearchTopHorBean>() {
                    @Override
                    public void call(SearchTopHorBean searchTopHorBean) {
                        view.onHotSearchLoaded(searchTopHorBean);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // searchCounselling logs under this same requestSearchResult label, so log
                        // lines from the two methods share it.
                        AppLog.logInfo("requestSearchResult   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        SearchTopHorBean searchTopHorBean = new SearchTopHorBean();
                        searchTopHorBean.setCode(-1);
                        searchTopHorBean.setMsg(throwable.getMessage());
                        view.onHotSearchLoaded(searchTopHorBean);
                    }
                }
        );
    }

    /**
     * userId fills both the first and third service arguments, keyWord the second, and a fixed 1
     * follows serviceType. token, channelId, id and serviceType pass through unchanged in between.
     */
    public void searchNewResult(String userId, String keyWord, String token, int channelId, int id, int serviceType) {
        rx.Observable<NewrSearchCallBackBean> searchBeanObservable = app.network.SystemServiceHolder.getSystemService().requestSearchNewResult(
                userId, keyWord, userId,
                token, channelId,
                id, serviceType, 1

        );
        searchBeanObservable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Action1<NewrSearchCallBackBean>() {
                    @Override
                    public void call(NewrSearchCallBackBean searchBean) {
                        view.onSearchResult(searchBean);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestSearchNewResult   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Failure bean with code -1 and the error message, sent to onSearchResult
                        // like a real reply.
                        NewrSearchCallBackBean bean = new NewrSearchCallBackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onSearchResult(bean);
                    }
                }
        );

    }

    //搜索推荐
    public void searchRecommend(String userId, String token) {
        // requestSearchRecommend takes token before userId, the reverse of this method's
        // parameters.
        rx.Observable<SearchRecommendBean> searchRecommendBeanObservable = app.network.SystemServiceHolder.getSystemService().requestSearchRecommend(token, userId);
        searchRecommendBeanObservable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Action1<SearchRecommendBean>() {
                    @Override
                    public void call(SearchRecommendBean searchRecommendBean) {
                        view.onSearchRecommended(searchRecommendBean);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestSearchRecommend   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Failure bean with code -1 and the throwable's message, delivered to
                        // onSearchRecommended.
                        SearchRecommendBean bean = new SearchRecommendBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onSearchRecommended(bean);
                    }
                }
        );
    }

    /*
      查询心理咨询师列表
     */
    public void searchCounselling(String userId, String token, String keyName) {
        // The service takes token, userId and keyName in that order. Results go to
        // onCounselorListLoaded, separate from the other search callbacks.
        rx.Observable<CounseListBean> counselorBeanObservable = app.network.SystemServiceHolder.getSystemService().requestCounsellingSearch(token, userId, keyName);
        counselorBeanObservable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Action1<CounseListBean>() {
                    @Override
                    public void call(CounseListBean counselorBean) {
                        view.onCounselorListLoaded(counselorBean);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestSearchResult   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Failure bean with code -1 and the throwable's message, passed to
                        // onCounselorListLoaded.
                        CounseListBean bean = new CounseListBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());

                        view.onCounselorListLoaded(bean);
                    }
                }
        );
    }

}
