/*
 * Lazily creates one patient ApiService. The second null check under the class lock stops
 * concurrent first callers from each building one, and volatile publishes the finished instance to
 * other threads.
 */
package app.network;

public class PatientServiceHolder {
    private static volatile ApiService patientService;

    public static ApiService getPatientService() {
        if (patientService == null) {
            synchronized (PatientServiceHolder.class) {
                if (patientService == null) {
                    patientService = PatientApiFactory.createService(ApiService.class);
                }
            }
        }
        return patientService;
    }
}
