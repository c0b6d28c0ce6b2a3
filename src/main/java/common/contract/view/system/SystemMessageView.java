/*
 * Gathers every callback a system message screen may receive. These include list, delete, batch
 * delete, clear, read and mark answers, message types, item clicks and long clicks, dialog clicks
 * and BGARefreshLayout pull events. The interface also takes on MessageSecondLevelListener's and
 * NewsDetailCallback's contracts. Every method declared here has a default body, so a screen
 * overrides only what its presenter calls.
 */
package common.contract.view.system;

import app.api.callbacks.NewsDetailCallback;
import app.callback4.MessageSecondLevelListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.message.MessageSecondLevelCallbackBean;
import solrato.entitybean.message.MessageSecondLevelUnReadCallbackBean;
import solrato.entitybean.personal.SelectBeneficiariesCallbackBean;
import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;
import solrato.realm.bean.NewsDetailCallbackBean;
import solrato.realm.bean.SystemMessageTypeBean;
import solrato.view.dialog.DialogType;
import java.util.ArrayList;

public interface SystemMessageView extends MessageSecondLevelListener, NewsDetailCallback {
    /**
     * This matches MessageSecondLevelView's signature, so one method in a screen can serve both
     * interfaces.
     */
    default void onMessageListResult(int code, String message, MessageSecondLevelCallbackBean messageBean) { }

    default void onBatchDeleteResult(int code, String message) { }

    /**
     * The signature is the same as MessageSecondLevelView's, so a single override satisfies both
     * interfaces.
     */
    default void onDeleteMessageResult(int code, String message) { }

    default void onReadAllResult(NotDataResponseBean bean) { }

    default void onMessageLongClick(int position) { }

    default void onMessageSelect(MessageSecondLevelCallbackBean.DataBean.MessageBeansBean messageBeanBean, int position) { }

    /**
     * Returning false keeps the layout out of its load-more state, so a screen that does not
     * override this never pages further.
     */
    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        return false;
    }

    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) { }

    default void onClearMessageResult(int code, String message) { }

    default void onNoDataResult(NotDataResponseBean bean) { }

    default void onMessageOperateResult(int code, String message) { }

    default void onSystemMessageInfoList(int code, String message, SystemMessageInfoListCallbackBean bean) { }

    default void onSelectBeneficiaries(SelectBeneficiariesCallbackBean bean) { }

    default void onUnReadMessageResult(MessageSecondLevelUnReadCallbackBean messageSecondLevelUnReadCallbackBean) { }

    default void onSystemMessageTypes(int code, String message, ArrayList<SystemMessageTypeBean> typeList) { }

    default void onDialogClick(DialogType type, String tab, Object object) { }

    default void onBatchReadResult(int code, String message) { }

    default void onMessageItemClick(MessageSecondLevelCallbackBean.DataBean.MessageBeansBean messageBeansBean, int position) { }

    default void onNewsDetailResult(NewsDetailCallbackBean newsDetailCallbackBean) { }

    /**
     * The result is typed as Object, so the implementing screen casts it to the bean it expects.
     */
    default void showMessageTypes(int statusCode, String message, Object result) { }

    default void showMessageRead(int statusCode, String message) { }

    default void showMessageDeleted(int statusCode, String message) { }

    default void showMessagesCleared(int statusCode, String message) { }

    /**
     * The result arrives as Object and must be cast by the screen.
     */
    default void showMessageList(int statusCode, String message, Object result) { }

    default void showMessageMarked(int statusCode, String message) { }

    default void showMessageSettingSaved(int statusCode, String message) { }

    default void showMessageDetail(int statusCode, String message, Object result) { }

    default void onMessageTypeChanged(int typeId) { }
}
