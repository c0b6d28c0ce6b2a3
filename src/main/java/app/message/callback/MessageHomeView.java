package app.message.callback;

import solrato.entitybean.message.MessageHomeUnreadCallBackBean;
import solrato.entitybean.message.MessageQuickEntranceCallBackBean;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.ShoppingCallBackBean;

/**
 * 消息首页
 */
public interface MessageHomeView {

    /**
     * 获取商城的视图
     *
     * @param shoppingCallBackBean 获取商城的数据
     */
    void onShoppingLoaded(ShoppingCallBackBean shoppingCallBackBean);

    /**
     * 获取咨询列表的数据
     *
     * @param counseListBean 获取咨询列表的bean
     */
    void onCounselLoaded(CounseListBean counseListBean);

    /**
     * 获取首页中快捷入口的数据
     *
     * @param quickEntranceCallBackBean 快捷入口
     */
    void onQuickEntranceLoaded(MessageQuickEntranceCallBackBean quickEntranceCallBackBean);

    /**
     * 获取消息首页未读消息数量
     *
     * @param messageHomeUnreadCallBackBean 获取未读消息数量
     */
    void onHomeUnreadLoaded(MessageHomeUnreadCallBackBean messageHomeUnreadCallBackBean);
}
