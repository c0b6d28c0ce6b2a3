package saveVideoList;

public interface ConfirmCallback {
    default void onTiktokDetailCallback(solrato.entitybean.tiktok.TiktokDetailCallbackBean p0) {
        onTiktokDetailResult(p0);
    }

    default void onMessage(android.content.Context p0, com.alibaba.sdk.android.push.notification.CPushMessage p1) { }

    default void onNotification(android.content.Context p0, java.lang.String p1, java.lang.String p2, java.util.Map<java.lang.String, java.lang.String> p3) { }

    default void onNotificationOpened(android.content.Context p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) { }

    default void onBGARefreshLayoutBeginRefreshing(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }

    default boolean onBGARefreshLayoutBeginLoadingMore(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) {
        return false;
    }

    default void onMessageLongClicked(solrato.entitybean.message.MessageSecondLevelCallbackBean.DataBean.MessageBeansBean p0, int p1) { }

    default void onMessageClicked(solrato.entitybean.message.MessageSecondLevelCallbackBean.DataBean.MessageBeansBean p0, int p1) { }

    default void onMessageTypeChanged(int p0) { }

    default void onSecondLevelMessagesLoaded(int p0, java.lang.String p1, solrato.entitybean.message.MessageSecondLevelCallbackBean p2) { }

    default void onMessageStatsLoaded(int p0, java.lang.String p1) { }

    default void onMessageDeleted(int p0, java.lang.String p1) { }

    default void onMessageUpdated(int p0, java.lang.String p1) { }

    default void onDoctorChatDeleted(int p0, java.lang.String p1) { }

    default void onRequestFailed(int p0, java.lang.String p1) { }

    default void onSystemMessageTypesLoaded(int p0, java.lang.String p1, java.util.ArrayList<solrato.realm.bean.SystemMessageTypeBean> p2) { }

    default void onSystemMessageInfoLoaded(int p0, java.lang.String p1, solrato.entitybean.personal.SystemMessageInfoListCallbackBean p2) { }

    default void onBeneficiariesSelected(solrato.entitybean.personal.SelectBeneficiariesCallbackBean p0) { }

    default void onBeneficiaryAdded(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onTiktokDetailLoaded(solrato.entitybean.tiktok.TiktokDetailCallbackBean p0) {
        onTiktokDetailCallback(p0);
    }

    default void onTiktokDetailResult(solrato.entitybean.tiktok.TiktokDetailCallbackBean p0) {
        onTikTokDetail(p0);
    }

    default void onStateChanged(boolean p0) { }

    default void onResult2(int p0, java.lang.String p1, java.lang.String p2) { }

    default void onCreditsTaskChecked(solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean p0) { }

    default void onTikTokDetail(solrato.entitybean.tiktok.TiktokDetailCallbackBean p0) {
        onVideoDetailLoaded(p0);
    }

    default void onFabulousResult(int p0, java.lang.String p1, solrato.realm.bean.FabulousBean p2) { }

    default void onCollectResult(int p0, java.lang.String p1, solrato.realm.bean.CommentListBean p2) { }

    default void onCommentResult(int p0, java.lang.String p1) { }

    default void onSubmitDone(solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean p0) { }

    default void onLearnTaskCompleted(solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean p0) { }

    default void onMedalTaskInfo(solrato.entitybean.personal.MedalTaskInfoCallbackBean p0) { }

    default void onSharePoint(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onShareGetPoint(solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean p0) { }

    default void onMedalGain(solrato.entitybean.personal.MedalGainCallbackBean p0) { }

    default void onFabulousChanged(int p0, java.lang.String p1, solrato.realm.bean.FabulousBean p2) { }

    default void onVideoDetailLoaded(solrato.entitybean.tiktok.TiktokDetailCallbackBean p0) { }
}
