package views;

public interface WithdrawRecordView {
    default void showWithDrawalRecord(solrato.entitybean.personal.WithDrawalRecordCallBackBean p0) { }
}
