package views;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.personal.WithDrawalCallBackBean;

public interface WithdrawView {
    default void showWithDrawal(WithDrawalCallBackBean bean) { }

    default void showRegisterResult(int code, NotDataRegisterResponseBean notDataRegisterResponseBean) { }
}
