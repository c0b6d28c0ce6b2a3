package consult;

public interface ActiveConsultOrderCallback {
    void onBuildActiveConsultOrder(solrato.entitybean.hospital.BuildActiveConsultOrderCallbackBean p0);
}
