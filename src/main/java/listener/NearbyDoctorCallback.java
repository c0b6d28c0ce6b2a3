package listener;

public interface NearbyDoctorCallback {
    void onNearbyDoctorLoaded(solrato.entitybean.doctor.NearbyDoctorCallbackbean p0);
}
