package getScreenHeight;

public interface CompleteTaskView extends contract.ShareTaskCreditView {
    default void onCompleteTaskEarnCredit(solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean p0) { }

    default void onCompleteShareTaskAddCreditResult(solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean p0) {
        onCompleteTaskEarnCredit(p0);
    }
}
