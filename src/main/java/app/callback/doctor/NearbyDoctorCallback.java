/*
 * Receiver for a nearby doctor result, passed with a status code and a message.
 */
package app.callback.doctor;

import solrato.entitybean.doctor.NearbyDoctorCallbackbean;

public interface NearbyDoctorCallback {
    void onNearbyDoctors(int code, String string, NearbyDoctorCallbackbean resultBean);
}
