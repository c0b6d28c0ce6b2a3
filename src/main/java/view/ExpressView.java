package view;

public interface ExpressView {
    default void onExpressNameListLoaded(solrato.entitybean.new_personal.ExpressNameListCallBack p0) { }

    default void onSendBackLogisticsNoLoaded(solrato.entitybean.base.NotDataResponseBean p0) { }
}
