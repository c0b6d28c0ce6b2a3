package common.presenter.message;

public class MessageSecondLevelPresenter {
    public MessageSecondLevelPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void loadMessages(int p0, int p1) {
    }

    public void deleteMessage(java.lang.String p0) {
    }
}
