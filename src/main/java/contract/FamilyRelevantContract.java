/*
 * Callbacks for unbinding, updating and related apps, plus removal of system messages and their
 * details. onRelevantResult and onRelevantApp take the same bean but are independent.
 */
package contract;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.RelevanlyAppCallBackBean;

public interface FamilyRelevantContract {
    default void onUnbindResult(NotDataResponseBean notDataResponseBean) { }

    default void onUpdateResult(NotDataResponseBean notDataResponseBean) { }

    default void onRelevantResult(RelevanlyAppCallBackBean relevanlyAppCallBackBean) { }

    default void onRelevantApp(RelevanlyAppCallBackBean bean) { }

    default void onRemoveSystemMessage(NotDataResponseBean bean) { }

    default void onRemoveSystemMessageDetail(NotDataResponseBean bean) { }
}
