package common.presenter.service;

public class VoiceHelper {
    public VoiceHelper(java.lang.Object p0, java.lang.Object p1) {
    }

    public void start() {
    }
}
