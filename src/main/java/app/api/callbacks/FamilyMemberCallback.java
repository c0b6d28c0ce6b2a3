package app.api.callbacks;

public interface FamilyMemberCallback {
    default void onInspectionIdLoaded(solrato.entitybean.agent.InspectionIdBean p0) { }

    default void onWearUserByAppUserIdLoaded(solrato.entitybean.family.WearUserByAppUserIdCallbackBean p0) { }
}
