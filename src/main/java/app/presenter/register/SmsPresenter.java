package app.presenter.register;

public class SmsPresenter {
    public SmsPresenter(android.content.Context p0, java.lang.Object p1) {
    }

    public void requestSms(java.lang.String p0) {
    }
}
