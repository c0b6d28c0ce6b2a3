package ui;

public interface NearbyDoctorViewCallback {
    void onNearbyDoctors(int p0, java.lang.String p1, java.lang.Object p2);
}
