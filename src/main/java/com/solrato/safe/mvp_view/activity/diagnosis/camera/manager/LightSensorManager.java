/*
 * Reads the device's default ambient light sensor and passes readings to one LightSensorListener.
 * A caller sets the listener, then pairs startListening with stopListening. While enabled,
 * onSensorChanged drops events that arrive within 200 ms of the last accepted one. It reports each
 * accepted lux value, and also reports when that value is at or below the low threshold or at or
 * above the high one.
 */
package com.solrato.safe.mvp_view.activity.diagnosis.camera.manager;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class LightSensorManager implements SensorEventListener {

    /**
     * Minimum wall-clock gap between accepted readings; events that arrive sooner are dropped, not
     * queued.
     */
    private static final int SAMPLE_INTERVAL_MS = 200;
    protected static final float DEFAULT_LOW_THRESHOLD = 45;
    protected static final float DEFAULT_HIGH_THRESHOLD = 100;

    private final SensorManager sensorManager;
    private final Sensor lightSensor;
    private LightSensorListener listener;

    /**
     * Starts at zero, so the first event always passes the interval check.
     */
    private long lastEventTime;

    /**
     * Readings at or below this count as dark, and highThreshold sets the bright side, leaving a
     * band between them. With the defaults, 30 lux reports dark, 70 lux reports neither, and 120
     * lux reports bright.
     */
    private float lowThreshold = DEFAULT_LOW_THRESHOLD; // 光线阈值
    private float highThreshold = DEFAULT_HIGH_THRESHOLD;

    /**
     * Only gates onSensorChanged; the sensor stays registered while this is false.
     */
    private boolean enabled;

    public LightSensorManager(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        enabled = true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 开始接收传感器的数据
     */
    public void startListening() {
        // Without a light sensor the call returns silently, and no callbacks ever arrive.
        if (sensorManager == null || lightSensor == null) {
            return;
        }

        sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * 设置光线阈值
     *
     * @param threshold 光线阈值
     */
    public void setHighThreshold(float threshold) {
        highThreshold = threshold;
    }

    public void setLowThreshold(float threshold) {
        lowThreshold = threshold;
    }

    /**
     * 设置是否处理传感器数据
     *
     * @param value <code>true</code>处理传感器数据<br>
     *              <code>false</code>忽略传感器数据
     */
    public void setEnabled(boolean value) {
        if (enabled == value) {
            return;
        }
        enabled = value;
    }

    /**
     * 停止接收传感器的数据
     */
    public void stopListening() {
        if (sensorManager == null || lightSensor == null) {
            return;
        }

        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!enabled) {
            return;
        }

        long now = System.currentTimeMillis();
        if ((now - lastEventTime) < SAMPLE_INTERVAL_MS) {
            return;
        }
        // Stamped before the listener check, so a reading with no listener set still starts a new
        // 200 ms window.
        lastEventTime = now;

        if (listener != null) {
            float lux = event.values[0];
            listener.onLightChanged(lux);
            // Fires on every accepted reading inside a range, not only when the value first
            // crosses a threshold. If lowThreshold is not below highThreshold, the dark branch is
            // tested first and wins.
            if (lux <= lowThreshold) {
                listener.onThresholdCrossed(true, lux);
            } else if (lux >= highThreshold) {
                listener.onThresholdCrossed(false, lux);
            }
        }
    }

    /**
     * 设置接收传感器的监听器
     *
     * @param listener LightSensorListener监听器
     */
    public void setOnLightSensorEventListener(LightSensorListener listener) {
        this.listener = listener;
    }

    /**
     * 光线传感器数据更新通知
     */
    public interface LightSensorListener {
        /**
         * 传感器光线数据更新
         *
         * @param lux 光线值
         */
        void onLightChanged(float lux);

        /**
         * 传感器光线更新，光线低于阈值，用于判断是否打开手电筒
         *
         * @param lux 光线值
         */
        void onThresholdCrossed(boolean isOpen, float lux);
    }

    @Override
    public void onAccuracyChanged(Sensor arg0, int arg1) {
        // do nothing
    }


}
