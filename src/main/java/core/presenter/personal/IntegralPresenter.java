package core.presenter.personal;

public class IntegralPresenter {
    public IntegralPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void loadData() {
    }
}
