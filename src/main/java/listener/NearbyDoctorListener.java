/*
 * Click callbacks for one nearby doctor item: opening it or inviting a follow; both default to
 * empty.
 */
package listener;

import solrato.entitybean.doctor.NearbyDoctorCallbackbean;

public interface NearbyDoctorListener {
    default void onNearbyDoctorClick(NearbyDoctorCallbackbean.DataBean.NearbyBean doctor) { }

    default void onInviteFollowClick(NearbyDoctorCallbackbean.DataBean.NearbyBean doctor) { }
}
