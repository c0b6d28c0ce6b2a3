package views;

import solrato.entitybean.personal.WithDrawalRecordCallBackBean;

public interface WithdrawRecordView {
    default void showWithDrawalRecord(WithDrawalRecordCallBackBean withDrawalRecordCallBackBean) { }
}
