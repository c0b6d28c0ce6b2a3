package ui;

public interface DoctorSearchViewCallback {
    default void onDoctorSearch(int p0, java.lang.String p1, java.lang.Object p2) { }
}
