/*
 * Presenter for search: hot words, recommendations, keyword search, and clearing or deleting
 * history, each sent to SearchModel with the stored phone and token. Every reply bean is handed to
 * the SearchView as received. The two handlers that compare the code against 200 call the same
 * view method in both branches, so the view must check the code itself.
 */
package app.presenter2;

import android.content.Context;

import app.api.callbacks.SearchCallback;
import searchcontract.SearchView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.service.NewrSearchCallBackBean;
import app.log.AppLog2;
import solrato.mvp_model.shop.SearchModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.SearchRecommendBean;
import solrato.realm.bean.SearchTopHorBean;
import solrato.utilpackage.SharedPrefsHelper;

public class SearchPresenter extends BasePresenter implements SearchCallback {
    private SearchView view;
    private SearchModel model;

    public SearchPresenter(Context mContext, SearchView view) {
        this.context=mContext;
        this.view=view;
        model = new SearchModel(this);
    }

    /**
     * 搜索为空
     */
    @Override
    public void onSearchEmpty(NotDataResponseBean notDataResponseBean) {
        view.showSearchEmpty(notDataResponseBean);
    }

    /**
     * 清除搜索记录
     */
    public void requestHotSearch() {
        // Takes no caller input: only the stored phone and token go to the model's
        // clearSearchHistory.
        String phone= SharedPrefsHelper.getUserString("phone");
        String token= SharedPrefsHelper.getUserString("token");
        model.clearSearchHistory(phone,token);
    }

    /**
     * 请求搜索头部
     */
    public void requestSearchTop() {
        String phone= SharedPrefsHelper.getUserString("phone");
        String token= SharedPrefsHelper.getUserString("token");
        // Like the call above, only phone and token are sent, here to the model's searchResult.
        model.searchResult(phone,token);
    }

    /**
     * 请求新的搜索方法
     * @param keyword 关键词
     * @param text
     * @param pageNum
     * @param cursor
     */
    public void requestSearch(String keyword,int text,int pageNum,int cursor){
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // Logs every search argument except the token before sending; text is an int and is logged
        // under the sign label.
        AppLog2.log("======搜索参数："+phone);
        AppLog2.log("======搜索参数 vague："+keyword);
        AppLog2.log("======搜索参数 sign："+text);
        AppLog2.log("======搜索参数 pageNum："+pageNum);
        AppLog2.log("======搜索参数 cursor："+cursor);
        // The four caller values are passed in the order keyword, text, pageNum, cursor. pageNum
        // and cursor are not checked, so zero or negative values reach the model as they are.
        model.searchNewResult(phone,token,keyword,text,pageNum,cursor);


    }

    /**
     * 请求搜索推荐
     *
     */
    public void requestSearchRecommend() {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.searchRecommend(phone, token);
    }

    /**
     * 处理搜索推荐回调
     */
    @Override
    public void onSearchRecommended(SearchRecommendBean searchRecommendBean) {
        // Both branches make the same call, so a failed recommendation reaches the view exactly
        // like a successful one.
        if (searchRecommendBean.getCode() == 200) {
            view.showSearchRecommend(searchRecommendBean);
        } else {
            view.showSearchRecommend(searchRecommendBean);
        }

    }

    /**
     * 新删除搜索记录
     * @param jsonString
     */
    public void requestSearchDelete(String jsonString) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // The delete request is a single caller string, passed after phone and token to
        // searchCounselling.
        model.searchCounselling(phone, token, jsonString);
    }

    /**
     * 处理搜索结果回调
     */
    @Override
    public void onSearchResult(NewrSearchCallBackBean newrSearchCallBackBean) {
        view.showSearchResult(newrSearchCallBackBean);
    }

    /**
     * 处理搜索热词回调
     */
    @Override
    public void onHotSearchLoaded(SearchTopHorBean searchTopHorBean) {
        view.showHotSearch(searchTopHorBean);
    }

    /**
     * 处理健康商城顶部搜索词条件搜索 回调
     */
    @Override
    public void onCounselorListLoaded(CounseListBean counselorListBean) {
        // As with recommendations, the counselor list bean reaches showCounselList whatever its
        // code.
        if (counselorListBean.getCode() == 200) {
            view.showCounselList(counselorListBean);
        } else {
            view.showCounselList(counselorListBean);
        }
    }

}
