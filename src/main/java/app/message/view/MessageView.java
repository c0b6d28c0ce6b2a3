/*
 * Message screen callbacks for shop data, home unread counts, quick entrances and the counsel
 * list. Two of them receive the response code and message separately, beside the bean.
 */
package app.message.view;

import solrato.entitybean.message.MessageHomeUnreadCallBackBean;
import solrato.entitybean.message.MessageQuickEntranceCallBackBean;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.ShoppingCallBackBean;

public interface MessageView {
    void onShopping(ShoppingCallBackBean callbackBean);

    void onMessageHomeUnread(MessageHomeUnreadCallBackBean callbackBean);

    void onQuickEntrance(int code,String msg,MessageQuickEntranceCallBackBean callbackBean);
     //消息列表
    void onCounselList(int code, String msg, CounseListBean counseListBean);
}
