package listener;

public interface NearbyDoctorListener {
    default void onNearbyDoctorClick(solrato.entitybean.doctor.NearbyDoctorCallbackbean.DataBean.NearbyBean p0) { }

    default void onInviteFollowClick(solrato.entitybean.doctor.NearbyDoctorCallbackbean.DataBean.NearbyBean p0) { }
}
