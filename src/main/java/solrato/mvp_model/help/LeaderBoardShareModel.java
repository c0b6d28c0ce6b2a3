/*
 * Loads leaderboard share data, either by date and backNo or by a single top10code, and sends both
 * kinds of reply to the same onLeaderBoardShareInfoResult callback. Each call runs on RxJava's IO
 * scheduler and is observed on the Android main thread. On an exception, a new
 * LeaderBoardShareInfoCallbackBean with code -1 and the exception message stands in for the reply.
 */
package solrato.mvp_model.help;

import contract.LeaderBoardSharePresenterContract;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.help.LeaderBoardShareInfoCallbackBean;
import app.log.AppLog;

public class LeaderBoardShareModel {

    /**
     * Typed as the presenter contract, though named view. It receives every result from both
     * request methods.
     */
    private LeaderBoardSharePresenterContract view;


    public LeaderBoardShareModel(LeaderBoardSharePresenterContract view) {
        this.view = view;
    }


    /**
     * 获取分享数据；
     */
    public void requestLeaderBoardShareInfo(String userAccount, String userToken, String date, String backNo) {

        // date and backNo go to leaderBoardShareInfo unchanged.
        SystemServiceHolder.getSystemService().leaderBoardShareInfo(userAccount, userToken, date, backNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LeaderBoardShareInfoCallbackBean>() {
                    @Override
                    public void call(LeaderBoardShareInfoCallbackBean leaderBoardShareInfoCallbackBean) {
                        view.onLeaderBoardShareInfoResult(leaderBoardShareInfoCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestLeaderBoardShareInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        LeaderBoardShareInfoCallbackBean leaderBoardShareInfoCallbackBean = new LeaderBoardShareInfoCallbackBean();
                        leaderBoardShareInfoCallbackBean.setCode(-1);
                        leaderBoardShareInfoCallbackBean.setMsg(throwable.getMessage());
                        view.onLeaderBoardShareInfoResult(leaderBoardShareInfoCallbackBean);
                    }

                });

    }


    /**
     * 获取分享数据；
     */
    public void requestLeaderBoardShareInfoById(String userAccount, String userToken, String top10code) {

        // Both methods share one callback. A view that starts both at once gets two replies in
        // whatever order the network returns them, with nothing added here to tell them apart.
        SystemServiceHolder.getSystemService().leaderBoardShareInfoById(userAccount, userToken, top10code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LeaderBoardShareInfoCallbackBean>() {
                    @Override
                    public void call(LeaderBoardShareInfoCallbackBean leaderBoardShareInfoCallbackBean) {
                        view.onLeaderBoardShareInfoResult(leaderBoardShareInfoCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Logs under the requestLeaderBoardShareInfo label as well, so log lines
                        // from the two methods look the same.
                        AppLog.logInfo("requestLeaderBoardShareInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        LeaderBoardShareInfoCallbackBean leaderBoardShareInfoCallbackBean = new LeaderBoardShareInfoCallbackBean();
                        leaderBoardShareInfoCallbackBean.setCode(-1);
                        leaderBoardShareInfoCallbackBean.setMsg(throwable.getMessage());
                        view.onLeaderBoardShareInfoResult(leaderBoardShareInfoCallbackBean);
                    }

                });

    }
}
