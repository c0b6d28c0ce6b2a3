/*
 * One callback that delivers a loaded nearby-doctor bean.
 */
package doctor.callback;

import solrato.entitybean.doctor.NearbyDoctorCallbackbean;

/**
 * 附近的医生接口
 */
public interface NearbyDoctorCallback {
    void onNearbyDoctorLoaded(NearbyDoctorCallbackbean bean);
}
