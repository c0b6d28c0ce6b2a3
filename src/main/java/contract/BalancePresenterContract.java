package contract;

public interface BalancePresenterContract {
    default void onBalanceOut(solrato.entitybean.help.BalioutCallBackBean p0) { }

    default void onCreateReport(solrato.entitybean.help.BalioutCallBackBean p0) { }
}
