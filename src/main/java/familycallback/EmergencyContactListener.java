package familycallback;

public interface EmergencyContactListener {
    default void onEmergencyContactClick(int p0, solrato.entitybean.family.FamilyBandEmergencyListBean p1) { }
}
