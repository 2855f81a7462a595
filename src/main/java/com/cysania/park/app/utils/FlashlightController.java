/*
 * Turns the device torch on and off through one shared instance. From Android M onward it uses the
 * camera2 torch API; on older releases it uses the legacy Camera preview with torch flash mode.
 * flashOn records the last state that was set successfully and makes repeated turnOn or turnOff
 * calls return early.
 */
package com.cysania.park.app.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Build;

public class FlashlightController {

    private static FlashlightController  instance;
    private Camera                       camera = null;
    private Context                      context;
    private boolean                      flashOn = false;
    private CameraManager                cameraManager;

    /**
     * 获取FlashlightController
     */
    public static FlashlightController getInstance(Context context) {
        // The first caller's context is kept; later calls return the same instance and ignore the
        // context they pass.
        if (instance == null) {
            instance = new FlashlightController(context);
        }
        return instance;
    }

    /**
     * 构造函数
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private FlashlightController(Context context) {
        this.context = context;
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    /**
     * 关闭闪光灯
     */
    public void turnOff() {
        if (!flashOn) {
            return;
        }
        // On M and above the torch is driven on camera id "0"; if setTorchMode throws, the trace
        // is printed and flashOn keeps its old value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                cameraManager.setTorchMode("0", false);
                flashOn = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (camera != null) {
            // Stops the preview and releases the camera opened by turnOn; nulling the field lets
            // the next turnOn open it again.
            camera.stopPreview();
            camera.release();
            camera = null;
            flashOn = false;
        }
    }

    /**
     * 打开闪光灯
     */
    public void turnOn() {
        if (flashOn) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                cameraManager.setTorchMode("0", true);
                flashOn = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Older releases light the torch only when the system reports the camera-flash
            // feature; otherwise flashOn stays false and nothing happens.
            FeatureInfo[] features = context.getPackageManager().getSystemAvailableFeatures();
            for (FeatureInfo f : features) {
                if (PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) {
                    if (camera == null) {
                        camera = Camera.open();
                    }
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    camera.setParameters(parameters);
                    // The preview is started after the torch flash mode is applied, and turnOff
                    // stops it again.
                    camera.startPreview();
                    flashOn = true;
                }
            }
        }
    }

}
