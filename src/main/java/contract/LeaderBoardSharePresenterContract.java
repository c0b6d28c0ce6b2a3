package contract;

public interface LeaderBoardSharePresenterContract {
    default void onLeaderBoardShareInfoResult(solrato.entitybean.help.LeaderBoardShareInfoCallbackBean p0) { }

    default void onLeaderBoardShareInfo(solrato.entitybean.help.LeaderBoardShareInfoCallbackBean p0) { }
}
