package common.contract.view.system;

public interface SystemMessageView extends app.callback4.MessageSecondLevelListener, app.api.callbacks.NewsDetailCallback {
    default void onMessageListResult(int p0, java.lang.String p1, solrato.entitybean.message.MessageSecondLevelCallbackBean p2) { }

    default void onBatchDeleteResult(int p0, java.lang.String p1) { }

    default void onDeleteMessageResult(int p0, java.lang.String p1) { }

    default void onReadAllResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onMessageLongClick(int p0) { }

    default void onMessageSelect(solrato.entitybean.message.MessageSecondLevelCallbackBean.DataBean.MessageBeansBean p0, int p1) { }

    default boolean onBGARefreshLayoutBeginLoadingMore(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) {
        return false;
    }

    default void onBGARefreshLayoutBeginRefreshing(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }

    default void onClearMessageResult(int p0, java.lang.String p1) { }

    default void onNoDataResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onMessageOperateResult(int p0, java.lang.String p1) { }

    default void onSystemMessageInfoList(int p0, java.lang.String p1, solrato.entitybean.personal.SystemMessageInfoListCallbackBean p2) { }

    default void onSelectBeneficiaries(solrato.entitybean.personal.SelectBeneficiariesCallbackBean p0) { }

    default void onUnReadMessageResult(solrato.entitybean.message.MessageSecondLevelUnReadCallbackBean p0) { }

    default void onSystemMessageTypes(int p0, java.lang.String p1, java.util.ArrayList<solrato.realm.bean.SystemMessageTypeBean> p2) { }

    default void onDialogClick(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onBatchReadResult(int p0, java.lang.String p1) { }

    default void onMessageItemClick(solrato.entitybean.message.MessageSecondLevelCallbackBean.DataBean.MessageBeansBean p0, int p1) { }

    default void onNewsDetailResult(solrato.realm.bean.NewsDetailCallbackBean p0) { }

    default void showMessageTypes(int p0, java.lang.String p1, java.lang.Object p2) { }

    default void showMessageRead(int p0, java.lang.String p1) { }

    default void showMessageDeleted(int p0, java.lang.String p1) { }

    default void showMessagesCleared(int p0, java.lang.String p1) { }

    default void showMessageList(int p0, java.lang.String p1, java.lang.Object p2) { }

    default void showMessageMarked(int p0, java.lang.String p1) { }

    default void showMessageSettingSaved(int p0, java.lang.String p1) { }

    default void showMessageDetail(int p0, java.lang.String p1, java.lang.Object p2) { }

    default void onMessageTypeChanged(int p0) {
        onMessageLongClick(p0);
    }
}
