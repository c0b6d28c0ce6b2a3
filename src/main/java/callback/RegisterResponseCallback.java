package callback;

public interface RegisterResponseCallback extends app.view.errorcallback.RegisterPhoneView {
    void onRegisterResult(int p0, solrato.entitybean.base.NotDataRegisterResponseBean p1);
}
