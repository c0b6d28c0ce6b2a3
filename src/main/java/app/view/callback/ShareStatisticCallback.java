/*
 * Receives the two share-statistics replies: the result of recording a share, and the key for a
 * new share record.
 */
package app.view.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;

public interface ShareStatisticCallback {
    void onShareStatisticCallbackRecorded(NotDataResponseBean notDataResponseBean);

    //获取分享记录表主键回调
    void onShareStatisticCallbackPointId(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean);
}
