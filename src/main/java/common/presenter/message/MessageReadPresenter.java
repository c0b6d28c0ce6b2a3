package common.presenter.message;

public class MessageReadPresenter {
    public MessageReadPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void reportPvUv(java.lang.String p0) {
    }

    public void setMessageRead(java.lang.String p0) {
    }
}
