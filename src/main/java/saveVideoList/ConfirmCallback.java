/*
 * Gathers the callbacks of message, push, beneficiary, credit and video detail screens as default
 * methods, so an implementer overrides only what it needs. Most defaults do nothing. The video
 * detail defaults instead form a forwarding chain: onTiktokDetailLoaded calls
 * onTiktokDetailCallback, which calls onTiktokDetailResult, then onTikTokDetail, ending at
 * onVideoDetailLoaded, the only empty link. An override of any link receives every call that
 * enters the chain before it.
 */
package saveVideoList;

import android.content.Context;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import java.util.ArrayList;
import java.util.Map;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.message.MessageSecondLevelCallbackBean;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import solrato.entitybean.personal.SelectBeneficiariesCallbackBean;
import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.entitybean.tiktok.TiktokDetailCallbackBean;
import solrato.realm.bean.CommentListBean;
import solrato.realm.bean.FabulousBean;
import solrato.realm.bean.SystemMessageTypeBean;

public interface ConfirmCallback {
    /**
     * Forwards to onTiktokDetailResult. An override here that calls onTiktokDetailLoaded would
     * recurse without end, since that default calls back into this method.
     */
    default void onTiktokDetailCallback(TiktokDetailCallbackBean bean) {
        onTiktokDetailResult(bean);
    }

    /**
     * Push callbacks: a raw CPushMessage, a shown notification with its extras as a map, and an
     * opened notification whose extras arrive as a single string.
     */
    default void onMessage(Context context, CPushMessage cPushMessage) { }

    default void onNotification(Context context, String title, String summary, Map<String, String> extraMap) { }

    default void onNotificationOpened(Context context, String title, String summary, String extraMap) { }

    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) { }

    /**
     * The false default tells BGARefreshLayout that no further loading has begun.
     */
    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        return false;
    }

    /**
     * Click and long-click both hand over the tapped message together with the id of its message
     * type.
     */
    default void onMessageLongClicked(MessageSecondLevelCallbackBean.DataBean.MessageBeansBean messageBeansBean, int messageTypeId) { }

    default void onMessageClicked(MessageSecondLevelCallbackBean.DataBean.MessageBeansBean messageBeansBean, int messageTypeId) { }

    default void onMessageTypeChanged(int typeId) { }

    default void onSecondLevelMessagesLoaded(int code, String msg, MessageSecondLevelCallbackBean messageSecondLevelCallbackBean) { }

    default void onMessageStatsLoaded(int statusCode, String message) { }

    default void onMessageDeleted(int code, String msg) { }

    default void onMessageUpdated(int statusCode, String message) { }

    default void onDoctorChatDeleted(int code, String msg) { }

    default void onRequestFailed(int statusCode, String message) { }

    default void onSystemMessageTypesLoaded(int code, String msg, ArrayList<SystemMessageTypeBean> systemMessageTypeBeans) { }

    default void onSystemMessageInfoLoaded(int code, String msg, SystemMessageInfoListCallbackBean bean) { }

    default void onBeneficiariesSelected(SelectBeneficiariesCallbackBean data) { }

    default void onBeneficiaryAdded(NotDataResponseBean data) { }

    /**
     * Entry point of the detail chain; it forwards the bean unchanged.
     */
    default void onTiktokDetailLoaded(TiktokDetailCallbackBean tiktokCallbackBean) {
        onTiktokDetailCallback(tiktokCallbackBean);
    }

    default void onTiktokDetailResult(TiktokDetailCallbackBean callbackBean) {
        onTikTokDetail(callbackBean);
    }

    /**
     * Reports the new state as one flag rather than as separate resume and pause calls.
     */
    default void onStateChanged(boolean isResumed) { }

    default void onVoicePlayStateChanged(int result, String id, String comeFrom) { }

    default void onCreditsTaskChecked(CreditsTaskIsCopletedCallbackBean body) { }

    /**
     * Last forwarding link, so overriding onVideoDetailLoaded alone is enough to receive detail
     * results from any entry above it.
     */
    default void onTikTokDetail(TiktokDetailCallbackBean tiktokDetailCallbackBean) {
        onVideoDetailLoaded(tiktokDetailCallbackBean);
    }

    default void onFabulousResult(int code, String msg, FabulousBean fabulousBean) { }

    default void onCollectResult(int code, String msg, CommentListBean commentListBean) { }

    default void onCommentResult(int code, String msg) { }

    default void onSubmitDone(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) { }

    default void onLearnTaskCompleted(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) { }

    default void onMedalTaskInfo(MedalTaskInfoCallbackBean medalTaskInfoCallbackBean) { }

    default void onSharePoint(NotDataResponseBean notDataResponseBean) { }

    default void onShareGetPoint(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) { }

    default void onMedalGain(MedalGainCallbackBean medalGainCallbackBean) { }

    default void onFabulousChanged(int code, String msg, FabulousBean fabulousBean) { }

    default void onVideoDetailLoaded(TiktokDetailCallbackBean tiktokDetailCallbackBean) { }
}
