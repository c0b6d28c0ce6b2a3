package familyview;

public interface BandDevicePrepareView {
    default void onBandDevicePrepare(solrato.entitybean.family.BandDevicePrepareCallBackBean p0) { }

    default void onCheckPregnant(solrato.entitybean.family.BandDevicePrepareCheckPregnantCallBackBean p0) { }
}
