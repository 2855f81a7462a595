/*
 * Turns orientation-sensor readings into a rotation angle for a single map marker. The constructor
 * looks up the sensor service and its default orientation sensor. register() and unregister()
 * start and stop delivery to onSensorChanged, which adds the screen rotation from
 * getDisplayRotation, folds the sum into the -180..180 range and rotates the marker set by
 * setMarker. A reading is dropped when it arrives within 100 ms of the last applied update, or
 * when it differs from the last applied heading by less than 3 degrees.
 */
package com.cysania.park.app.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import com.amap.api.maps.model.Marker;

public class CompassRotator implements SensorEventListener {
    private Context context;
    private Marker marker;
    private SensorManager sensorManager;
    private Sensor sensor;
    /**
     * Last applied heading in -180..180. It starts at 0, is the base for the 3-degree comparison
     * and is the source of the marker angle.
     */
    private float lastAzimuth;
    private long lastUpdateTime = 0;

    public CompassRotator(Context context) {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    // 注册传感器监听
    public void register() {
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    // 注销传感器监听
    public void unregister() {
        sensorManager.unregisterListener(this, sensor);
    }

    // 传感器数值变化时调用，更新 Marker 旋转角度
    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();
        if (now - lastUpdateTime < 100) return; // 平滑，减少抖动，只在100ms以后才更新
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float azimuth = event.values[0]; // 朝向角度 0-360
            // Java's % keeps the sign of its operand. With a ROTATION_270 display (-90), a reading
            // of 30 becomes -60, which is already in range. A reading of 350 on a ROTATION_90
            // display gives 440 % 360 = 80, so the marker angle becomes 280.
            azimuth = (azimuth + getDisplayRotation(context)) % 360;
            // 将 azimuth 映射到 -180~180
            if (azimuth > 180) azimuth -= 360;
            else if (azimuth < -180) azimuth += 360;
            // 角度变化小于3度时不更新
            if (Math.abs(lastAzimuth - azimuth) < 3) {
                return;
            }

            // 赋到全局变量
            lastAzimuth = Float.isNaN(azimuth) ? 0 : azimuth;

            if (marker != null) {
                // 旋转 Marker，反向旋转，保证箭头指向北
                marker.setRotateAngle(360 - lastAzimuth);
            }
            // Set only after a reading passes both filters, so rejected sub-3-degree readings do
            // not restart the 100 ms window. The heading is still stored when no marker is set.
            lastUpdateTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 系统精度变化时暂时用不到处理
    }

    // 设置要控制旋转的 Marker
    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    /**
     * 获取屏幕旋转角度，用于修正朝向角度
     */
    public static int getDisplayRotation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = windowManager.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                // Quarter turns map to 0, 90, 180 and -90. Any other rotation value falls through
                // to 0.
                return -90;
        }
        return 0;
    }
}
