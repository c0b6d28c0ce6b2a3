/*
 * Runs a tag search and hands the CounseListBean result to onSearchTagResult. The shared service
 * is called on RxJava's IO scheduler and the result is delivered on the Android main thread. An
 * exception becomes a CounseListBean with code -1 and the exception message.
 */
package solrato.mvp_model.help;

import contract.SearchTagView;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import app.log.AppLog;
import solrato.realm.bean.CounseListBean;

public class SearchTagModel {

    private SearchTagView view;


    public SearchTagModel(SearchTagView view) {
        this.view = view;
    }


    public void requestSearchTagResult(String userSerialNumber, String userAccount, String content, String keyword, String flag, int loadId) {

        // The first two arguments are handed on in swapped order, userAccount first and then
        // userSerialNumber, whereas this method takes the serial number first.
        SystemServiceHolder.getSystemService().searchTagResult(userAccount, userSerialNumber, content, keyword, flag, loadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CounseListBean>() {
                    @Override
                    public void call(CounseListBean counseListBean) {
                        view.onSearchTagResult(counseListBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestSearchTagResult   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        CounseListBean counseListBean = new CounseListBean();
                        counseListBean.setCode(-1);
                        counseListBean.setMsg(throwable.getMessage());
                        view.onSearchTagResult(counseListBean);
                    }

                });

    }
}
