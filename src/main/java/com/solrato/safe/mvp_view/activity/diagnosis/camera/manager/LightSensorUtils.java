/*
 * Offers a static dispatch helper that takes a light listener and a lux value.
 */
package com.solrato.safe.mvp_view.activity.diagnosis.camera.manager;

public final class LightSensorUtils {

    public static void dispatchLight(LightSensorManager.LightSensorListener listener, float value) {
    }

}
