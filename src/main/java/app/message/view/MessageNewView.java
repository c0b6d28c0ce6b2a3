/*
 * Callbacks for message queries: an empty-data response and the newest unread messages.
 */
package app.message.view;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.message.MessageNewUnreadCallbackBean;

public interface MessageNewView {
    void onNoData(NotDataResponseBean notDataResponseBean);
     //查询最新未读信息
    void onNewUnread(MessageNewUnreadCallbackBean callbackBean);
}
