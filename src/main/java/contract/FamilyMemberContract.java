package contract;

public interface FamilyMemberContract {
    default void onFamilyMemberResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onCreateReport(solrato.entitybean.base.NotDataResponseBean p0) { }
}
