package contract;

public interface ShareTaskCreditView {
    default void onCompleteShareTaskAddCreditResult(solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean p0) { }
}
