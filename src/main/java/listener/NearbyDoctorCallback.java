/*
 * Single callback receiving the loaded nearby-doctor result bean.
 */
package listener;

import solrato.entitybean.doctor.NearbyDoctorCallbackbean;

public interface NearbyDoctorCallback {
    void onNearbyDoctorLoaded(NearbyDoctorCallbackbean searchBean);
}
