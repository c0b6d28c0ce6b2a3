/*
 * Combines ExpressView with two handlers, onExpressError and onExpressNamesResult, and routes the
 * other two calls into them. Implementers therefore need to override only those two handlers.
 */
package modelcallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.ExpressNameListCallBack;
import view.ExpressView;

public interface ExpressCallback extends ExpressView {
    default void onExpressError(NotDataResponseBean notDataResponseBean) { }

    default void onExpressNamesResult(ExpressNameListCallBack expressNameListCallBack) { }

    /**
     * Forwards the loaded name list unchanged to onExpressNamesResult.
     */
    default void onExpressNameListLoaded(ExpressNameListCallBack expressNameListCallBack) {
        onExpressNamesResult(expressNameListCallBack);
    }

    /**
     * The bean goes to onExpressError, so this response and errors share one handler.
     */
    default void onSendBackLogisticsNoLoaded(NotDataResponseBean notDataResponseBean) {
        onExpressError(notDataResponseBean);
    }
}
