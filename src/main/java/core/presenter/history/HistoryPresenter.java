package core.presenter.history;

public class HistoryPresenter {
    public HistoryPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void loadHealthDataList(java.lang.String p0, java.lang.String p1, java.lang.String p2) {
    }
}
