package core.mvp.view.callback;

public interface ShopDataCallback {
    default void inviteGoodsListCallback(int p0, java.lang.String p1, solrato.realm.bean.ValueaddedServicebean p2) { }

    default void onBGARefreshLayoutBeginRefreshing(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }

    default boolean onBGARefreshLayoutBeginLoadingMore(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) {
        return false;
    }

    default void onDialogEvent(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void ShopClickListener(solrato.realm.bean.ValueaddedServicebean.DataBean.GoodsBean p0, java.lang.String p1) { }

    default void inviteBannerCallback(int p0, java.lang.String p1, solrato.realm.bean.ValueaddedServiceBannerBean p2) { }

    default void newsDetailCallback(solrato.realm.bean.NewsDetailCallbackBean p0) { }

    default void slideshowStatCallback(solrato.entitybean.base.NotDataResponseBean p0) { }
}
