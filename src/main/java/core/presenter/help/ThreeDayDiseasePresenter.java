package core.presenter.help;

public class ThreeDayDiseasePresenter {
    public ThreeDayDiseasePresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void loadThreeDayDisease(java.lang.String p0) {
    }
}
