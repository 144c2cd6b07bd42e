/*
 * Shows a back-camera preview through the legacy Camera API, records raw preview frames while
 * recording is on and passes rotated bitmaps to card detection. When the surface is created,
 * start() calls openCamera(), which picks a 4:3 preview size, matches the preview format to the
 * H.264 encoder's colour format and installs the preview callback. After the preview starts,
 * posted runnables size the card hint, photo rectangle, focus overlay and logo, then report the
 * hint rectangle to the view listener. Recording and processing state (mIsOnRecording,
 * mVideoProcessing, frames) is inherited and shared between the callback and the lifecycle
 * methods; onPause and surfaceDestroyed close the camera again.
 */
package com.calratec.rkyc;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.media.MediaCodecInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calratec.detection.idcard.cnn.CNNUtil;
import com.calratec.detection.idcard.model.CardType;
import com.calratec.detection.idcard.util.ImageUtil;
import com.calratec.rkyc.event.Component;
import com.calratec.rkyc.event.EventModel;
import com.calratec.rkyc.event.EventType;
import com.calratec.rkyc.event.RKYCEvent;
import com.calratec.rkyc.frame.FrameEncoder;
import com.calratec.rkyc.frame.FrameFileModel;
import com.calratec.rkyc.frame.YuvUtil;
import com.calratec.rkyc.views.AutoFitSurfaceView;
import com.calratec.rkyc.views.FocusView;

import java.util.List;

/**
 * Hologram fragment built on the legacy android.hardware.Camera API.
 * It shows the camera preview with a card hint, records preview frames
 * as FrameFileModel entries while recording and passes frames to the
 * card detection CNN.
 * @see HologramFragmentForCamera2
 */
@SuppressLint("LongLogTag")
public class HologramFragmentForCamera1 extends HologramBaseFragment implements SurfaceHolder.Callback {
    /**
     * Tag that is a part of loggings. It is usually the name of the class.
     */
    private static final String TAG = "HologramFragmentForCamera1";

    /**
     * Indicates whether the hint rectangle has already been reported
     * to the view listener.
     */
    private boolean isLocatedBefore = false;

    /**
     * Camera instance object from android.hardware.Camera class.
     */
    private Camera camera;

    /**
     * Layout holding the card hint.
     */
    private RelativeLayout cardView;

    /**
     * Draws the area outside of the hint with a transparent hole
     * for the given RectF.
     */
    private FocusView focusView;

    /**
     * Trademark logo in the bottom-middle of the view.
     */
    private ImageView trademarkImage;

    /**
     * Holder of the camera preview surface.
     */
    private SurfaceHolder holder;

    /**
     * Height of the trademark logo.
     */
    private int trademarkHeight;

    /**
     * Width of the trademark logo.
     */
    private int trademarkWidth;

    /**
     * Whether preview frames are in semi-planar (NV21) format.
     */
    boolean isSemiPlanar = false;

    /**
     * Width of the camera preview frames.
     */
    private int mFrameWidth;

    /**
     * Height of the camera preview frames.
     */
    private int mFrameHeight;

    /**
     * Margin of the photo rectangle from the X-axis of the card hint.
     */
    private double photoMarginX;

    /**
     * Margin of the photo rectangle from the Y-axis of the card hint.
     */
    private double photoMarginY;

    /**
     * Width of the dashed photo rectangle.
     */
    private double photoWidth;

    /**
     * Height of the dashed photo rectangle.
     */
    private double photoHeight;

    /**
     * Opens the back camera, configures and starts the preview and
     * lays out the hint views once the surface is drawn.
     */
    private void openCamera() {
        // A failure to open is reported as an ERROR event instead of being thrown, and the null
        // check below then ends the method when no camera was assigned.
        try {
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
        } catch (Exception e) {
            // Are there no available cameras?
            RKYCEvent.sendEvent(new EventModel(EventType.ERROR, Component.HOLOGRAM, TAG, "openCamera", e.getMessage(), e, false));
        }
        // Every step below needs an open camera, so without one the preview, the callback and the
        // hint layout are all skipped.
        if (camera == null) {
            return;
        }
        // Id 0 is the same id passed to open, since CAMERA_FACING_BACK is 0. Its sensor
        // orientation becomes both this fragment's rotation and the static rotation used by
        // FrameEncoder.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(0,cameraInfo);
        mSensorOrientation = cameraInfo.orientation;
        FrameEncoder.ROTATE = rotate = cameraInfo.orientation;


        // A failed setPreviewDisplay is only reported, and configuration carries on with the same
        // camera.
        try {
            camera.setPreviewDisplay(holder);
        } catch (Exception e) {
            RKYCEvent.sendEvent(new EventModel(EventType.ERROR, Component.HOLOGRAM, TAG, "openCamera", "setPreviewDisplay failed with: " + e.getMessage(), e, false));
        }

        // To apply preview size, aspect, etc, you have to pass parameters to camera
        Camera.Parameters params = camera.getParameters();

        // Continuous video focus is used when the device lists it; otherwise the camera keeps its
        // default focus mode and an INFO event records that.
        List<String> focusModes = params.getSupportedFocusModes();
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        } else {
            RKYCEvent.sendEvent(new EventModel(EventType.INFO, Component.HOLOGRAM, TAG, "openCamera", "FOCUS_MODE_CONTINUOUS_VIDEO not found", null, false));
        }

        // The first 4:3 size no wider than 640 wins, in the order the device lists sizes. For
        // example, 800x600 has the right ratio but is skipped, and 640x480 (ratio 1.3333) is
        // taken. If no size matches, mFrameWidth and mFrameHeight keep their earlier values, which
        // are 0 before any successful pick.
        List<Camera.Size> sizes = params.getSupportedPreviewSizes();
        params.setRotation(rotate);
        // Pick the first 4:3 preview size that is at most 640 pixels wide.
        for (Camera.Size size : sizes) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - 4 / 3.0d) < 0.000000001) {
                if (size.width <= 640) {
                    mFrameWidth = size.width;
                    mFrameHeight = size.height;
                    break;
                }
            }
        }
        // Set aspect ratio of the view.
        ((AutoFitSurfaceView) mCameraView).setAspectRatio(mFrameHeight, mFrameWidth);
        params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        // The chosen size is used for the preview, for the encoder created below and for every
        // FrameFileModel, so all three agree on frame dimensions.
        params.setPreviewSize(mFrameWidth, mFrameHeight);

        /*
            Match the preview format to the encoder's color format:
            COLOR_FormatYUV420Planar (19) -> YV12, otherwise NV21 (semi planar).
         */
        int formatLookingFor = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
        // The colour format reported for the selected avc codec decides the preview layout.
        // isSemiPlanar is stored in every recorded FrameFileModel so each saved frame carries the
        // layout it was captured in.
        MediaCodecInfo codecInfo = FrameEncoder.selectCodec("video/avc");
        int colorFormat = FrameEncoder.selectColorFormat(codecInfo, "video/avc");
        if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
            isSemiPlanar = false;
            formatLookingFor = ImageFormat.YV12; // 0x32315659: 842094169
        } else {
            isSemiPlanar = true;
            formatLookingFor = ImageFormat.NV21; // 0x00000011: 17
        }
        params.setPreviewFormat(formatLookingFor);

        // All parameters are applied in one call. setDisplayOrientation(90) only rotates what is
        // shown on screen; the bytes delivered to the preview callback keep the sensor
        // orientation, which is why the callback rotates bitmaps itself.
        camera.setParameters(params);
        camera.setDisplayOrientation(90);
        // The encoder is built only after the preview size is chosen, because it takes the same
        // width and height.
        frameEncoder = new FrameEncoder(mFrameWidth, mFrameHeight);

        // Runs once per preview frame. Nothing happens while mVideoProcessing is set. While
        // recording, each frame is written to a temp file under the key frames.size(), so keys run
        // 0, 1, 2 and so on, with the third frame stored under 2. Detection then runs only when
        // the model, thread and handler exist and no detection is already in progress.
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] bytes, Camera camera) {
                if (mVideoProcessing)
                    return;

                if (mIsOnRecording) {
                    // save the raw frame to a temp file and add it to the frames map
                    frames.put(frames.size(), new FrameFileModel(mFrameWidth, mFrameHeight, YuvUtil.writeByteArrayToTempFile(bytes), isSemiPlanar));
                }
                if (CNNUtil.CARD_DETECTION_CNN != null && mCardThread != null && mCardHandler != null && !cardDetectionInProcess) {
                    // With CONTROL_FACE_CAPTURE on, frames are not sent to detection until
                    // controlCaptureEnabled becomes true; recording above is unaffected.
                    if (CONTROL_FACE_CAPTURE && !controlCaptureEnabled)
                        return;
                    // The raw YUV bytes are converted at the preview size and rotated to the
                    // current orientation; a null result drops this frame from detection.
                    Bitmap frameBitmap = ImageUtil.yuvToBitmap(getContext(), bytes, mFrameWidth, mFrameHeight);
                    Bitmap bitmap = rotateToCurrentOrientation(frameBitmap);
                    if (bitmap == null)
                        return;

                    onCameraFrame(bitmap);
                }
            }
        });

        // The preview starts only after parameters and the callback are set, so the first
        // delivered frames already use them.
        camera.startPreview();
        /*
            Once the surface view is drawn, size the card hint, the photo rectangle,
            the focus view and the trademark logo, then report the hint rectangle
            to the view listener.
         */
        mCameraView.post(new Runnable() {
            @Override
            public void run() {
            // A width or height of zero means the surface view has not been laid out yet. In that
            // case the event is reported and none of the hint, logo or listener work happens for
            // this opening.
            final int viewHeight = mCameraView.getHeight();
            final int viewWidth = mCameraView.getWidth();
            // If the view is not initialized, do nothing.
            if (viewHeight == 0 || viewWidth == 0) {
                RKYCEvent.sendEvent(new EventModel(EventType.ERROR, Component.HOLOGRAM, TAG, "openCamera", "mSurfaceView is not drawn", null, false));
                return;
            }
            // Provide the scaled width and height number of the view hint.
            double ratio = (double)viewWidth / viewHeight;
            // 0.6303501945525292 is the reciprocal of 1.5864197530864197, so both branches give
            // the hint the same shape. A portrait view of 1080x1920 has ratio 0.5625, so the hint
            // width is taken from the view width. Views wider than that ratio take it from the
            // height instead, which keeps the hint inside the view.
            if (ratio < 1.5864197530864197) {
                hintWidth = (double) viewWidth / HINT_DISPLAY_RATIO;
                hintHeight = hintWidth * 0.6303501945525292;
            } else {
                hintHeight = (double) viewHeight / HINT_DISPLAY_RATIO;
                hintWidth = hintHeight * 1.5864197530864197;
            }
            // The on-screen position is taken now and compared later in the listener callback, so
            // the reported rectangle includes any shift of the view between the two posts.
            final int[] initialLoc = {0, 0};
            mCameraView.getLocationOnScreen(initialLoc);
            // The photo rectangle is a fraction of the hint, truncated to whole pixels. With
            // hintWidth 900, the margin is (int) 52.2 = 52 and the width is 225. NEW_DRIVER,
            // GERMAN_ID and UNKNOWN replace these defaults.
            photoMarginX = (int) (hintWidth * 0.058);
            photoMarginY = (int) (hintHeight * .35);
            photoWidth = (int) (hintWidth * .25);
            photoHeight = (int) (hintHeight * .52);
            // if cardType is NEW_DRIVER
            if (cardType.equals(CardType.NEW_DRIVER)) {
                photoMarginX = (int)(hintWidth * 0.025);
                photoMarginY = (int)(hintHeight * 0.21);
                photoWidth = (int)(hintWidth * 0.29);
                photoHeight= (int)(hintHeight * 0.6);
            } else if (cardType.equals(CardType.GERMAN_ID) || cardType.equals(CardType.UNKNOWN)) {
                photoMarginX = (int)(hintWidth * LANDSCAPE_INTERNATIONAL_ID_PHOTO_X_RATIO);
                photoMarginY = (int)(hintHeight * LANDSCAPE_INTERNATIONAL_ID_PHOTO_Y_RATIO);
                photoWidth = (int)(hintWidth * LANDSCAPE_INTERNATIONAL_ID_PHOTO_WIDTH_RATIO);
                photoHeight= (int)(hintHeight * LANDSCAPE_INTERNATIONAL_ID_PHOTO_HEIGHT_RATIO);
            }
            // The card hint gets exactly the computed size and is centred in its parent.
            final RelativeLayout.LayoutParams cardViewLayoutParams =
                    new RelativeLayout.LayoutParams((int) hintWidth, (int) hintHeight);
            cardViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            cardView.setLayoutParams(cardViewLayoutParams);
            cardView.invalidate();
            cardView.bringToFront();
            // Posted so that it runs on a later pass of the message queue, after the new layout
            // params were set, so that cardView.getX and getY describe the centred hint.
            cardView.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams layoutParams =
                            new RelativeLayout.LayoutParams((int) photoWidth, (int) photoHeight);
                    // The margins place the photo rectangle relative to the top-left of the card
                    // hint.
                    layoutParams.setMargins((int) photoMarginX, (int) photoMarginY, 0, 0);
                    dashedRectPhoto.setLayoutParams(layoutParams);
                    dashedRectPhoto.invalidate();
                    // The overlay is only drawn when an outside colour is set. Its hole is in the
                    // camera view's coordinates, moved up and left by one pixel. With cardView x
                    // 90, camera view x 0 and hintWidth 900, the hole spans 89 to 989.
                    if (outsideOfHintColor != 0) {
                        focusView.setColor(outsideOfHintColor);
                        focusView.setIsLiveness(false);
                        focusView.setTransparentRect(new RectF(
                                (float) (cardView.getX() - 1 - mCameraView.getX()),
                                (float) (cardView.getY() - 1 - mCameraView.getY()),
                                (float) (cardView.getX() + hintWidth - 1 - mCameraView.getX()),
                                (float) (cardView.getY() + hintHeight - 1 - mCameraView.getY())
                        ));
                        focusView.setX(mCameraView.getX());
                        focusView.setY(mCameraView.getY());
                        focusView.setLayoutParams(new RelativeLayout.LayoutParams(mCameraView.getWidth(), mCameraView.getHeight()));
                        focusView.setVisibility(View.VISIBLE);
                        focusView.bringToFront();
                        focusView.invalidate();
                    }
                }
            });
            // The logo width comes from the view height by integer division, and its height from
            // that width. The left margin centres it: with viewWidth 1080 and width 200, the
            // margin is 440. The top margin leaves TRADEMARK_BOTTOM_MARGIN_RATIO logo heights
            // between the logo's bottom and the view's bottom.
            trademarkWidth = viewHeight / TRADEMARK_SCREEN_PORTRAIT_RATIO;
            trademarkHeight = trademarkWidth / TRADEMARK_WIDTH_HEIGHT_RATIO;
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(trademarkWidth, trademarkHeight);
            lp.setMargins((viewWidth - trademarkWidth) / 2, (int) (viewHeight - trademarkHeight * (TRADEMARK_BOTTOM_MARGIN_RATIO + 1.0d)), 0, 0);
            trademarkImage.setLayoutParams(lp);
            trademarkImage.bringToFront();
            trademarkImage.invalidate();
            // Reports the hint rectangle, centred in the camera view and shifted by how far the
            // view moved since initialLoc. With a 1080-wide view, hintWidth 900 and no movement,
            // it spans 90 to 990. isLocatedBefore is only ever set to true, so the rectangle is
            // reported once. If the listener or view is missing, the flag stays false and a later
            // opening can still report.
            dashedRectPhoto.post(new Runnable() {
                @Override
                public void run() {
                    if (viewListener == null || getView() == null)
                        return;

                    int[] location = {0, 0};
                    mCameraView.getLocationOnScreen(location);
                    if (!isLocatedBefore) {
                        viewListener.onViewDrawn(
                                new Rect(
                                        (int) ((location[0] - initialLoc[0]) + ((double) (mCameraView.getWidth() - hintWidth) / 2d)),
                                        (int) ((location[1] - initialLoc[1]) + ((double) (mCameraView.getHeight() - hintHeight) / 2d)),
                                        (int) ((location[0] - initialLoc[0]) + ((double) (mCameraView.getWidth() + hintWidth) / 2d)),
                                        (int) ((location[1] - initialLoc[1]) + ((double) (mCameraView.getHeight() + hintHeight) / 2d))
                                )
                        );
                        isLocatedBefore = true;
                    }
                }
            });
                showFaceRect(FACE_DETECTION_IDLE_LAYER);
            }
        });
    }
    /**
     * The base close runs first. Clearing the preview callback stops further frames from reaching
     * recording and detection before the camera is released. If no camera was opened, the
     * resulting exception is caught and sent as an ERROR event.
     */
    @Override
    public void closeCamera() {
        super.closeCamera();
        try {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
        } catch (Exception e) {
            RKYCEvent.sendEvent(new EventModel(EventType.ERROR, Component.HOLOGRAM, TAG, "closeCamera", e.getMessage(), e, false));
        }
    }
    /**
     * Parameters are read, changed and written back. Any failure, including having no camera,
     * becomes an ERROR event.
     */
    @Override
    public void disableFlash() {
        try {
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(params);
        } catch (Exception e) {
            RKYCEvent.sendEvent(new EventModel(EventType.ERROR, Component.HOLOGRAM, TAG, "disableFlash", "failed with exceptiopn: " + e.getMessage(), e, false));
        }
    }
    /**
     * Switches to torch mode and writes the chosen preview size again in the same parameter
     * update.
     */
    @Override
    public void enableFlash() {
        super.enableFlash();
        RKYCEvent.sendEvent(new EventModel(EventType.INFO, Component.HOLOGRAM, TAG, "enableFlash", "called", null, false));
        try {
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            params.setPreviewSize(mFrameWidth, mFrameHeight);
            camera.setParameters(params);
        } catch (Exception e) {
            RKYCEvent.sendEvent(new EventModel(EventType.ERROR, Component.HOLOGRAM, TAG, "enableFlash", e.getMessage(), e, false));
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * The layout is inflated without attaching it, because the fragment's container adds the
     * returned view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hologram_for_camera_1, container, false);
    }
    /**
     * The camera is closed before the background thread stops, so no more preview frames are
     * handed to detection while the thread shuts down.
     */
    @Override
    public void onPause() {
        closeCamera();
        stopBackgroundThread();
        super.onPause();
    }
    /**
     * The camera is not opened here; it opens when the surface is created. Recording is reset so a
     * resumed fragment does not keep collecting frames.
     */
    @Override
    public void onResume() {
        super.onResume();
        startBackgroundThread();
        mIsOnRecording = false;
    }
    /**
     * Binds and shows the hint views, loads the model and registers for surface events last. This
     * way every view that openCamera's posted layout work uses is already bound when
     * surfaceCreated calls start.
     */
    @MainThread
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mCameraView = view.findViewById(R.id.surface);
        cardView = view.findViewById(R.id.relative_layout_card_view);
        dashedRectPhoto = view.findViewById(R.id.dashed_rect_photo);
        dashedRectId = view.findViewById(R.id.dashed_rect_id);
        // show initial face rect
        showFaceRect(FACE_DETECTION_IDLE_LAYER);
        dashedRectId.setVisibility(View.VISIBLE);
        dashedRectId.bringToFront();
        dashedRectPhoto.setVisibility(View.VISIBLE);
        dashedRectPhoto.bringToFront();
        focusView = view.findViewById(R.id.focus_view);
        trademarkImage = view.findViewById(R.id.proveid_logo);
        trademarkImage.setBackgroundResource(R.drawable.proveid);
        if (!IS_TRADEMARK_LOGO_ON) {
            trademarkImage.setVisibility(View.GONE);
        }
        getCNN();
        // initialize default gradient drawables
        initializeDefaultGradientDrawables();
        holder = ((AutoFitSurfaceView)mCameraView).getHolder();
        holder.addCallback(this);
    }
    /**
     * The base start runs before the camera is opened.
     */
    @Override
    public void start() {
        super.start();
        openCamera();
    }
    @Override
    public void startFaceCapture() {
        super.startFaceCapture();
    }
    /**
     * Recording is ignored until a camera has been opened.
     */
    @Override
    public void startRecordingVideo() {
        if (camera == null)
            return;
        super.startRecordingVideo();
    }
    /**
     * The idle face rectangle always returns, but recording is only stopped when it is running.
     */
    @Override
    public void stopFaceCapture() {
        super.stopFaceCapture();
        showFaceRect(FACE_DETECTION_IDLE_LAYER);
        if (!mIsOnRecording)
            return;
        stopRecordingVideo(false);
    }
    /**
     * A surface size change is only logged; the preview size chosen in openCamera stays the same.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        RKYCEvent.sendEvent(new EventModel(EventType.INFO, Component.HOLOGRAM, TAG, "surfaceChanged", "called", null, false));
    }
    /**
     * Each new surface triggers start and therefore a fresh openCamera.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        RKYCEvent.sendEvent(new EventModel(EventType.INFO, Component.HOLOGRAM, TAG, "surfaceCreated", "called", null, false));
        start();
    }
    /**
     * Recording is turned off before the camera closes, so frames still arriving in between are
     * not stored.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        RKYCEvent.sendEvent(new EventModel(EventType.INFO, Component.HOLOGRAM, TAG, "surfaceDestroyed", "called", null, false));
        mIsOnRecording = false;
        closeCamera();
    }
}
