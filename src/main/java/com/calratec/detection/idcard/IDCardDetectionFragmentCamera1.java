/*
 * Runs a live card-detection preview on the legacy android.hardware.Camera API, using camera id 0.
 * onViewCreated binds the views and registers the surface callback, onResume starts a frame
 * thread, and surfaceCreated opens and configures the camera. Each preview frame is dropped or
 * posted to the frame thread, where it is decoded to a Bitmap, rotated and passed to
 * processBitmap. The preview and UI threads share base-class state: capture, isFrameProcessorBusy,
 * flashOn and mFrameHandler. onPause and surfaceDestroyed both release the camera, and onPause
 * also stops the frame thread.
 */
package com.calratec.detection.idcard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.calratec.detection.idcard.cnn.CNNUtil;
import com.calratec.detection.idcard.event.CardDetectionEvent;
import com.calratec.detection.idcard.event.Component;
import com.calratec.detection.idcard.event.EventModel;
import com.calratec.detection.idcard.event.EventType;
import com.calratec.detection.idcard.lib.R;
import com.calratec.detection.idcard.ocr.OcrListener;
import com.calratec.detection.idcard.util.IDCardDetectionConfiguration;
import com.calratec.detection.idcard.util.ImageUtil;
import com.calratec.detection.idcard.view.AutoFitSurfaceView;
import com.calratec.detection.idcard.view.GuideView;

import java.io.IOException;
import java.util.List;

/**
 * Fragment that drives the Camera1 preview through the SurfaceHolder callbacks and feeds frames
 * into the base fragment's detection pipeline.
 */
@SuppressLint("LongLogTag")
public class IDCardDetectionFragmentCamera1 extends IDCardDetectionBaseFragment implements SurfaceHolder.Callback {

    private static final String TAG = "IDCardDetectionFragmentCamera1";

    /**
     * Holder of the AutoFitSurfaceView, set in createViews; this fragment is registered on it so
     * surface lifetime controls when the camera opens and closes.
     */
    private SurfaceHolder holder;
    /**
     * Set in openCamera and released in closeCamera, but the field is never cleared, so it can
     * still refer to a released camera.
     */
    private Camera camera;
    /**
     * Preview size chosen in openCamera; it is used both to configure the preview and to decode
     * every NV21 frame, so the two always agree.
     */
    private Camera.Size imageSize;
    /**
     * Becomes true in openCamera when the camera lists FLASH_MODE_TORCH and is never reset
     * afterwards.
     */
    private boolean isFlashTorchSupported = false;


    public IDCardDetectionFragmentCamera1() {
        super();
        // Required empty public constructor
    }


    /**
     * Chooses the widest 16:9 preview size that is not wider than MAX_IMAGE_WIDTH
     */
    private Camera.Size chooseSamePreviewSize(List<Camera.Size> choices) {
        Camera.Size optimalSize = null;
        int maxSuitableWidth = -1;
        for (Camera.Size s : choices) {
            // Exact double comparison: 1920x1080 passes because 1080*16/9 is 1920.0, while 640x480
            // fails (853.33 is not 640). The strict greater-than keeps the first of equally wide
            // sizes.
            if ( s.width == s.height * 16d/9d
                    && s.width <= IDCardDetectionConfiguration.MAX_IMAGE_WIDTH
                    && s.width > maxSuitableWidth) {
                    maxSuitableWidth = s.width;
                    optimalSize = s;
            }
        }
        // When no size matches, an error event is sent and the caller gets null.
        if (optimalSize == null) {
            CardDetectionEvent.sendEvent(
                    new EventModel(
                            EventType.ERROR,
                            Component.CARD_DETECTION,
                            TAG,
                            "chooseSamePreviewSize",
                            "COULD NOT FOUND A PROPER IMAGE SIZE",
                            null,
                            false
                    )
            );
        }
        return optimalSize;
    }

    /**
     * Must run after onCreateView, because it looks views up through getView(); it is called from
     * onViewCreated.
     */
    private void createViews() {
        mCameraView = (AutoFitSurfaceView) getView().findViewById(R.id.surface);
        holder = ((AutoFitSurfaceView) mCameraView).getHolder();
        // Registering here makes surfaceCreated, and with it openCamera, run once the surface
        // exists.
        holder.addCallback(this);
        // The platform ignores this surface type on all but very old versions; it is kept for
        // them.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        guideView = (GuideView) getView().findViewById(R.id.hintView);
        trademarkImage = (ImageView) getView().findViewById(R.id.proveid_logo);
        btnFlash = getView().findViewById(R.id.btn_flash_camera_1);

        applyConfiguration();

        btnFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turns the torch off only when it is on and supported. Every other case tries to
                // switch it on, even when torch is unsupported.
                if (flashOn && isFlashTorchSupported) {
                    CardDetectionEvent.sendEvent(
                            new EventModel(
                                    EventType.DEBUG,
                                    Component.CARD_DETECTION,
                                    TAG,
                                    "btnFlash onClick disable",
                                    "called",
                                    null,
                                    false
                            )
                    );
                    try {
                        Camera.Parameters parameters = camera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        camera.setParameters(parameters);
                    } catch (Exception e) {
                        CardDetectionEvent.sendEvent(
                                new EventModel(
                                        EventType.DEBUG,
                                        Component.CARD_DETECTION,
                                        TAG,
                                        "btnFlash onClick disable",
                                        "disable flash error: " + e.getMessage(),
                                        e,
                                        false
                                )
                        );
                    }
                    // The flag and colours are reset even if setParameters failed, so the button
                    // shows off after any disable attempt.
                    flashOn = false;
                    btnFlash.setBackgroundColor(Color.LTGRAY);
                    btnFlash.setTextColor(Color.BLACK);
                } else {
                    CardDetectionEvent.sendEvent(
                            new EventModel(
                                    EventType.DEBUG,
                                    Component.CARD_DETECTION,
                                    TAG,
                                    "btnFlash onClick enable",
                                    "called",
                                    null,
                                    false
                            )
                    );
                    try {
                        Camera.Parameters parameters = camera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(parameters);
                        btnFlash.setBackgroundColor(Color.BLACK);
                        btnFlash.setTextColor(Color.WHITE);
                    } catch (Exception e) {
                        CardDetectionEvent.sendEvent(
                                new EventModel(
                                        EventType.DEBUG,
                                        Component.CARD_DETECTION,
                                        TAG,
                                        "btnFlash onClick enable",
                                        "enable flash error: " + e.getMessage(),
                                        e,
                                        false
                                )
                        );
                    }
                    // flashOn becomes true even when enabling threw. The button colours change
                    // only when setParameters succeeded.
                    flashOn = true;
                }
            }
        });
    }

    /**
     * Called from surfaceCreated on the UI thread. The order matters: bind the display, configure
     * parameters, set display rotation, install the frame callback, apply flash, then start the
     * preview.
     */
    private void openCamera() {
        camera = Camera.open(0);
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        // Sensor mounting angle, kept in the base-class field for later rotation handling.
        mSensorOrientation = info.orientation;
        try {
            // A failure to bind the surface is only logged; configuration continues.
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            CardDetectionEvent.sendEvent(
                    new EventModel(
                            EventType.ERROR,
                            Component.CARD_DETECTION,
                            TAG,
                            "openCamera",
                            "IOException",
                            e,
                            false
                    )
            );
        }

        Camera.Parameters parameters = camera.getParameters();
        List<String> supportedFlashModes = parameters.getSupportedFlashModes();
        // getSupportedFlashModes may return null, for example on a camera without flash, so it is
        // checked before contains.
        if (supportedFlashModes != null) {
            if (supportedFlashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                isFlashTorchSupported = true;
            }
        }

        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else {
            CardDetectionEvent.sendEvent(
                    new EventModel(
                            EventType.INFO,
                            Component.CARD_DETECTION,
                            TAG,
                            "openCamera",
                            "FOCUS_MODE_CONTINUOUS_PICTURE not found",
                            null,
                            false
                    )
            );
        }
        // NV21 is the layout that ImageUtil.yuvToBitmap receives in the preview callback.
        parameters.setPreviewFormat(ImageFormat.NV21);
        parameters.setPictureFormat(ImageFormat.JPEG);

        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        imageSize = chooseSamePreviewSize(sizes);
        Activity activity = getActivity();
        // Without an activity the method stops here, leaving the camera open but unconfigured and
        // not previewing.
        if (null == activity) {
            return;
        }
        int orientation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
        // In landscape the view keeps the sensor's width:height. In portrait the two are swapped,
        // so 1920x1080 becomes 1080:1920.
        if (orientation == Surface.ROTATION_90 || orientation == Surface.ROTATION_270) {
            ((AutoFitSurfaceView) mCameraView).setAspectRatio(
                    imageSize.width,
                    imageSize.height
            );
        } else {
            ((AutoFitSurfaceView) mCameraView).setAspectRatio(
                    imageSize.height,
                    imageSize.width
            );
        }
        parameters.setPreviewSize(imageSize.width, imageSize.height);
        // Applies focus mode, formats and preview size in one call, before the display rotation is
        // computed.
        camera.setParameters(parameters);
        setCameraDisplayOrientation();

        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, Camera camera) {
                // Frames are dropped, never queued, while capture is off, any of the three CNN
                // models is not loaded, or a frame is still being processed. At most one frame is
                // in flight at a time.
                if (!capture) return;
                if (CNNUtil.CARD_DETECTION_CNN == null
                        || CNNUtil.BLUR_DETECTION_CNN == null
                        || CNNUtil.IMAGE_CORRECTION_CNN == null) return;
                if (isFrameProcessorBusy) return;
                // mFrameHandler and mFrameThread are null before onResume and after
                // stopBackgroundThread, so frames arriving then are ignored.
                if (mFrameHandler != null && mFrameThread != null) {
                    // Set on the preview thread before posting, so the next callback sees the
                    // processor as busy at once.
                    isFrameProcessorBusy = true;
                    mFrameHandler.post(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // Decodes with the dimensions from imageSize, which match the
                                    // preview size set above.
                                    Bitmap processImage = ImageUtil.yuvToBitmap(
                                            getContext(),
                                            data,
                                            imageSize.width,
                                            imageSize.height);
                                    processImage = rotateToCurrentOrientation(processImage);
                                    processBitmap(processImage);
                                    // Cleared on the frame thread only after processBitmap
                                    // returns, which lets the next frame in.
                                    isFrameProcessorBusy = false;
                                }
                            }
                    );
                }
            }
        });

        // The initial torch state comes from the configuration and takes effect only where torch
        // is supported. A failure here is logged without clearing flashOn.
        if (configuration.isFlashOn() && isFlashTorchSupported) {
            try {
                flashOn = true;
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
            } catch (Exception e) {
                CardDetectionEvent.sendEvent(
                        new EventModel(
                                EventType.INFO,
                                Component.CARD_DETECTION,
                                TAG,
                                "openCamera",
                                "flash setParameters failed with exception: " + e.getMessage(),
                                e,
                                false
                        )
                );
            }
        } else {
            flashOn = false;
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
        camera.startPreview();

        // Posting defers setOrientation until the view's queued work, such as the aspect-ratio
        // layout, has run on the UI thread.
        mCameraView.post(new Runnable() {
            @Override
            public void run() {
                setOrientation();
            }
        });
    }


    /**
     * Converts display rotation into the preview rotation the camera needs. Back camera with
     * sensor 90: ROTATION_0 gives (90-0+360)%360 = 90, and ROTATION_270 gives (90-270+360)%360 =
     * 180.
     */
    private void setCameraDisplayOrientation() {
        Activity activity = getActivity();
        if (null == activity) {
            return;
        }

        Camera.CameraInfo info = new Camera.CameraInfo();

        Camera.getCameraInfo(0, info);

        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int displayOrientation;

        // Camera direction
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Compensate for the mirror of the front camera
            displayOrientation = (info.orientation + degrees) % 360;
            // Front camera with sensor 270 at ROTATION_90: (270+90)%360 = 0, then (360-0)%360 = 0.
            displayOrientation = (360 - displayOrientation) % 360;
        } else { // Back-facing
            // Adding 360 before the modulo keeps the result non-negative when degrees exceeds the
            // sensor angle.
            displayOrientation = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(displayOrientation);
    }

    /**
     * Called from onResume. The handler it creates is the gate the preview callback checks before
     * posting work.
     */
    private void startBackgroundThread() {
        mFrameThread = new HandlerThread("CameraFrame");
        mFrameThread.start();
        mFrameHandler = new Handler(mFrameThread.getLooper());
    }

    private void stopBackgroundThread() {
        if (mFrameThread != null) {
            try {
                // quitSafely lets messages already due, such as a frame being processed, finish;
                // join then waits for the thread to end.
                mFrameThread.quitSafely();
                mFrameThread.join();
                // The fields are cleared only when quit and join succeed; on an exception they
                // keep their old values.
                mFrameThread = null;
                mFrameHandler = null;
            } catch (Exception e) {
                CardDetectionEvent.sendEvent(
                        new EventModel(
                                EventType.ERROR,
                                Component.CARD_DETECTION,
                                TAG,
                                "stopBackgroundThread",
                                "stopBackgroundThread failed with exception: " + e.getMessage(),
                                e,
                                false
                        )
                );
            }
        }
    }

    @Override
    public void closeCamera() {
        // Any failure is caught and logged at debug level, including calls on a null camera or one
        // already released. onPause after surfaceDestroyed makes such a second call.
        try {
            camera.stopPreview();
            // The frame callback is removed before release, so no new frame is delivered from a
            // camera being torn down.
            camera.setPreviewCallback(null);

            camera.release();
        } catch (Exception e) {
            CardDetectionEvent.sendEvent(
                    new EventModel(
                            EventType.DEBUG,
                            Component.CARD_DETECTION,
                            TAG,
                            "closeCamera",
                            "closeCamera failed with exception: " + e.getMessage(),
                            e,
                            false
                    )
            );
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps the display awake while the hosting activity's window shows this fragment.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment framework adds the inflated view itself.
        return inflater.inflate(R.layout.fragment_id_card_detection_camera1, container, false);
    }

    @Override
    public void onPause() {
        // The camera is released before the frame thread stops, so no new frames are posted while
        // join waits.
        closeCamera();
        stopBackgroundThread();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the frame thread starts here; the camera reopens through surfaceCreated once the
        // surface exists.
        startBackgroundThread();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createViews();
    }

    @Override
    public void setConfiguration(IDCardDetectionConfiguration configuration) {
        super.setConfiguration(configuration);
    }

    @Override
    public void setListener(OcrListener mListener) {
        super.setListener(mListener);
    }

    @Override
    public void startCapture() {
        super.startCapture();
    }

    @Override
    public void stopCapture() {
        super.stopCapture();
    }


    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // Only logs the new surface size; the preview is not reconfigured on resize.
        CardDetectionEvent.sendEvent(
                new EventModel(
                        EventType.INFO,
                        Component.CARD_DETECTION,
                        TAG,
                        "surfaceChanged",
                        "format: " + format + " width: " + width + " height: " + height,
                        null,
                        false
                ));
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Opening here ensures the holder has a valid surface for setPreviewDisplay.
        openCamera();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        CardDetectionEvent.sendEvent(
                new EventModel(
                        EventType.INFO,
                        Component.CARD_DETECTION,
                        TAG,
                        "surfaceDestroyed",
                        "surfaceDestroyed",
                        null,
                        false
                )
        );
        // Releases the camera when the surface goes away; the frame thread stays alive until
        // onPause.
        closeCamera();
    }

}
