/*
 * Receiver for a doctor search result, passed with a status code and a message.
 */
package app.callback.doctor;

import solrato.entitybean.doctor.DoctorSearchCallbackbean;

public interface DoctorSearchCallback {
    void onDoctorSearch(int success_code, String string, DoctorSearchCallbackbean resultBean);
}
