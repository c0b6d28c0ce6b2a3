package modelcallback;

public interface ExpressCallback extends view.ExpressView {
    default void onExpressError(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onExpressNamesResult(solrato.entitybean.new_personal.ExpressNameListCallBack p0) { }

    default void onExpressNameListLoaded(solrato.entitybean.new_personal.ExpressNameListCallBack p0) {
        onExpressNamesResult(p0);
    }

    default void onSendBackLogisticsNoLoaded(solrato.entitybean.base.NotDataResponseBean p0) {
        onExpressError(p0);
    }
}
