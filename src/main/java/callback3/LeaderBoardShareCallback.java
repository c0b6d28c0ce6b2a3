/*
 * Single-method callback that delivers a LeaderBoardShareInfoCallbackBean to its implementer.
 */
package callback3;

import solrato.entitybean.help.LeaderBoardShareInfoCallbackBean;

/**
 * des:分享
 */

public interface LeaderBoardShareCallback {

    void onLeaderBoardShare(LeaderBoardShareInfoCallbackBean bean);
}
