package contract;

public interface FamilyRelevantContract {
    default void onUnbindResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onUpdateResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onRelevantResult(solrato.entitybean.family.RelevanlyAppCallBackBean p0) { }

    default void onRelevantApp(solrato.entitybean.family.RelevanlyAppCallBackBean p0) { }

    default void onRemoveSystemMessage(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onRemoveSystemMessageDetail(solrato.entitybean.base.NotDataResponseBean p0) { }
}
