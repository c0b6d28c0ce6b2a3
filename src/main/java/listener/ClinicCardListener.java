package listener;

public interface ClinicCardListener {
    default void onClinicExitClick(int p0) { }

    default void onClinicUploadClick(int p0) { }
}
