/*
 * Share statistics callbacks: one receives the point-id result bean, the other receives a
 * code-and-message response when sharing is done.
 */
package address.listener;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;

/**
 * 分享统计回调接口
 *
 */
public interface SharePointCallback {

   void onSharePointId(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean);

   void onShareDone(NotDataResponseBean notDataResponseBean);

}
