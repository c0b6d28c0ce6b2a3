package view;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.ExpressNameListCallBack;

public interface ExpressView {
    default void onExpressNameListLoaded(ExpressNameListCallBack expressNameListCallBack) { }

    default void onSendBackLogisticsNoLoaded(NotDataResponseBean notDataResponseBean) { }
}
