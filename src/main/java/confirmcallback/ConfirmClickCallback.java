package confirmcallback;

public interface ConfirmClickCallback extends familycallback.EmergencyContactListener, callbacks.WheelResultCallback {
    default void onValueChanged(int p0) { }

    default void onEmergencyItemClick(int p0, solrato.entitybean.family.FamilyBandEmergencyListBean p1) { }

    default void onEmergencyContactClick(int p0, solrato.entitybean.family.FamilyBandEmergencyListBean p1) {
        onEmergencyItemClick(p0, p1);
    }
}
