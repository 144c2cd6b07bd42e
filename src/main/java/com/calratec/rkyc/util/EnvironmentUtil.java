/*
 * Runs pre-flight checks of the device environment: camera support, flash presence, upload speed
 * and ambient light. The camera and flash checks run synchronously and return a boolean. The
 * internet and light checks are asynchronous and report through the supplied listener, either with
 * onControlled (the measured value and a pass flag) or with onFailed (an exception). Those two
 * checks also post their outcomes to RKYCEvent. The class holds no state, and the thresholds below
 * are shared by the checks.
 */
package com.calratec.rkyc.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;

import com.calratec.detection.idcard.model.CameraFace;
import com.calratec.detection.idcard.util.CameraUtil;
import com.calratec.rkyc.event.Component;
import com.calratec.rkyc.event.EventModel;
import com.calratec.rkyc.event.EventType;
import com.calratec.rkyc.event.RKYCEvent;
import com.calratec.rkyc.model.UploadEvaluationModel;
import com.calratec.rkyc.model.UploadEvaluationReturnModel;
import com.calratec.rkyc.services.ServerCall;
import com.calratec.rkyc.services.CalratecServiceListener;

import java.util.List;

public class EnvironmentUtil {
    private static final String TAG = "EnvironmentUtil";
    /**
     * Compared with a strict greater-than in checkLight, so a reading of exactly 5 fails.
     */
    public static final float MIN_LIGHT_THRESHOLD = 5;
    /**
     * Compared with greater-or-equal against the size divided by time in checkInternet; the units
     * follow whatever the server returns.
     */
    public static final long MIN_UPLOAD_SPEED_THRESHOLD = 20;
    private static final int UPLOAD_SIZE_IN_BYTES = 1024 * 1024; //1 MB
    /**
     * Upper bound on width in checkCamera; a 4:3 size only counts when its width is at most this.
     */
    private static final int CAMERA_WIDTH = 720;

    public static boolean checkFlash(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public static boolean checkFrontCamera(Context context) {
        return checkCamera(CameraFace.FRONT.ordinal(), context);
    }

    public static boolean checkBackCamera(Context context) {
        return checkCamera(CameraFace.BACK.ordinal(), context);
    }

    /**
     * The enum ordinal serves as the camera id string for Camera2 and as the camera index for the
     * legacy API.
     */
    public static boolean checkCamera(Integer cameraFace, Context context) {
        // Uses Camera2 when CameraUtil reports support for this id. Otherwise it falls back to the
        // old Camera API, which has to open the device to read its sizes.
        if (CameraUtil.isCamera2Supported(context, cameraFace.toString())) {
            CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            CameraCharacteristics characteristics = null;
            try {
                characteristics = cameraManager.getCameraCharacteristics(cameraFace.toString());
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
            StreamConfigurationMap streamMap = (StreamConfigurationMap) characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

            // SurfaceTexture output sizes are the sizes usable for a preview drawn on a
            // TextureView.
            android.util.Size[] sizes = streamMap.getOutputSizes(SurfaceTexture.class);
            boolean isOkey = false;
            for (android.util.Size size : sizes) {
                // Integer 4:3 test: 640x480 passes because 480*4/3 = 640 and 640 <= 720, while
                // 1280x960 is 4:3 but too wide. The loop does not stop at the first match, but the
                // result is the same.
                if ((size.getWidth() == (size.getHeight() * 4) / 3) && size.getWidth() <= CAMERA_WIDTH) {
                    isOkey = true;
                }
            }
            return isOkey;


        } else {
            Camera myCam = null;
            // Retry until the camera can be opened
            while (true) {
                try {
                    myCam = Camera.open(cameraFace);
                    break;
                } catch (Exception e) {

                    try {
                        Thread.sleep(100);
                    } catch (Exception ex) {
                    }
                }
            }
            List<Camera.Size> sizeList = myCam.getParameters().getSupportedPreviewSizes();
            boolean isOkey4_3 = false;
            for (Camera.Size size : sizeList) {
                double w = size.width;
                double h = size.height;
                // Floating-point ratio test: 640x480 gives 1.333..., equal to 4.0/3.0, and passes;
                // 1280x720 gives 1.777... and fails.
                if (w / h == (double) 4 / (double) 3 && w <= CAMERA_WIDTH) {
                    isOkey4_3 = true;
                    break;
                }
            }
            // Releases the camera before returning so other code can open it.
            myCam.release();
            // The legacy path also requires a 480p camcorder profile for the same camera id; the
            // Camera2 path does not check this.
            return isOkey4_3 && CamcorderProfile.hasProfile(cameraFace, CamcorderProfile.QUALITY_480P);
        }
    }

    public static void checkInternet(CheckInternetListener listener) {
        // Builds a payload of UPLOAD_SIZE_IN_BYTES characters encoded with the platform charset;
        // only its size matters to the speed test.
        byte[] dummyData = (new String(new char[UPLOAD_SIZE_IN_BYTES])).getBytes();
        // ServerCall uploads the payload and calls back later, so checkInternet returns before any
        // result reaches the listener.
        ServerCall.evaluateUploadSpeed(new UploadEvaluationModel(dummyData), new CalratecServiceListener<UploadEvaluationReturnModel>() {
            @Override
            public void onSuccess(UploadEvaluationReturnModel object) {

                RKYCEvent.sendEvent(new EventModel(
                        EventType.INFO,
                        Component.ENVIRONMENT_UTIL,
                        TAG,
                        "checkInternet",
                        "evaluateUploadSpeed success: size " + object.getUploadedSize() + " time: " + object.getUploadTime(),
                        null,
                        false
                ));

                // Integer division truncates. For example, 1048576 uploaded in 5000 gives 209,
                // which is at least 20 and passes; 100000 in 6000 gives 16 and fails.
                long uploadSpeed = object.getUploadedSize() / object.getUploadTime();
                if (uploadSpeed >= MIN_UPLOAD_SPEED_THRESHOLD) {
                    listener.onControlled(uploadSpeed, true);
                } else {
                    listener.onControlled(uploadSpeed,false);
                }

            }

            @Override
            public void onFailure(Exception e) {
                RKYCEvent.sendEvent(new EventModel(
                        EventType.ERROR,
                        Component.ENVIRONMENT_UTIL,
                        TAG,
                        "checkInternet",
                        "evaluateUploadSpeed failed with exception: " + e.getMessage(),
                        e,
                        false
                ));

                // The failure is logged with the exception attached, then passed to the listener
                // unchanged.
                listener.onFailed(e);
            }
        });
    }

    public static void checkLight(Context context, CheckLightListener listener) {

        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Without a light sensor, the listener gets onFailed synchronously, before checkLight
        // returns.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            sensorManager.registerListener(new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    // For TYPE_LIGHT, the first value is the ambient illuminance in lux.
                    float illuminance = event.values[0];
                    RKYCEvent.sendEvent(new EventModel(
                            EventType.DEBUG,
                            Component.ENVIRONMENT_UTIL,
                            TAG,
                            "checkLight",
                            "Illuminance is "+illuminance,
                            null,
                            false
                    ));

                    // A reading of 5.0 fails; 5.1 passes.
                    if (illuminance > MIN_LIGHT_THRESHOLD) {
                        listener.onControlled(illuminance,true);
                    } else {
                        listener.onControlled(illuminance,false);
                    }
                    // Unregistering after the first reading makes this a one-shot measurement
                    // rather than continuous monitoring.
                    sensorManager.unregisterListener(this);
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                    // Accuracy changes are only logged and never affect the result.
                    RKYCEvent.sendEvent(new EventModel(
                            EventType.DEBUG,
                            Component.ENVIRONMENT_UTIL,
                            TAG,
                            "checkLight",
                            "Brightness is changed.",
                            null,
                            false
                    ));
                }
            }, sensor, SensorManager.SENSOR_DELAY_NORMAL);

        } else {
            Exception e = new Exception("Could not find any sensor");
            RKYCEvent.sendEvent(new EventModel(
                    EventType.ERROR,
                    Component.ENVIRONMENT_UTIL,
                    TAG,
                    "checkLight",
                    "Could not find any sensor",
                    null,
                    false
            ));

            listener.onFailed(e);
        }
    }
}
