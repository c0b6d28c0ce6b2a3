/*
 * Passes light sensor callbacks on to other code. A lux change goes to
 * LightSensorUtils.dispatchLight along with this forwarder. A threshold crossing goes to the
 * static HybridCameraController.dispatchLightSensor with the stored owner, the bright flag and the
 * lux value.
 */
package com.solrato.safe.mvp_view.activity.diagnosis.camera;

import com.solrato.safe.mvp_view.activity.diagnosis.camera.manager.LightSensorManager;
import com.solrato.safe.mvp_view.activity.diagnosis.camera.manager.LightSensorUtils;

/**
 * 内部转发器：持有外部类引用，并转发回调
 */
public final class CameraStateForwarder implements LightSensorManager.LightSensorListener {
    public final HybridCameraController owner;

    public CameraStateForwarder(HybridCameraController owner) {
        this.owner = owner;
    }

    @Override
    public void onLightChanged(float lux) {
        LightSensorUtils.dispatchLight(this, lux);
    }

    @Override
    public final void onThresholdCrossed(boolean isBright, float lux) {
        HybridCameraController.dispatchLightSensor(owner, isBright, lux);
    }

}
