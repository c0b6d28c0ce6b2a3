package common.presenter.shop;

public class WearUserChoicePresenter {
    public WearUserChoicePresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void loadWearUsers() {
    }
}
