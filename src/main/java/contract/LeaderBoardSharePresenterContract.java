/*
 * Share info for the leaderboard. Both methods take the same bean and stay separate no-ops.
 */
package contract;

import solrato.entitybean.help.LeaderBoardShareInfoCallbackBean;

public interface LeaderBoardSharePresenterContract {
    default void onLeaderBoardShareInfoResult(LeaderBoardShareInfoCallbackBean leaderBoardShareInfoCallbackBean) { }

    default void onLeaderBoardShareInfo(LeaderBoardShareInfoCallbackBean leaderBoardShareInfoCallbackBean) { }
}
