package views;

public interface WithdrawView {
    default void showWithDrawal(solrato.entitybean.personal.WithDrawalCallBackBean p0) { }

    default void showRegisterResult(int p0, solrato.entitybean.base.NotDataRegisterResponseBean p1) { }
}
