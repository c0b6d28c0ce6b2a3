package app.presenter.shop;

public class OrganRiskPresenter {
    public OrganRiskPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void requestOrganRiskWearUsers(java.lang.String p0) {
    }
}
