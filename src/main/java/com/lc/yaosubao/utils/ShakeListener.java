/*
 * Constructing it registers at once for accelerometer readings at game rate; stop unregisters and
 * start registers again, and both do nothing when the sensor service or the accelerometer is
 * missing. Each kept reading is compared with the previous kept one, and a set callback is called
 * from onSensorChanged.
 */
package com.lc.yaosubao.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer and reports a shake: a change of speed above a threshold between
 * two readings at least 70 ms apart.
 */
public class ShakeListener implements SensorEventListener {

    private static final int SPEED_SHRESHOLD = 3000;
    private static final int UPTATE_INTERVAL_TIME = 70;

    private final SensorManager sensorManager;
    private OnShakeListenerCallBack onShakeListener;
    private float lastX;
    private float lastY;
    private float lastZ;
    private long lastUpdateTime;

    public interface OnShakeListenerCallBack {
        void onShake();
    }

    public ShakeListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        start();
    }

    public void start() {
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    public void setOnShakeListener(OnShakeListenerCallBack listener) {
        onShakeListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();
        long interval = now - lastUpdateTime;
        // Readings closer than 70 ms to the last kept one are dropped without touching the stored
        // values, so the next difference spans the whole gap.
        if (interval < UPTATE_INTERVAL_TIME) {
            return;
        }
        // On the first reading lastUpdateTime is 0, so the interval is the whole clock value and
        // the computed speed is near 0: no shake is reported.
        lastUpdateTime = now;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float dx = x - lastX;
        float dy = y - lastY;
        float dz = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;
        // For example dx=3, dy=4, dz=0 over 100 ms: sqrt(25) = 5, 5 / 100 * 10000 = 500, below
        // 3000; at 70 ms a change of about 21 is needed.
        double speed = Math.sqrt(dx * dx + dy * dy + dz * dz) / interval * 10000;
        // With no callback set, a shake is ignored.
        if (speed >= SPEED_SHRESHOLD && onShakeListener != null) {
            onShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
