/*
 * Requests invite-share information through LeaderBoardShareModel and reports it to a
 * LeaderBoardShareCallback. requestLeaderBoardShare checks the stored credentials first, while
 * requestLeaderBoardInfo forwards them without a check; share replies reach the view through
 * onLeaderBoardShare.
 */
package app.help.presenter;

import android.content.Context;
import android.text.TextUtils;

import callback3.LeaderBoardShareCallback;
import solrato.entitybean.help.LeaderBoardShareInfoCallbackBean;
import app.log.AppLog2;
import solrato.mvp_model.help.LeaderBoardShareModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 *    邀请有礼分享presenter
 */

public class LeaderBoardSharePresenter extends BasePresenter implements contract.LeaderBoardSharePresenterContract {

    private LeaderBoardShareCallback view;
    private LeaderBoardShareModel model;

    public LeaderBoardSharePresenter(Context context, LeaderBoardShareCallback leaderBoardShareCallback) {
        this.context = context;
        view = leaderBoardShareCallback;
        model = new LeaderBoardShareModel(this);
    }

    /**
     * 请求邀请有礼分享数据
     */
    public void requestLeaderBoardShare(String userId, String inviteCode) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");
        // If the stored phone or token is null or empty, nothing is sent and only an empty log
        // line is written, so this presenter gives the view no callback for that call.
        if(TextUtils.isEmpty(userPhone)||TextUtils.isEmpty(userToken)){
            AppLog2.d("");
        }else {
            model.requestLeaderBoardShareInfo(userPhone, userToken, userId, inviteCode);
        }
    }

    @Override
    public void onLeaderBoardShareInfoResult(LeaderBoardShareInfoCallbackBean leaderBoardShareInfoCallbackBean) {
        view.onLeaderBoardShare(leaderBoardShareInfoCallbackBean);
    }

    /**
     * 根据id获取邀请有礼分享详情
     * @param userId
     */
    public void requestLeaderBoardInfo(String userId) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");
        // Unlike requestLeaderBoardShare, no emptiness check is made here, so the model is called
        // even with empty credentials.
        model.requestLeaderBoardShareInfoById(userPhone, userToken, userId);
    }
}
