package app.presenter.shop;

public class HerbalTeaChoicePresenter {
    public HerbalTeaChoicePresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void requestWearUserList() {
    }
}
