/*
 * Runs a front-camera liveness screen on the legacy android.hardware.Camera API. Surface creation
 * calls start(), which opens the camera, picks a preview size and a YUV layout that matches the
 * H.264 encoder's color format, and installs a preview callback. While recording, each preview
 * frame is saved to a temp file; otherwise it is turned into a rotated bitmap and passed to
 * onCameraFrame. After layout, a posted task sizes the dashed face hint, the optional overlay
 * around it and the logo, then reports the hint rectangle to the view listener once. Pausing or
 * destroying the surface closes the camera.
 */
package com.calratec.rkyc;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Bundle;
import android.util.SizeF;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calratec.detection.idcard.cnn.CNNUtil;
import com.calratec.detection.idcard.util.ImageUtil;
import com.calratec.face_mesh.gesture.util.GestureType;
import com.calratec.rkyc.event.Component;
import com.calratec.rkyc.event.EventModel;
import com.calratec.rkyc.event.EventType;
import com.calratec.rkyc.event.RKYCEvent;
import com.calratec.rkyc.frame.FrameEncoder;
import com.calratec.rkyc.frame.FrameFileModel;
import com.calratec.rkyc.frame.YuvUtil;
import com.calratec.rkyc.views.AutoFitSurfaceView;
import com.calratec.rkyc.views.SemiCircleView;

import java.util.Date;
import java.util.List;
import java.util.Objects;

@SuppressLint("LongLogTag")
public class LivenessFragmentForCamera1 extends LivenessBaseFragment implements SurfaceHolder.Callback {
    /**
     * Used as the source tag of every event this class sends.
     */
    private static String TAG = "LivenessFragmentForCamera1";
    /**
     * A preview size matches only if its width/height ratio is within this tolerance of the
     * expected ratio, so in practice the ratio must be exact.
     */
    private static final double epsilon = 1e-09;

    /**
     * for Camera API
     */
    private Camera camera;
    /**
     * Set in init() from mCameraView and handed to setPreviewDisplay, so it must exist before
     * openCamera runs.
     */
    SurfaceHolder holder;
    /**
     * The chosen preview size in sensor orientation (landscape). Both stay 0 if no supported size
     * matches the ratio and width limit.
     */
    private int mFrameHeight;
    private int mFrameWidth;

    /**
     * True when the preview uses NV21, false for YV12. Every recorded FrameFileModel gets this
     * flag so its byte layout can be read correctly.
     */
    boolean isSemiPlanar = false;

    /**
     * Starts with no listener attached.
     */
    public LivenessFragmentForCamera1() {
        listener = null;
    }

    /**
     * Opens a camera
     */
    private void openCamera() {
        // retry until the camera can be opened
        while (true) {
            // The loop ends only when Camera.open succeeds. Each failure sends an ERROR event and
            // waits, blocking the calling thread, which is the surface callback thread when
            // reached through surfaceCreated.
            try {
                camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
                break;
            } catch (RuntimeException e) {
                RKYCEvent.sendEvent(
                        new EventModel(
                                EventType.ERROR,
                                Component.LIVENESS,
                                TAG,
                                "openCamera",
                                "open failed with exception: " + e.getMessage(),
                                e,
                                false
                        )
                );
                try {
                    // With the 100 ms pause, a busy camera is retried about ten times per second.
                    // An interrupt is ignored.
                    Thread.sleep(100);
                } catch (Exception ignored) {
                }
            }
        }

        // Guards the rest of setup against a null camera.
        if (camera == null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, info);
        // The sensor orientation becomes this fragment's rotate and also the encoder's static
        // ROTATE, so recorded frames and detection frames share one rotation.
        mSensorOrientation = info.orientation;
        FrameEncoder.ROTATE = rotate = mSensorOrientation;
        try {
            // A failure here is only reported; setup carries on with the remaining parameters.
            camera.setPreviewDisplay(holder);
        } catch (Exception e) {
            RKYCEvent.sendEvent(
                    new EventModel(
                            EventType.ERROR,
                            Component.LIVENESS,
                            TAG,
                            "openCamera",
                            "setPreviewDisplay failed with exception: " + e.getMessage(),
                            e,
                            false
                    )
            );
        }

        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous video focus is used only when the device lists it. Otherwise an INFO event is
        // sent and the default focus mode stays.
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            // set the focus mode
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        } else {
            RKYCEvent.sendEvent(
                    new EventModel(
                            EventType.INFO,
                            Component.LIVENESS,
                            TAG,
                            "openCamera",
                            "FOCUS_MODE_CONTINUOUS_VIDEO not found",
                            null,
                            false
                    )
            );
        }

        List<Camera.Size> supportedVideoSizes = parameters.getSupportedPreviewSizes();

        parameters.setRotation(rotate);
        int maxFrameWidth = MAX_FRAME_WIDTH;
        double frameWidthHeightRatio = EXPECTED_FRAME_WIDTH_HEIGHT_RATIO;
        if (CARD_CAPTURE_ENABLED) {
            maxFrameWidth = MAX_FRAME_WIDTH_FOR_CARD_CAPTURE;
            frameWidthHeightRatio = EXPECTED_FRAME_WIDTH_HEIGHT_RATIO_FOR_CARD_CAPTURE;
        }
        // The first listed size that matches wins, so list order matters. Example with an expected
        // ratio of 4/3 and a limit of 1280: [1920x1440, 1280x960, 640x480] picks 1280x960, because
        // 1920 exceeds the limit.
        for (Camera.Size size : supportedVideoSizes) {
            if (Math.abs(((double) size.width / size.height) - frameWidthHeightRatio) < epsilon
                    && size.width <= maxFrameWidth) {
                mFrameWidth = size.width;
                mFrameHeight = size.height;
                break;
            }
        }
        ((AutoFitSurfaceView) mCameraView).setAspectRatio(mFrameHeight, mFrameWidth);

        // The preview size stays in landscape form. The view above got height:width because the
        // display is rotated 90 degrees below.
        parameters.setPreviewSize(mFrameWidth, mFrameHeight);

        // If the AVC encoder takes planar YUV420, the preview is YV12; any other reported format
        // leads to NV21.
        MediaCodecInfo codec = FrameEncoder.selectCodec(MediaFormat.MIMETYPE_VIDEO_AVC);
        int colorFormat = FrameEncoder.selectColorFormat(codec, MediaFormat.MIMETYPE_VIDEO_AVC);
        if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
            isSemiPlanar = false;
            parameters.setPreviewFormat(ImageFormat.YV12);
        } else { // semi-planar
            isSemiPlanar = true;
            parameters.setPreviewFormat(ImageFormat.NV21);
        }
        camera.setParameters(parameters);
        // The display rotation is fixed at 90 degrees whatever the sensor orientation, giving a
        // portrait preview.
        camera.setDisplayOrientation(90);

        // Built only after the preview size is final, using the landscape frame size.
        frameEncoder = new FrameEncoder(mFrameWidth, mFrameHeight);
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                // While video processing runs, frames are dropped entirely, neither recorded nor
                // analysed.
                if(mVideoProcessing) return;
                if (mIsOnRecording) {
                    if(CARD_CAPTURE_ENABLED) {
                        // The time of the first counted card frame is kept so later code can
                        // relate the frame count to elapsed time.
                        if(cardFrameCount == 0) {
                            firstFrameTime = new Date().getTime();
                        }
                        cardFrameCount++;
                    }
                    // The key is the map's size before insertion, so frames recorded into an empty
                    // map get keys 0, 1, 2 and so on. Each raw YUV buffer goes to its own temp
                    // file.
                    frames.put(frames.size(), new FrameFileModel(mFrameWidth, mFrameHeight, YuvUtil.writeByteArrayToTempFile(data), isSemiPlanar));
                }

                // Recording happens above these checks, so frames are still saved when detection
                // is skipped here.
                if((CONTROL_FACE_CAPTURE && !controlCaptureEnabled) || cardDetectionCompleted) return;

                // Once face detection is done, card detection needs the process thread and
                // handler, both CNN models, and no card check already running; otherwise the frame
                // is skipped.
                if (faceDetectionCompleted && ((mProcessThread == null || mProcessHandler == null)
                        || CNNUtil.CARD_DETECTION_CNN == null || CNNUtil.BLUR_DETECTION_CNN == null || cardDetectionInProcess)) {
                    return;
                }

                // In gesture mode, frames are analysed only when the worker thread, handler and
                // required models are ready.
                if (IS_GESTURE_CONTROL_ENABLED && (mProcessThread == null || mProcessHandler == null || !checkRequiredModels())) {
                    return;
                }

                // get bitmap from yuv
                Bitmap bitmap = ImageUtil.yuvToBitmap(getContext(), data, mFrameWidth, mFrameHeight);

                // bitmap rotate
                bitmap = rotateToCurrentOrientation(bitmap);

                // A null result from conversion or rotation drops this frame without reaching
                // onCameraFrame.
                if (bitmap == null) {
                    return;
                }

                onCameraFrame(bitmap);
            }
        });
        // Preview frames start arriving at the callback above only after this call.
        camera.startPreview();

        // Posted so it runs after layout, when getWidth and getHeight return real sizes.
        mCameraView.post(new Runnable()  {
            @Override
            public void run() {
                int viewHeight = mCameraView.getHeight();
                int viewWidth = mCameraView.getWidth();

                // Example: a ratio of 0.7, a 1000x2000 view and a placement of 0.5 give a top of
                // 0.3*2000*0.5 = 300 and a left of 1000*0.3/2 = 150.
                final float rectTopY = (1 - FACE_OVER_SCREEN_RATIO) * (viewHeight) * VERTICAL_FACE_HINT_PLACEMENT;
                final float rectLeftX = (viewWidth * (1 - FACE_OVER_SCREEN_RATIO)) / 2;

                // The two halves add up to viewWidth*ratio, so in the example the box is 700x1400.
                // It is computed before the view size is adjusted below.
                int width = (int) (viewWidth * FACE_OVER_SCREEN_RATIO / 2 + (viewWidth * FACE_OVER_SCREEN_RATIO / 2));
                int height = (int) (viewHeight * FACE_OVER_SCREEN_RATIO);

                if(IS_GESTURE_CONTROL_ENABLED && (GESTURE_TYPE == GestureType.HEAD_HORIZONTAL || GESTURE_TYPE == GestureType.HEAD_VERTICAL)) {
                    // The static RECT_SIZE uses the same ratio, so the semicircle guide matches
                    // the face hint box.
                    SemiCircleView.RECT_SIZE = new SizeF((float) (mCameraView.getWidth() * FACE_OVER_SCREEN_RATIO), (float) (mCameraView.getHeight() * FACE_OVER_SCREEN_RATIO));
                    RelativeLayout.LayoutParams semiCircleViewLayoutParams = new RelativeLayout.LayoutParams(viewHeight, viewWidth);
                    semiCircleViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    semiCircleView.setLayoutParams(semiCircleViewLayoutParams);
                    semiCircleView.setVisibility(View.VISIBLE);
                    semiCircleView.invalidate();
                }

                double minFrameWidthHeightRatio = EXPECTED_FRAME_WIDTH_HEIGHT_RATIO;
                if(CARD_CAPTURE_ENABLED) {
                    minFrameWidthHeightRatio = EXPECTED_FRAME_WIDTH_HEIGHT_RATIO_FOR_CARD_CAPTURE;
                }
                // Trims the view size to the largest box at the frame ratio. Example with 4/3:
                // 1000x2000 has 2.0 ≥ 1.333, so the height becomes 1333; 1000x1200 has 1.2 <
                // 1.333, so the width becomes 900.
                if(viewHeight > viewWidth) {
                    if ((double)viewHeight / viewWidth < minFrameWidthHeightRatio) {
                        viewWidth = (int) (viewHeight / minFrameWidthHeightRatio);
                    } else {
                        viewHeight = (int) (viewWidth * minFrameWidthHeightRatio);
                    }
                }
                else {
                    if ((double)viewWidth / viewHeight < minFrameWidthHeightRatio) {
                        viewHeight = (int) (viewWidth / minFrameWidthHeightRatio);
                    } else {
                        viewWidth = (int) (viewHeight * minFrameWidthHeightRatio);
                    }
                }

                RelativeLayout.LayoutParams dashedRectLayoutParams = new RelativeLayout.LayoutParams(width, height);
                // An exact float comparison. Only a placement of exactly 0.5 centres the hint; any
                // other value uses the top margin rectTopY.
                if(VERTICAL_FACE_HINT_PLACEMENT == 0.5f) {
                    dashedRectLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                }
                else {
                    dashedRectLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    dashedRectLayoutParams.setMargins(0, (int)rectTopY, 0, 0);
                }
                dashedRect.setLayoutParams(dashedRectLayoutParams);

                dashedRect.invalidate();

                // The on-screen position now is compared in the later post to measure how far the
                // camera view moved.
                final int[] initialLoc = {-1, -1};
                mCameraView.getLocationOnScreen(initialLoc);

                // The overlay appears only when a color or drawable is set. Its clear hole is the
                // hint box moved up and left by one pixel.
                if(outsideOfHintColor != 0 || outsideOfHintDrawable != null) {
                    focusView.setDrawable(outsideOfHintDrawable, new Rect( 0, 0, viewWidth, viewHeight));
                    focusView.setColor(outsideOfHintColor);
                    focusView.setIsLiveness(true);
                    focusView.setTransparentRect(
                            new RectF(
                                    rectLeftX - 1,
                                    rectTopY - 1,
                                    (rectLeftX + width) - 1,
                                    (rectTopY + height) - 1
                            )
                    );
                    RelativeLayout.LayoutParams focusViewLayoutParams = new RelativeLayout.LayoutParams(viewWidth, viewHeight);
                    focusViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    focusView.setLayoutParams(focusViewLayoutParams);
                    focusView.setVisibility(View.VISIBLE);
                    focusView.bringToFront();
                    focusView.invalidate();
                }

                // The logo size comes from the adjusted height. The margins centre it horizontally
                // and leave a gap of TRADEMARK_BOTTOM_MARGIN_RATIO times its height below it.
                trademarkWidth = viewHeight / TRADEMARK_SCREEN_PORTRAIT_RATIO;
                trademarkHeight = trademarkWidth / TRADEMARK_WIDTH_HEIGHT_RATIO;

                RelativeLayout.LayoutParams trademarkImageViewLayoutParams = new RelativeLayout.LayoutParams(trademarkWidth, trademarkHeight);
                trademarkImageViewLayoutParams.setMargins((int)((viewWidth - trademarkWidth) / 2), (int)(viewHeight - (trademarkHeight * (1 + TRADEMARK_BOTTOM_MARGIN_RATIO))), 0, 0);

                trademarkImage.setLayoutParams(trademarkImageViewLayoutParams);
                trademarkImage.bringToFront();

                trademarkImage.invalidate();

                // Runs after the dashed rectangle's own layout pass.
                dashedRect.post(new Runnable()  {
                    @Override
                    public void run() {
                        // Skipped if no listener is set or the fragment's view is already gone.
                        if(viewListener != null && getView() != null) {
                            final int[] loc = {-1, -1};
                            mCameraView.getLocationOnScreen(loc);
                            // isLocatedBefore makes the rectangle get reported only once.
                            if (!isLocatedBefore) {
                                // Reports a box of the hint's size centred in the camera view,
                                // shifted by the view's movement on screen since initialLoc.
                                viewListener.onViewDrawn(
                                        new Rect(
                                                loc[0] - initialLoc[0] + ((mCameraView.getWidth() - width) / 2),
                                                loc[1] - initialLoc[1] + ((mCameraView.getHeight() - height) / 2),
                                                loc[0] - initialLoc[0] + ((mCameraView.getWidth() + width) / 2),
                                                loc[1] - initialLoc[1] + (mCameraView.getHeight() + height) / 2
                                        )
                                );
                                isLocatedBefore = true;
                            }
                        }
                    }
                    });
            }
        });
    }

    /**
     * closes a camera
     */
    @Override
    public void closeCamera() {
        // Base-class teardown runs before the camera is released.
        super.closeCamera();
        try {
            camera.stopPreview();
            // The callback is cleared before release so onPreviewFrame never reaches a released
            // camera. Any exception, including from a camera that was never opened, is reported
            // rather than thrown.
            camera.setPreviewCallback(null);
            camera.release();
        } catch (Exception e) {
            RKYCEvent.sendEvent(
                    new EventModel(
                            EventType.ERROR,
                            Component.LIVENESS,
                            TAG,
                            "closeCamera",
                            e.getMessage(),
                            e,
                            false
                    )
            );
        }
        // cancel timer
        if (startTimer != null) {
            // Cancels the start timer if one was created.
            startTimer.cancel();
        }
    }

    @Override
    public void init() {
        super.init();
        // Registering this callback means surfaceCreated will call start and then openCamera, so
        // the camera opens only once a surface exists.
        holder = ((AutoFitSurfaceView) mCameraView).getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /* LIFECYCLE */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_liveness_for_camera1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the screen on while the fragment is shown. Throws if the fragment is not attached
        // to an activity.
        Objects.requireNonNull(getActivity()).getWindow().addFlags(WindowManager. LayoutParams.FLAG_KEEP_SCREEN_ON);
        mCameraView = view.findViewById(R.id.surface);
        dashedRect = view.findViewById(R.id.dashed_rect);
        focusView = view.findViewById(R.id.focus_view);
        trademarkImage = view.findViewById(R.id.proveid_logo);
        semiCircleView = view.findViewById(R.id.semi_circle_view);

        trademarkImage.setBackgroundResource(R.drawable.proveid);
        if(!IS_TRADEMARK_LOGO_ON) {
            trademarkImage.setVisibility(View.GONE);
        }

        // Must run after mCameraView is assigned, since init reads the surface holder from it.
        init();

        initFaceCapture();
        initializeDefaultGradientDrawables();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The background thread starts before any frame can need the process handler.
        startBackgroundThread();
        // A resumed screen never starts out recording.
        mIsOnRecording = false;
        showFaceRect(FACE_DETECTION_IDLE_LAYER);
        dashedRect.setVisibility(View.VISIBLE);
        dashedRect.bringToFront();
    }

    @Override
    public void onPause() {
        // The camera is closed before the background thread stops and before the base-class pause
        // runs.
        closeCamera();
        stopBackgroundThread();
        super.onPause();
    }

    @Override
    public void start() {
        super.start();
        openCamera();
    }

    @Override
    public void startRecordingVideo() {
        // Without an open camera, recording never starts.
        if (camera == null) {
            return;
        }
        super.startRecordingVideo();
    }

    @Override
    public void stopFaceCapture() {
        super.stopFaceCapture();
        // Stopping face capture also stops any recording, passing false to stopRecordingVideo.
        stopRecordingVideo(false);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        RKYCEvent.sendEvent(
                new EventModel(
                        EventType.INFO,
                        Component.LIVENESS,
                        TAG,
                        "surfaceCreated",
                        "called",
                        null,
                        false
                )
        );
        // Opening the camera here ensures the holder's surface exists when setPreviewDisplay runs.
        start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // Size and format changes are only logged; the preview is not reconfigured.
        RKYCEvent.sendEvent(
                new EventModel(
                        EventType.INFO,
                        Component.LIVENESS,
                        TAG,
                        "surfaceChanged",
                        "called",
                        null,
                        false
                )
        );
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        RKYCEvent.sendEvent(
                new EventModel(
                        EventType.INFO,
                        Component.LIVENESS,
                        TAG,
                        "surfaceDestroyed",
                        "called",
                        null,
                        false
                )
        );
        // Releases the camera as soon as its drawing surface goes away.
        closeCamera();
    }
}
