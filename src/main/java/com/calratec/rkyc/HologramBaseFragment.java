/*
 * Runs a card check on camera frames and records a short video once the card stays in place.
 * onCameraFrame runs the detection CNN on a background handler thread, checks the card type and
 * its position against a centered hint, and passes one pass or fail vote to processFace. Enough
 * consecutive passes start a timed recording. Enough consecutive failures during recording cancel
 * it, but failures inside the flash window are not counted. When the timer fires,
 * stopRecordingVideo(true) hands the captured files to a FrameEncoder, whose callback deletes them
 * and reports the output path. Tuning values and overlay layers are static, so every instance
 * shares them.
 */
package com.calratec.rkyc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaCodecInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calratec.detection.idcard.cnn.CNNUtil;
import com.calratec.detection.idcard.cnn.model.CardDetectionResultModel;
import com.calratec.detection.idcard.model.CameraFace;
import com.calratec.detection.idcard.model.CardType;
import com.calratec.detection.idcard.util.CameraUtil;
import com.calratec.detection.idcard.util.ImageUtil;
import com.calratec.rkyc.event.EventModel;
import com.calratec.rkyc.event.EventType;
import com.calratec.rkyc.event.RKYCEvent;
import com.calratec.rkyc.frame.FrameEncoder;
import com.calratec.rkyc.frame.FrameFileModel;
import com.calratec.rkyc.frame.ImageFileModel;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Subclasses chosen by create supply the camera. closeCamera, cancelTimers, disableFlash and start
 * do nothing in this class.
 */
public class HologramBaseFragment extends Fragment {

    // Card type param
    protected CardType cardType = CardType.NEW_ID;

    public static final double LANDSCAPE_DRIVER_PHOTO_WIDTH_RATIO = 0.29;
    public static final double LANDSCAPE_DRIVER_PHOTO_HEIGHT_RATIO = 0.6;
    public static final double LANDSCAPE_DRIVER_PHOTO_X_RATIO = 0.025;
    public static final double LANDSCAPE_DRIVER_PHOTO_Y_RATIO = 0.21;

    public static final double LANDSCAPE_NEW_ID_PHOTO_WIDTH_RATIO = 0.25;
    public static final double LANDSCAPE_NEW_ID_PHOTO_HEIGHT_RATIO = 0.52;
    public static final double LANDSCAPE_NEW_ID_PHOTO_X_RATIO = 0.058;
    public static final double LANDSCAPE_NEW_ID_PHOTO_Y_RATIO = 0.35;

    public static double LANDSCAPE_INTERNATIONAL_ID_PHOTO_X_RATIO = 0.0;
    public static double LANDSCAPE_INTERNATIONAL_ID_PHOTO_Y_RATIO = 0.0;
    public static double LANDSCAPE_INTERNATIONAL_ID_PHOTO_WIDTH_RATIO = 1.0;
    public static double LANDSCAPE_INTERNATIONAL_ID_PHOTO_HEIGHT_RATIO = 1.0;

    public static final double LANDSCAPE_CARD_WIDTH = 1028;
    public static final double LANDSCAPE_CARD_HEIGHT = 648;

    /**
     * Sets how long each recording lasts before the auto-stop timer fires. createVideo also
     * divides the number of captures by this length in seconds to get the frame rate.
     */
    public static int VIDEO_RECORD_TIME_IN_MS = 5000;//5 sec
    /**
     * Delay from the start of recording until enableFlash runs.
     */
    public static int FLASH_ENABLE_AFTER_IN_MS = 1500;//1.5sec

    public static boolean STOP_VIDEO_WHILE_RECORDING = true;

    /**
     * When null, initializeDefaultGradientDrawables uses a rectangle for both face layers.
     */
    public static Shape layerShape = null;
    /**
     * -1 marks the color as unset, so the default idle layer uses black and the default success
     * layer uses green.
     */
    public static int layerIdleColor = -1;
    public static int layerSuccessColor = -1;

    public static boolean IS_TRADEMARK_LOGO_ON = true;

    /**
     * Tolerance for each edge, as a fraction of the frame size. With a 540-pixel-wide frame, each
     * horizontal edge may be off by up to 108 pixels.
     */
    public static double MARGIN_RATIO = 0.2;

    /**
     * Counts of consecutive passes needed to start recording and of consecutive failures during
     * recording needed to cancel it. A vote of the other kind resets the count.
     */
    public static int REQUIRED_SUCCESS_COUNT = 3;
    public static int REQUIRED_FAILURE_COUNT = 5;

    /**
     * How long flashOn stays true after enableFlash. Failures within that window are ignored.
     */
    public static int FLASH_DELAY_CHECK_IN_MS = 1500;//1.5sec

    public static double HINT_DISPLAY_RATIO = 1.5d;

    public static long MAX_OUTPUT_FILE_SIZE_IN_BYTES = (long) (2000000);//2M

    //Max fps for video
    public static float MAX_FRAME_RATE = 30.0f;
    //Max width for video
    public static int MAX_FRAME_WIDTH = 640;
    //Expected frame ratio
    public static double EXPECTED_FRAME_WIDTH_HEIGHT_RATIO = 4d / 3d;

    //close camera as automatically if device captured pictures
    public static boolean CLOSE_CAMERA_AFTER_CAPTURE = true;

    private static final String TAG = "HologramBaseFragment";

    public int rotate;

    /**
     * onCameraFrame posts CNN work to this handler, so startBackgroundThread must run first or the
     * post is made on null.
     */
    protected Handler mCardHandler;

    protected HandlerThread mCardThread;

    /**
     * True from a sending stopRecordingVideo until the encoder callback finishes. Meanwhile
     * processFace drops votes and startRecordingVideo does nothing.
     */
    protected boolean mVideoProcessing = false;

    public static GradientDrawable FACE_DETECTION_SUCCESS_LAYER;

    public static GradientDrawable FACE_DETECTION_IDLE_LAYER;

    public static GradientDrawable ID_HINT_LAYER;

    /**
     * Size of the centered ID hint in mCameraView pixels. onCameraFrame scales it into frame
     * pixels.
     */
    protected double hintWidth;
    protected double hintHeight;

    /**
     * Each table maps a display rotation to the angle rotateToCurrentOrientation turns a photo by.
     * One table is for sensor orientation 90, the other for 270.
     */
    protected static final SparseIntArray PORTRAIT_ORIENTATIONS = new SparseIntArray();
    protected static final SparseIntArray UPSIDE_DOWN_ORIENTATIONS = new SparseIntArray();
    static {
        PORTRAIT_ORIENTATIONS.append(Surface.ROTATION_0, 90);
        PORTRAIT_ORIENTATIONS.append(Surface.ROTATION_90, 0);
        PORTRAIT_ORIENTATIONS.append(Surface.ROTATION_180, 270);
        PORTRAIT_ORIENTATIONS.append(Surface.ROTATION_270, 180);

        UPSIDE_DOWN_ORIENTATIONS.append(Surface.ROTATION_0, 270);
        UPSIDE_DOWN_ORIENTATIONS.append(Surface.ROTATION_90, 180);
        UPSIDE_DOWN_ORIENTATIONS.append(Surface.ROTATION_180, 90);
        UPSIDE_DOWN_ORIENTATIONS.append(Surface.ROTATION_270, 0);
    }

    protected FragmentListener listener;

    protected FrameEncoder frameEncoder;
    protected boolean mIsOnRecording = false;

    /**
     * Files captured for the video, keyed by integer. frames holds one file per frame, and images
     * holds separate Y, U and V plane files. createVideo encodes images for HologramFragment and
     * frames otherwise. ConcurrentHashMap iteration does not throw ConcurrentModificationException
     * if entries change meanwhile.
     */
    protected ConcurrentHashMap<Integer, FrameFileModel> frames = new ConcurrentHashMap<Integer, FrameFileModel>();
    protected ConcurrentHashMap<Integer,ImageFileModel> images = new ConcurrentHashMap<>();

    /**
     * Set when a frame is posted for detection and cleared once the prediction returns.
     */
    protected boolean cardDetectionInProcess = false;

    /**
     * Maps each option to the matching GradientDrawable shape constant applied to the face layers.
     */
    public enum Shape {
        OVAL(GradientDrawable.OVAL), LINE(GradientDrawable.LINE), RECTANGLE(GradientDrawable.RECTANGLE),
        RING(GradientDrawable.RING), RADIAL_GRADIENT(GradientDrawable.RADIAL_GRADIENT),
        SWEEP_GRADIENT(GradientDrawable.SWEEP_GRADIENT);

        public int shape;

        Shape(int shape){
            this.shape = shape;
        }

    }

    /**
     * Runs of consecutive votes counted by processFace. Both are reset whenever recording stops.
     */
    protected int failureCount = 0;

    protected int successCount = 0;
    //Flash controlling variables
    protected boolean flashOn;
    /**
     * Auto-stop timer for the current recording. It is cancelled when a recording stops without
     * sending.
     */
    protected Timer videoTimer;
    protected Timer flashDelayTimer;

    /**
     * Sensor orientation in degrees. It must be set before rotateToCurrentOrientation is called,
     * because switching on a null Integer throws NullPointerException.
     */
    protected Integer mSensorOrientation;

    /**
     * Static, so starting or stopping face capture on one instance affects every instance.
     */
    static protected boolean controlCaptureEnabled = false;
    // flag to control event capture by taking Face Images
    static protected boolean CONTROL_FACE_CAPTURE = false;


    /**
     * Returns the Camera2-based fragment when the back camera supports Camera2, and the Camera1
     * variant otherwise.
     */
    public static HologramBaseFragment create(Context context){
        if(CameraUtil.isCamera2Supported(context, CameraFace.BACK))
            return new HologramFragment();
        else
            return new HologramFragmentForCamera1();
    }

    public static GradientDrawable getFaceDetectionIdleLayer() {
        return FACE_DETECTION_IDLE_LAYER;
    }

    public static GradientDrawable getFaceDetectionSuccessLayer() {
        return FACE_DETECTION_SUCCESS_LAYER;
    }

    public static GradientDrawable getIdHintLayer() {
        return ID_HINT_LAYER;
    }

    public static int getLayerIdleColor() {
        return layerIdleColor;
    }

    public static Shape getLayerShape() {
        return layerShape;
    }

    public static int getLayerSuccessColor() {
        return layerSuccessColor;
    }

    public static boolean isControlFaceCapture() {
        return CONTROL_FACE_CAPTURE;
    }

    public static boolean isStopVideoWhileRecording() {
        return STOP_VIDEO_WHILE_RECORDING;
    }

    public static void setControlFaceCapture(boolean controlFaceCapture) {
        CONTROL_FACE_CAPTURE = controlFaceCapture;
    }

    public static void setFaceDetectionIdleLayer(GradientDrawable faceDetectionIdleLayer) {
        FACE_DETECTION_IDLE_LAYER = faceDetectionIdleLayer;
    }

    public static void setFaceDetectionSuccessLayer(GradientDrawable faceDetectionSuccessLayer) {
        FACE_DETECTION_SUCCESS_LAYER = faceDetectionSuccessLayer;
    }

    public static void setIdHintLayer(GradientDrawable idHintLayer) {
        ID_HINT_LAYER = idHintLayer;
    }

    public static void setLayerIdleColor(int layerIdleColor) {
        HologramBaseFragment.layerIdleColor = layerIdleColor;
    }

    public static void setLayerShape(Shape layerShape) {
        HologramBaseFragment.layerShape = layerShape;
    }

    public static void setLayerSuccessColor(int layerSuccessColor) {
        HologramBaseFragment.layerSuccessColor = layerSuccessColor;
    }

    protected static int outsideOfHintColor = 0;

    public static void setOutsideOfHintColor(int outsideOfHintColor) {
        HologramBaseFragment.outsideOfHintColor = outsideOfHintColor;
    }

    public static void setStopVideoWhileRecording(boolean stopVideoWhileRecording) {
        STOP_VIDEO_WHILE_RECORDING = stopVideoWhileRecording;
    }

    public HologramBaseFragment(){
    }

    /**
     * Registers the completion callback first, then gives the encoder the file map that matches
     * this fragment's camera path.
     */
    public void createVideo() {
        frameEncoder.setListener(new FrameEncoder.FrameEncoderListener() {
            @Override
            public void onVideoCreated(String outputPath) {
                for (Integer key: images.keySet()) {
                    images.get(key).getyPlane().delete();
                    images.get(key).getuPlane().delete();
                    images.get(key).getvPlane().delete();
                }
                for (Integer key: frames.keySet()) {
                    frames.get(key).getFile().delete();
                }
                frames.clear();
                images.clear();
                listener.onVideoCaptured(outputPath);

                RKYCEvent.sendEvent(new EventModel(
                        EventType.INFO, com.calratec.rkyc.event.Component.LIVENESS, TAG,
                        "onVideoCreated", "onVideoCaptured called", null, false
                ));
                //close camera automatically
                if (CLOSE_CAMERA_AFTER_CAPTURE) {
                    closeCamera();
                }
                // Cleared last, so processFace keeps dropping votes until cleanup and the
                // callbacks are done.
                mVideoProcessing = false;
            }
        });
        // The Camera2 path stores YUV planes and needs an H.264 (video/avc) encoder. The other
        // path stores whole-frame files.
        if(this instanceof HologramFragment) {
            boolean isSemiPlanar = true;
            MediaCodecInfo codecInfo = FrameEncoder.selectCodec("video/avc");
            if (codecInfo == null) {
                RKYCEvent.sendEvent(new EventModel(
                        EventType.ERROR, com.calratec.rkyc.event.Component.FRAME_ENCODER, TAG,
                        "createVideo", "codecInfo is null, video/avc codec mime type may not be supported",
                        new RuntimeException("codecInfo is null, video/avc codec mime type may not be supported"), true
                ));
                // The missing encoder is reported as an error event and nothing is encoded.
                return;
            }
            int format = FrameEncoder.selectColorFormat(codecInfo, "video/avc");
            // Any color format other than 19 is treated as semi-planar.
            isSemiPlanar = format != 19;
            // The frame rate is the number of captures divided by the recording seconds, capped at
            // MAX_FRAME_RATE. For example, 90 images over 5000 ms give 18 fps, 200 give 40 capped
            // to 30, and none give 0.
            FrameEncoder.FRAME_RATE = Math.min(images.size() / ((float) VIDEO_RECORD_TIME_IN_MS / 1000), MAX_FRAME_RATE);
            // FRAME_RATE and IS_CBR are static on FrameEncoder, so these values are shared by all
            // its users.
            FrameEncoder.IS_CBR = false;
            frameEncoder.setImageFiles(images, isSemiPlanar);
        }
        else {
            FrameEncoder.FRAME_RATE = Math.min(frames.size() / ((float) VIDEO_RECORD_TIME_IN_MS / 1000), MAX_FRAME_RATE);
            FrameEncoder.IS_CBR = false;
            frameEncoder.setFrameFiles(frames);
        }
    }

    /**
     * Does nothing here. stopRecordingVideo calls it before clearing flashOn.
     */
    public void disableFlash() {
    }

    /**
     * Opens a window of FLASH_DELAY_CHECK_IN_MS during which processFace ignores failures. The
     * timer clears flashOn on its own thread when the window ends.
     */
    public void enableFlash() {
        flashDelayTimer = new Timer();
        flashDelayTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                flashOn = false;
            }
        }, FLASH_DELAY_CHECK_IN_MS);
        flashOn = true;
    }

    /**
     * Loads the model only when it is not loaded yet. The outcome is reported only as an event,
     * yet onCameraFrame needs CARD_DETECTION_CNN to be non-null.
     */
    public void getCNN() {
        if (CNNUtil.CARD_DETECTION_CNN == null) {
            CNNUtil.load(getContext(), new CNNUtil.LoadListener() {
                @Override
                public void failed(Exception e) {
                    RKYCEvent.sendEvent(new EventModel(
                            EventType.ERROR, com.calratec.rkyc.event.Component.HOLOGRAM, TAG,
                            "getCNN", "failed", e, false
                    ));
                }

                @Override
                public void succeed() {
                    RKYCEvent.sendEvent(new EventModel(
                            EventType.INFO, com.calratec.rkyc.event.Component.HOLOGRAM, TAG,
                            "getCNN", "succeed", null, false
                    ));
                }
            });
        }
    }

    public CardType getCardType() {
        return cardType;
    }

    /**
     * Builds each default layer only when none was set, so layers given through the setters are
     * kept. The shape is still applied on every call, including to layers that were set.
     */
    public void initializeDefaultGradientDrawables(){
        if(FACE_DETECTION_SUCCESS_LAYER == null){
            FACE_DETECTION_SUCCESS_LAYER = new GradientDrawable();
            FACE_DETECTION_SUCCESS_LAYER.setCornerRadius(10);
            // A 5-pixel stroke with 30-pixel dashes and gaps gives a dashed outline, while the ID
            // hint uses a solid 8-pixel black stroke.
            FACE_DETECTION_SUCCESS_LAYER.setStroke(5,
                    layerSuccessColor == -1 ? Color.GREEN : layerSuccessColor, 30, 30);
        }
        if(FACE_DETECTION_IDLE_LAYER == null){
            FACE_DETECTION_IDLE_LAYER = new GradientDrawable();
            FACE_DETECTION_IDLE_LAYER.setCornerRadius(10);
            FACE_DETECTION_IDLE_LAYER.setStroke(5,
                    layerIdleColor == -1 ? Color.BLACK : layerIdleColor, 30, 30);
        }
        if(ID_HINT_LAYER == null){
            ID_HINT_LAYER = new GradientDrawable();
            ID_HINT_LAYER.setCornerRadius(10);
            ID_HINT_LAYER.setStroke(8, Color.BLACK, 0, 0);
        }

        if(layerShape != null) {
            FACE_DETECTION_SUCCESS_LAYER.setShape(layerShape.shape);
            FACE_DETECTION_IDLE_LAYER.setShape(layerShape.shape);
        }
        else {
            FACE_DETECTION_SUCCESS_LAYER.setShape(GradientDrawable.RECTANGLE);
            FACE_DETECTION_IDLE_LAYER.setShape(GradientDrawable.RECTANGLE);
        }
    }

    /**
     * Detection runs on the card thread and produces exactly one vote for processFace per frame.
     */
    public void onCameraFrame(final Bitmap bitmap) {
        cardDetectionInProcess = true;
        mCardHandler.post(new Runnable() {
            @Override
            public void run() {
                CardDetectionResultModel result =
                        CNNUtil.CARD_DETECTION_CNN.
                                predict(bitmap);

                cardDetectionInProcess = false;

                // an UNKNOWN card type accepts any detected card, but not the absence of one
                if (!cardType.equals(CardType.from(result.getCardType())) &&
                        !(cardType.equals(CardType.UNKNOWN) &&
                                !CardType.from(result.getCardType())
                                        .equals(CardType.NO_CARD))) {
                    // A card of another type, or no card at all, counts as a failed vote and skips
                    // the position check.
                    processFace(false);
                    return;
                }
                // Hint edges are centered in mCameraView and scaled by the frame-to-view ratio.
                // With a 1080-pixel view, a 900-pixel hint and a 540-pixel frame, left is
                // (1080-900)/2*0.5 = 45 and right is (1080+900)/2*0.5 = 495.
                final double hintLeft = (mCameraView.getWidth() - hintWidth) / 2 * (bitmap.getWidth() / (double) mCameraView.getWidth());
                final double hintRight = (mCameraView.getWidth() + hintWidth) / 2 * (bitmap.getWidth() / (double) mCameraView.getWidth());
                final double hintTop = (mCameraView.getHeight() - hintHeight) / 2 * (bitmap.getHeight() / (double) mCameraView.getHeight());
                final double hintBottom = (mCameraView.getHeight() + hintHeight) / 2 * (bitmap.getHeight() / (double) mCameraView.getHeight());

                // Each document edge is the mean of its two corner coordinates, which gives one
                // value per side even for a tilted card.
                final float documentLeft = (result.getPoints().getLeftTop().getX() + result.getPoints().getLeftBottom().getX()) / 2;
                final float documentRight = (result.getPoints().getRightTop().getX() + result.getPoints().getRightBottom().getX()) / 2;
                final float documentTop = (result.getPoints().getLeftTop().getY() + result.getPoints().getRightTop().getY()) / 2;
                final float documentBottom = (result.getPoints().getLeftBottom().getY() + result.getPoints().getRightBottom().getY()) / 2;

                // All four edges must lie within MARGIN_RATIO of the frame size from the matching
                // hint edge. With a 540-pixel frame and a hint left of 45, a document left of 100
                // is 55 away and passes, while one at 160 is 115 away and fails.
                if (Math.abs(hintLeft - documentLeft) > bitmap.getWidth() * MARGIN_RATIO ||
                        Math.abs(hintRight - documentRight) > bitmap.getWidth() * MARGIN_RATIO ||
                        Math.abs(hintTop - documentTop) > bitmap.getHeight() * MARGIN_RATIO ||
                        Math.abs(hintBottom - documentBottom) > bitmap.getHeight() * MARGIN_RATIO) {
                    processFace(false);
                } else {
                    processFace(true);
                }
            }
        });
    }

    /**
     * Counts consecutive votes on the card thread and drives the recording state, posting view
     * changes to the UI thread. Votes are dropped while detached or while a video is encoding.
     */
    public void processFace(boolean successFace) {
        if (getActivity() == null || mVideoProcessing) {
            return;
        }
        if (successFace) {
            failureCount = 0;
            successCount++;
            // Capped because passes keep arriving during recording. The count is zeroed again when
            // recording stops.
            if (successCount > REQUIRED_SUCCESS_COUNT) {
                successCount = REQUIRED_SUCCESS_COUNT;
            }

            // During recording, a pass only refreshes the success outline.
            if (mIsOnRecording) {
                showFaceRect(FACE_DETECTION_SUCCESS_LAYER);
            } else {
                if (successCount == REQUIRED_SUCCESS_COUNT) {

                    // Reset so that a later start needs a fresh run of passes.
                    successCount = 0;
                    listener.onFaceDetectionSuccess();
                    showFaceRect(FACE_DETECTION_SUCCESS_LAYER);
                    startRecordingVideo();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            dashedRectId.setVisibility(View.GONE);
                        }
                    });
                }
            }
        } else {
            // Any failure breaks the run of passes. Failures only count toward cancelling while
            // recording and outside the flash window.
            successCount = 0;
            if (!mIsOnRecording) {
                return;
            }
            if (flashOn) {
                return;
            }
            failureCount++;
            if (failureCount > REQUIRED_FAILURE_COUNT) {
                failureCount = REQUIRED_FAILURE_COUNT;
            }
            // With the default of 5, the fifth failure in a row cancels the recording without
            // sending a video.
            if (failureCount == REQUIRED_FAILURE_COUNT) {
                listener.onFaceDetectionIdle();
                showFaceRect(FACE_DETECTION_IDLE_LAYER);
                cancelTimers();
                stopRecordingVideo(false);
            }
        }
    }

    protected static double TRADEMARK_BOTTOM_MARGIN_RATIO = 0.5;
    protected static int TRADEMARK_WIDTH_HEIGHT_RATIO = 4;
    protected static int TRADEMARK_SCREEN_PORTRAIT_RATIO = 10;

    /**
     * Returns the photo unchanged when detached. With sensor 90 and display ROTATION_0 it rotates
     * by 90, and with sensor 270 and ROTATION_90 by 180. Any other sensor orientation rotates by
     * 0.
     */
    public Bitmap rotateToCurrentOrientation(Bitmap photo) {
        if(getActivity() == null) return photo;
        int dRotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
        int orientation = 0;

        switch (mSensorOrientation){
            case 90:
                orientation = PORTRAIT_ORIENTATIONS.get(dRotation);
                break;
            case 270:
                orientation = UPSIDE_DOWN_ORIENTATIONS.get(dRotation);
                break;

            default:
                break;
        }
        photo = ImageUtil.rotateBitmap(photo, orientation);
        return photo;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    public void setFragmentListener(FragmentListener listener) {
        this.listener = listener;
    }

    public void setViewListener(ViewListener listener) {
        this.viewListener = listener;
    }

    /**
     * Always shows the photo outline with the given layer, but redraws the ID hint only when not
     * recording. Nothing happens when detached.
     */
    public void showFaceRect(final GradientDrawable gradientDrawable) {
        if(getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dashedRectPhoto.setBackgroundDrawable(gradientDrawable);
                dashedRectPhoto.invalidate();

                dashedRectPhoto.setVisibility(View.VISIBLE);
                dashedRectPhoto.bringToFront();
                if (!mIsOnRecording) {
                    dashedRectId.setBackgroundDrawable(ID_HINT_LAYER);
                    dashedRectId.invalidate();
                    dashedRectId.setVisibility(View.VISIBLE);
                    dashedRectId.bringToFront();
                }
            }
        });
    }

    public void start() {

    }

    /**
     * Creates the "CardFrame" looper thread that onCameraFrame posts to. stopBackgroundThread ends
     * it.
     */
    public void startBackgroundThread() {
        mCardThread = new HandlerThread("CardFrame");
        mCardThread.start();
        mCardHandler = new Handler(mCardThread.getLooper());

        cardDetectionInProcess = false;
    }

    public void startFaceCapture() {
        controlCaptureEnabled = true;
    }

    /**
     * Starts only when neither recording nor encoding, so repeated calls during a recording are
     * ignored.
     */
    public void startRecordingVideo() {

        RKYCEvent.sendEvent(new EventModel(
                EventType.INFO, com.calratec.rkyc.event.Component.HOLOGRAM, TAG,
                "startRecordingVideo", "called", null, false
        ));
        if (getActivity() == null) return;
        if (!mIsOnRecording && !mVideoProcessing) {
            // clear stored images for resource optimization
            for (Integer key: images.keySet()) {
                images.get(key).getyPlane().delete();
                images.get(key).getuPlane().delete();
                images.get(key).getvPlane().delete();
            }
            for (Integer key: frames.keySet()) {
                frames.get(key).getFile().delete();
            }
            frames.clear();
            images.clear();

            mIsOnRecording = true;
            listener.onVideoStarted();
            // Opens the flash window FLASH_ENABLE_AFTER_IN_MS after recording starts.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    enableFlash();
                }
            }, FLASH_ENABLE_AFTER_IN_MS);
            // start record timer
            videoTimer = new Timer();
            TimerTask videoTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // A recording that was cancelled earlier has cleared mIsOnRecording, so a late
                    // timer run does not send it.
                    if (!mIsOnRecording) {
                        return;
                    }
                    stopRecordingVideo(true);
                }
            };
            videoTimer.schedule(videoTimerTask, VIDEO_RECORD_TIME_IN_MS);
        }
    }

    /**
     * quitSafely lets messages already due finish, and join waits for the thread to end, so no
     * prediction is still running once the handler is dropped.
     */
    public void stopBackgroundThread() {
        if(mCardThread != null) {
            try {
                mCardThread.quitSafely();
                mCardThread.join();
                mCardThread = null;
                mCardHandler = null;
            } catch (Exception e) {
                RKYCEvent.sendEvent(new EventModel(
                        EventType.ERROR, com.calratec.rkyc.event.Component.LIVENESS, TAG,
                        "stopBackgroundThread", "stopBackgroundThread failed with exception: " + e.getMessage(), e, false
                ));
            }
        }
        cardDetectionInProcess = false;
    }

    public void stopFaceCapture() {
        controlCaptureEnabled = false;
    }

    /**
     * In every case this resets the flash state and counters and shows the ID hint again. It then
     * takes one of three paths: if not recording it reports a cancel; with send false it cancels
     * and stops the auto-stop timer; with send true it starts encoding.
     */
    public void stopRecordingVideo(boolean send) {
        RKYCEvent.sendEvent(new EventModel(
                EventType.INFO, com.calratec.rkyc.event.Component.HOLOGRAM, TAG,
                "stopRecordingVideo", "called with toSend: " + send, null, false
        ));

        disableFlash();
        flashOn = false;
        successCount = 0;
        failureCount = 0;
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dashedRectId.setVisibility(View.VISIBLE);
                }
            });
        }
        if (!mIsOnRecording) {
            if(listener != null) {
                listener.onVideoCanceled();
            }
            return;
        }
        if (!send) {
            if(listener != null) {
                listener.onVideoCanceled();
            }
            mIsOnRecording = false;
            if (videoTimer != null) {
                videoTimer.cancel();
            }
            return;
        }

        // The processing state blocks processFace and startRecordingVideo until the encoder
        // callback clears it.
        mVideoProcessing = true;
        mIsOnRecording = false;
        listener.onVideoProcessing();

        createVideo();
    }

    /**
     * Callbacks for detection and recording state. onVideoCaptured receives the encoded output
     * path.
     */
    public interface FragmentListener {

        void onFaceDetectionIdle();

        void onFaceDetectionSuccess();

        void onVideoCanceled();

        void onVideoCaptured(String outputPath);

        void onVideoProcessing();

        void onVideoStarted();
    }

    public interface ViewListener {
        void onViewDrawn(Rect cameraRect);
    }

    /**
     * Does nothing here. The encoder callback calls it when CLOSE_CAMERA_AFTER_CAPTURE is set.
     */
    public void closeCamera() {
    }

    /**
     * Does nothing here. processFace calls it just before cancelling a recording.
     */
    public void cancelTimers() {
    }

    protected static final double epsilon = 1e-9;

    /**
     * Its size maps hint coordinates into frame coordinates in onCameraFrame.
     */
    protected View mCameraView;

    protected ViewListener viewListener;

    /**
     * Redrawn by showFaceRect with the success or idle layer.
     */
    protected View dashedRectPhoto;

    /**
     * Hidden when a recording starts, and shown again by stopRecordingVideo.
     */
    protected View dashedRectId;
}
