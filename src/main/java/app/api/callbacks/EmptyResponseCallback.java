/*
 * showNotData passes its bean straight to onEmptyResponse, so implementers override that method
 * instead; onEmptyResponse and onConfirm do nothing by default.
 */
package app.api.callbacks;

import saveVideoList.NotDataView;
import solrato.entitybean.base.NotDataResponseBean;

public interface EmptyResponseCallback extends NotDataView {
    default void onEmptyResponse(NotDataResponseBean notDataResponseBean) { }

    default void onConfirm() { }

    default void showNotData(NotDataResponseBean notDataResponseBean) {
        onEmptyResponse(notDataResponseBean);
    }
}
