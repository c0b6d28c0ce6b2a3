package kd;

public class PasswordPresenter {
    public PasswordPresenter(android.content.Context p0, java.lang.Object p1) {
    }

    public void updatePassword(java.lang.String p0, java.lang.String p1, int p2, java.lang.String p3, java.lang.String p4) {
    }

    public void logout() {
    }

    public void submitPassword(java.lang.String p0, int p1, java.lang.String p2, java.lang.String p3) {
    }
}
