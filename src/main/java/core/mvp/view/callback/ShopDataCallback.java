/*
 * Callbacks for a shop screen: goods-list and banner answers, news detail, slideshow statistics,
 * dialog events, goods clicks and BGARefreshLayout refresh and load-more. Every method has a
 * default, so an implementer needs none of them.
 */
package core.mvp.view.callback;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.NewsDetailCallbackBean;
import solrato.realm.bean.ValueaddedServiceBannerBean;
import solrato.realm.bean.ValueaddedServicebean;
import solrato.view.dialog.DialogType;

public interface ShopDataCallback {
    default void inviteGoodsListCallback(int responseCode, String responseString, ValueaddedServicebean servicebean) { }

    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) { }

    /**
     * Unless overridden, reports false to BGARefreshLayout, so the layout is told no load-more
     * began; a screen that pages its list must override this.
     */
    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    default void onDialogEvent(DialogType dialogType, String value, Object extra) { }

    default void ShopClickListener(ValueaddedServicebean.DataBean.GoodsBean dataBean, String goodsId) { }

    default void inviteBannerCallback(int responseCode, String responseString, ValueaddedServiceBannerBean bannerDataBean) { }

    default void newsDetailCallback(NewsDetailCallbackBean newsDetailCallbackBean) { }

    default void slideshowStatCallback(NotDataResponseBean callbackBean) { }
}
