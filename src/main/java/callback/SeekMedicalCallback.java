package callback;

public interface SeekMedicalCallback {
    default void onSeekMedical(solrato.entitybean.doctor.CommunityDoctorSeekMedicalCallbackBean p0) { }

    default void onSeekMedicalError(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onNotDataResponse(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onSeekMedicalNoData(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onSeekMedicalLoaded(solrato.entitybean.doctor.CommunityDoctorSeekMedicalCallbackBean p0) { }

    default void onSeekMedicalResult(solrato.entitybean.base.NotDataResponseBean p0) { }
}
