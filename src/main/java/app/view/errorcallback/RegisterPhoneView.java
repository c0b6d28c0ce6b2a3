package app.view.errorcallback;

public interface RegisterPhoneView {
    void onRegisterResult(int p0, solrato.entitybean.base.NotDataRegisterResponseBean p1);
}
