package app.presenter.leaderboard;

public class LeaderBoardPresenter {
    public LeaderBoardPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void requestAccountOwnerAndSelf() {
    }

    public void getAccountOwnerAndSelf() {
    }
}
