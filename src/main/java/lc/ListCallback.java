/*
 * Receives the NotDataResponseBean answer to a banner statistics request.
 */
package lc;

import solrato.entitybean.base.NotDataResponseBean;

public interface ListCallback {
    void onBannerStatisticsResult(NotDataResponseBean notDataResponseBean);
}
