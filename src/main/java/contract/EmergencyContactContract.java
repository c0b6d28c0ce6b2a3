package contract;

public interface EmergencyContactContract {
    default void onEmergencyRemoved(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onEmergencyEdited(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onEmergencyAdded(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onEmergencyContactAdded(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onEmergencyContactUpdated(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onEmergencyContactDeleted(solrato.entitybean.base.NotDataResponseBean p0) { }
}
