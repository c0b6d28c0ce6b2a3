package core.presenter.help;

public class TemperaturePresenter {
    public TemperaturePresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void getTemperatureDataList(java.lang.String p0, java.lang.String p1, java.lang.String p2) {
    }
}
