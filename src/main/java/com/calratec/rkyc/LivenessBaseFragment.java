/*
 * Runs a face liveness check on camera frames, records a short video from the captured frames, and
 * can then continue into ID card capture on the same recording. Frames enter through
 * onCameraFrame. Until the face phase ends they go to the shared face detector, whose results
 * reach faceDetected on the UI thread. From there they take either the framing check
 * (checkFaceExistence feeding the processFaceCache ring buffers) or, while recording with gesture
 * control, the gesture path on the background handler. A majority of good frames schedules
 * startRecordingVideo, whose timers later either switch to card detection or stop and encode the
 * video through createVideo. Most configuration is static and shared by all instances, and init
 * and startBackgroundThread need to have run before frames arrive.
 */
package com.calratec.rkyc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.calratec.detection.idcard.cnn.CNNUtil;
import com.calratec.detection.idcard.cnn.model.CardDetectionResultModel;
import com.calratec.detection.idcard.cnn.model.DetectedCardType;
import com.calratec.detection.idcard.model.CameraFace;
import com.calratec.detection.idcard.model.CardType;
import com.calratec.detection.idcard.util.CameraUtil;
import com.calratec.detection.idcard.util.ImageUtil;
import com.calratec.face_mesh.FaceMeshUtil;
import com.calratec.face_mesh.core.ErrorListener;
import com.calratec.face_mesh.core.ResultListener;
import com.calratec.face_mesh.detection.FaceDetection;
import com.calratec.face_mesh.detection.models.Face;
import com.calratec.face_mesh.detection.models.FaceDetectionResult;
import com.calratec.face_mesh.gesture.util.GestureType;
import com.calratec.face_mesh.gesture.util.GestureUtil;
import com.calratec.face_mesh.gesture.util.Point3DModel;
import com.calratec.rkyc.event.Component;
import com.calratec.rkyc.event.EventCase;
import com.calratec.rkyc.event.EventModel;
import com.calratec.rkyc.event.EventType;
import com.calratec.rkyc.event.RKYCEvent;
import com.calratec.rkyc.frame.FrameEncoder;
import com.calratec.rkyc.frame.FrameFileModel;
import com.calratec.rkyc.frame.ImageFileModel;
import com.calratec.rkyc.gesture.GestureCalculator;
import com.calratec.rkyc.gesture.GestureConfiguration;
import com.calratec.rkyc.gesture.GestureListener;
import com.calratec.rkyc.gesture.GestureModel;
import com.calratec.rkyc.gesture.Position;
import com.calratec.rkyc.gesture.PositionFailedModel;
import com.calratec.rkyc.gesture.PositionSucceedModel;
import com.calratec.rkyc.gesture.PreparationPositionModel;
import com.calratec.rkyc.model.HorizontalPosition;
import com.calratec.rkyc.model.VerticalPosition;
import com.calratec.rkyc.views.FocusView;
import com.calratec.rkyc.views.SemiCircleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class LivenessBaseFragment extends Fragment {
    public static final String TAG = "LivenessBaseFragment";
    /**
     * Size of the preview ring buffer faceDetectionList. processFaceCache needs more than half of
     * its slots to agree before it acts: with 10 slots, 10 / 2 is 5, so 6 matching frames are
     * needed.
     */
    public static int FACE_CACHE_LIST = 10;
    /**
     * Size of the recording ring buffer faceDetectionListVideo. During recording,
     * FACE_CACHE_LIST_VIDEO * STOP_RECORDING_FAILED_FRAME_RATIO non-success slots cancel the
     * video, which is 9 of 10 by default.
     */
    public static int FACE_CACHE_LIST_VIDEO = 10;
    /**
     * Delay that scheduleCenterTimer waits between reaching a good-frame majority and calling
     * startRecordingVideo. If the majority is lost within this window, processFaceCache cancels
     * the pending start.
     */
    public static int VIDEO_PREPARATION_TIME_IN_MS = 3000;

    /**
     * In checkFaceGesture each edge of the relative face box must stay within [1 - ratio, ratio].
     * With 0.9 the face has to lie inside the 0.1 to 0.9 band on both axes, or the frame is
     * reported as idle.
     */
    public static double FACE_INSIDE_RATIO = 0.9;
    /**
     * iterate compares its counters with these values. FAILED_FACE_COUNT is the number of
     * mismatched frames before positionFailed is reported, and ELIGIBLE_FACE_COUNT the number of
     * matching frames before a position is accepted. Both are 1, so a single frame decides either
     * way.
     */
    public static double FAILED_FACE_COUNT = 1;
    public static double ELIGIBLE_FACE_COUNT = 1;
    /**
     * Limits on the relative face height (bottom minus top) while recording with gestures. A
     * height below the minimum is reported as too far and one above the maximum as too close; only
     * heights in between reach checkForGesture.
     */
    public static double MAXIMUM_FACE_RATIO = 0.85;
    public static double MINIMUM_FACE_RATIO = 0.3;

    public static double STOP_RECORDING_FAILED_FRAME_RATIO = 0.9;

    /**
     * Optional shape for the three face layers. When it is null,
     * initializeDefaultGradientDrawables makes all three oval.
     */
    public static Shape layerShape;
    /**
     * -1 means no custom color was set, so initializeDefaultGradientDrawables uses white for idle,
     * red for fail and green for success.
     */
    public static int layerIdleColor = -1;
    public static int layerFailColor = -1;
    public static int layerSuccessColor = -1;

    public static boolean IS_TRADEMARK_LOGO_ON = true;

    public static long MAX_OUTPUT_FILE_SIZE_IN_BYTES = 2000000;

    public int rotate;

    protected FrameEncoder frameEncoder;

    /**
     * Shared layers shown on dashedRect. processFaceCache classifies each frame by comparing the
     * layer it receives against these instances, so callers must pass these exact objects and not
     * equal copies.
     */
    public static GradientDrawable FACE_DETECTION_IDLE_LAYER;
    public static GradientDrawable FACE_DETECTION_FAIL_LAYER;
    public static GradientDrawable FACE_DETECTION_SUCCESS_LAYER;

    protected FocusView focusView;
    protected SemiCircleView semiCircleView;
    protected View mCameraView;
    // Bitmap rotation per display rotation, for sensors mounted at 90 and 270 degrees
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

    protected static int TRADEMARK_WIDTH_HEIGHT_RATIO = 4;
    protected static int TRADEMARK_SCREEN_PORTRAIT_RATIO = 10;
    protected static double TRADEMARK_BOTTOM_MARGIN_RATIO = 0.5;

    protected View dashedRect;

    protected ImageView trademarkImage;

    protected Handler mProcessHandler;
    protected HandlerThread mProcessThread;

    protected int frameCountPreview;
    /**
     * Preview ring buffer of per-frame state codes (see the codes listed above processFaceCache).
     * init and stopFaceCapture fill it with -1, which matches no code, so unfilled slots count
     * toward no majority.
     */
    protected int[] faceDetectionList;
    /**
     * Recording ring buffer. Its slots start at 0, the success code, so a new recording begins
     * with a full success majority and needs several bad frames before it can be stopped.
     */
    protected int[] faceDetectionListVideo;
    protected int frameCount;
    protected int frameCountVideo;
    /**
     * Set when a preview run is cancelled and when processFaceCache stops a recording. Cleared by
     * the one-second timer that startRecordingVideo starts. While it is set during recording,
     * processFaceCache does not stop the video again.
     */
    protected boolean mDelayChecker = false;
    protected boolean mIsOnRecording = false;
    /**
     * True from the moment a good-frame majority schedules recording until stopRecordingVideo
     * clears it. processFaceCache uses it to schedule the timer only once and to know there is a
     * pending start it can cancel.
     */
    protected boolean isVideoPreparationStarted;
    protected boolean isLocatedBefore = false;
    /**
     * True while createVideo encodes. It blocks startRecordingVideo and makes processFaceCache
     * ignore all frames until the encoder listener clears it.
     */
    protected boolean mVideoProcessing = false;

    /**
     * createVideo measures the elapsed card-capture time from this timestamp, in milliseconds, and
     * uses it for frame thinning and frame rate.
     */
    protected long firstFrameTime;

    protected static int outsideOfHintColor = 0;
    protected static Drawable outsideOfHintDrawable = null;

    public static void setOutsideOfHintColor(int outsideOfHintColor) {
        LivenessBaseFragment.outsideOfHintColor = outsideOfHintColor;
    }

    public static void setOutsideOfHinRDrawable(Drawable outsideOfHintDrawable) {
        LivenessBaseFragment.outsideOfHintDrawable = outsideOfHintDrawable;
    }

    protected int trademarkWidth;
    protected int trademarkHeight;

    /**
     * Frame files keyed by frame index, used by the encoder path for subclasses other than
     * LivenessFragment. startRecordingVideo and the encoder listener delete the files on disk
     * before clearing the map.
     */
    protected ConcurrentHashMap<Integer, FrameFileModel> frames = new ConcurrentHashMap<>();
    /**
     * startRecordingVideo resets this to 0. processCard copies its current value into
     * cardFrontFrame or cardBackFrame, so createVideo can find the captured card frames among the
     * stored frames.
     */
    protected int cardFrameCount = 0;
    private Timer cardCaptureTimer;
    /**
     * When true, onCameraFrame sends frames to card detection instead of face detection.
     * showFaceRect also ignores every layer except ID_HINT_LAYER while it is set, so the card hint
     * is not overwritten.
     */
    protected boolean faceDetectionCompleted = false;
    /**
     * Y, U and V plane files per frame, keyed by frame index, used when the fragment is a
     * LivenessFragment.
     */
    protected ConcurrentHashMap<Integer, ImageFileModel> images = new ConcurrentHashMap<>();
    /**
     * Once set, onCameraFrame drops every frame. The encoder listener and stopFaceCapture clear it
     * again.
     */
    protected boolean cardDetectionCompleted = false;
    protected boolean cardDetectionInProcess = false;

    /**
     * Gesture progress used by iterate: matching frames seen for the current target, mismatched
     * frames since the last failure report, and the index of the current target in POSITION_ORDER.
     */
    private int faceCount = 0;
    private double failedFaceCount = 0;
    private int currentPosition = 0;

    protected CardType cardType;
    /**
     * Expected back side, derived from cardType in setCardType. It is the same object as cardType
     * for types that have no separate back.
     */
    private CardType cardTypeBack;
    private boolean isBackside = false;
    private Timer cardBackCaptureTimer;
    /**
     * Frame indices of the accepted front and back cards, -1 until captured. createVideo rewrites
     * them to positions after thinning.
     */
    private Integer cardFrontFrame = -1;
    private Integer cardBackFrame = -1;

    /**
     * Blur gate for card crops. With the threshold switch off (the default), a crop is accepted
     * only after eligibleFocusScoreCount earlier consecutive crops scored above minFocusScore.
     * lastFocusScore holds the highest score since the last reset.
     */
    private boolean isFocusScoreThresholdActive = false;
    private float focusScoreThreshold = 0.5f;
    private float minFocusScore = 0.05f;
    private float lastFocusScore = 0;
    private int focusScoreCount = 0;
    private int eligibleFocusScoreCount = 1;

    /**
     * Set when recording starts so that, in card mode, the next camera frame is handed to
     * cardListener.onVideoStarted.
     */
    private boolean captureFirstFrame = false;
    /**
     * Set while a card crop is being checked by the face detector to learn which side it shows. It
     * reroutes the next detection result and makes checkCard skip frames until that result
     * arrives.
     */
    private boolean checkFaceForCardType = false;

    /**
     * Full frame held for the pending side check, so processCard can report the whole frame and
     * not just the crop.
     */
    private Bitmap currentFrame = null;

    /**
     * When false, an accepted front side completes card capture without asking for a back side.
     */
    private boolean hasBackSide = true;

    /**
     * When true, after the face video timer fires, recording continues into card capture instead
     * of stopping.
     */
    public static boolean CARD_CAPTURE_ENABLED = false;

    public static void setStopVideoWhileRecording(boolean stopVideoWhileRecording) {
        STOP_VIDEO_WHILE_RECORDING = stopVideoWhileRecording;
    }

    public static boolean isStopVideoWhileRecording() {
        return STOP_VIDEO_WHILE_RECORDING;
    }

    protected static boolean STOP_VIDEO_WHILE_RECORDING = true;

    public void setHasBackSide(boolean hasBackSide) {
        this.hasBackSide = hasBackSide;
    }

    public static void setControlFaceCapture(boolean controlFaceCapture) {
        CONTROL_FACE_CAPTURE = controlFaceCapture;
    }

    public static boolean isControlFaceCapture() {
        return CONTROL_FACE_CAPTURE;
    }

    /**
     * When true, face detection results are dropped until startFaceCapture sets
     * controlCaptureEnabled, and again after stopFaceCapture clears it.
     */
    protected static boolean CONTROL_FACE_CAPTURE = false;
    protected static boolean controlCaptureEnabled = false;

    public static GestureConfiguration gestureConfiguration = new GestureConfiguration();

    /**
     * Head positions the user must reach in order; iterate walks this list with currentPosition.
     * setPositionOrder replaces this shared static list with a two-step order for every instance.
     */
    public static List<Position> POSITION_ORDER = Arrays.asList(
            new Position(HorizontalPosition.MIDDLE, VerticalPosition.MIDDLE),
            new Position(HorizontalPosition.LEFT, VerticalPosition.MIDDLE),
            new Position(HorizontalPosition.MIDDLE, VerticalPosition.UP),
            new Position(HorizontalPosition.RIGHT, VerticalPosition.MIDDLE),
            new Position(HorizontalPosition.MIDDLE, VerticalPosition.DOWN)
    );
    /**
     * HEAD_HORIZONTAL gives left then right. Every other gesture type, including a null one, gives
     * up then down.
     */
    private void setPositionOrder() {
        if (GESTURE_TYPE == GestureType.HEAD_HORIZONTAL) {
            POSITION_ORDER = Arrays.asList(
                    new Position(HorizontalPosition.LEFT, VerticalPosition.MIDDLE),
                    new Position(HorizontalPosition.RIGHT, VerticalPosition.MIDDLE)
            );
        } else {
            POSITION_ORDER = Arrays.asList(
                    new Position(HorizontalPosition.MIDDLE, VerticalPosition.UP),
                    new Position(HorizontalPosition.MIDDLE, VerticalPosition.DOWN)
            );
        }
    }

    /**
     * Fraction of the face box added on each side before cropping for the angle model, clamped to
     * the frame. For example, left 0.3 and right 0.7 (width 0.4) give a crop from 0.22 to 0.78.
     */
    public static float FACE_MARGIN = 0.2f;

    /**
     * Time each event case was last sent, used by sendEvent to throttle repeats.
     */
    private HashMap<EventCase, Long> eventTimeModels = new HashMap<>();
    private EventCase lastEventCase = null;

    public static boolean LIVENESS_EVENT_CASE_ENABLED = true;

    public static long LIVENESS_EVENT_TIMEOUT_IN_MS = 5_000;

    /**
     * Reports a warning event at most once per LIVENESS_EVENT_TIMEOUT_IN_MS for each case. With
     * the 5000 ms default: FACE_DETECTED at 0 ms is sent, at 3000 ms it is suppressed, and at 6000
     * ms it is sent again. Different cases are throttled independently.
     */
    private void sendEvent(EventCase eventCase) {
        lastEventCase = eventCase;

        // lastEventCase is recorded before this check, so it always reflects the latest case even
        // when events are turned off.
        if (!LIVENESS_EVENT_CASE_ENABLED) {
            return;
        }

        Long lastEventTime = eventTimeModels.get(eventCase);
        boolean send = false;

        if (lastEventTime == null) {
            send = true;
        } else {
            long nowTime = new Date().getTime();

            if (nowTime - lastEventTime > LIVENESS_EVENT_TIMEOUT_IN_MS) {
                send = true;
            }
        }

        if (send) {
            if (lastEventTime != null) {
                eventTimeModels.remove(eventCase);
            }

            RKYCEvent.sendEvent(new EventModel(EventType.WARN, Component.LIVENESS, TAG, "sendEvent", eventCase.getValue(), null, false));
            eventTimeModels.put(eventCase, new Date().getTime());
        }
    }

    public static int FACE_GESTURE_HINT_COLOR = Color.BLUE;
    public static float HINT_CORNER_RADIUS = 0;
    public static float GESTURE_HINT_WIDTH = 15;
    /**
     * Delay after the last accepted card side before processCard's timer calls
     * stopRecordingVideo(true).
     */
    public static double CARD_BACK_CAPTURE_TIME_IN_SECONDS = 2.0;

    /**
     * Extra fraction of the card size allowed around the hint when processDetectionResult checks
     * that a detected card lies inside it. 0.2 widens the accepted box to 1.2 times the card size.
     */
    public static double MARGIN_RATIO = 0.2;
    /**
     * Timeout for the whole card-capture recording. When it fires, startRecordingVideo's timer
     * discards the frames, reports timedOut and cancels the video.
     */
    public static long CARD_CAPTURE_TIME_IN_MS = 30_000;
    /**
     * Vertical placement of the face hint as a share of the free space above it. 0.5 centers the
     * hint; other values add a top margin.
     */
    public static float VERTICAL_FACE_HINT_PLACEMENT = 0.5f;
    public static float VERTICAL_HINT_PLACEMENT = 0.5f;
    /**
     * Scale of the card hint relative to the face hint size, applied on whichever axis limits the
     * card.
     */
    public static float CARD_OVER_FACE_RATIO = 1.0f;
    /**
     * Size of the face hint as a fraction of the camera view on each axis. It is also the base for
     * the card hint size.
     */
    public static float FACE_OVER_SCREEN_RATIO = 0.65f;
    /**
     * Frames per second of elapsed time that createVideo keeps when it thins card-capture frames.
     */
    public static float FRAME_RATE_FOR_CARD_CAPTURE = 1;

    /**
     * Number of frames iterate has processed since the last tick. It is passed to SemiCircleView
     * with each hint, and reset when a tick starts or ends.
     */
    private int gestureArrowCount = 0;
    /**
     * Preparation limits in the angle model's units. Before recording, a face whose |x|, |y| or
     * |z| exceeds its limit is stored as an improper head angle instead of as a success.
     */
    public static float HEAD_HORIZONTAL_MAX_PREP_THRESHOLD = 10;
    public static float HEAD_VERTICAL_MAX_PREP_THRESHOLD = 10;
    public static float HEAD_VERTICAL_MAX_Z_THRESHOLD = 10;
    public static float GESTURE_HINT_MARGIN = 30;
    public static int FACE_GESTURE_TICK_COLOR = Color.GREEN;
    public static float GESTURE_TICK_WIDTH = 40;
    public static float GESTURE_TICK_HEIGHT = 40;
    public static float POINTER_LINE_LENGTH = 60;
    public static long GESTURE_TICK_DURATION_IN_MS = 1000;
    public static int GESTURE_DRAW_COUNT = 15;

    public static boolean GESTURE_HINT_DISABLED = false;
    /**
     * True for GESTURE_TICK_DURATION_IN_MS after a position is accepted. While it is set, ordinary
     * hint updates are ignored so the tick stays visible.
     */
    private boolean tickIsDrawing = false;

    /**
     * Set when the last position in POSITION_ORDER is accepted. It stops iterate and hint updates
     * until startRecordingVideo clears it.
     */
    private boolean gestureCompleted = false;

    public static boolean IS_GESTURE_CONTROL_ENABLED;
    public static GestureType GESTURE_TYPE;

    /**
     * Fraction by which checkFaceExistence shifts the hint's left and top edges and grows its size
     * to build a looser box for the distance check.
     */
    public static float DISTANCE_CONTROL_MARGIN = 0.13f;

    public static boolean CLOSE_CAMERA_AFTER_CAPTURE = true;

    /**
     * Upper bound on the frame rate createVideo hands to FrameEncoder, whatever the measured rate.
     */
    public static float MAX_FRAME_RATE = 30f;
    public static int MAX_FRAME_WIDTH = 640;
    public static int MAX_FRAME_WIDTH_FOR_CARD_CAPTURE = 1920;
    public static double EXPECTED_FRAME_WIDTH_HEIGHT_RATIO = 4.0 / 3.0;
    public static double EXPECTED_FRAME_WIDTH_HEIGHT_RATIO_FOR_CARD_CAPTURE = 16.0 / 9.0;


    /**
     * Creates only the missing default layers: dashed outlines with a 5 px stroke, using the
     * custom colors when set. Layers installed through the setters are kept as they are.
     */
    public void initializeDefaultGradientDrawables() {
        if (FACE_DETECTION_FAIL_LAYER == null) {
            FACE_DETECTION_FAIL_LAYER = new GradientDrawable();
            FACE_DETECTION_FAIL_LAYER.setCornerRadius(10);
            FACE_DETECTION_FAIL_LAYER.setStroke(5, layerFailColor == -1 ? Color.RED : layerFailColor, 100, 100);
        }

        if (FACE_DETECTION_SUCCESS_LAYER == null) {
            FACE_DETECTION_SUCCESS_LAYER = new GradientDrawable();
            FACE_DETECTION_SUCCESS_LAYER.setCornerRadius(10);
            FACE_DETECTION_SUCCESS_LAYER.setStroke(5, layerSuccessColor == -1 ? Color.GREEN : layerSuccessColor, 100, 100);
        }

        if (FACE_DETECTION_IDLE_LAYER == null) {
            FACE_DETECTION_IDLE_LAYER = new GradientDrawable();
            FACE_DETECTION_IDLE_LAYER.setCornerRadius(10);
            FACE_DETECTION_IDLE_LAYER.setStroke(5, layerIdleColor == -1 ? Color.WHITE : layerIdleColor, 100, 100);
        }

        // The shape is applied to all three face layers on every call, including layers supplied
        // through the setters.
        if (layerShape != null) {
            FACE_DETECTION_FAIL_LAYER.setShape(layerShape.shape);
            FACE_DETECTION_SUCCESS_LAYER.setShape(layerShape.shape);
            FACE_DETECTION_IDLE_LAYER.setShape(layerShape.shape);
        } else {
            FACE_DETECTION_FAIL_LAYER.setShape(GradientDrawable.OVAL);
            FACE_DETECTION_SUCCESS_LAYER.setShape(GradientDrawable.OVAL);
            FACE_DETECTION_IDLE_LAYER.setShape(GradientDrawable.OVAL);
        }

        // Dashed white outline for the card hint. Its corner radius is read from
        // HINT_CORNER_RADIUS only when the layer is first created.
        if (ID_HINT_LAYER == null) {
            ID_HINT_LAYER = new GradientDrawable();
            ID_HINT_LAYER.setCornerRadius(HINT_CORNER_RADIUS);
            ID_HINT_LAYER.setStroke(5, Color.WHITE, 20, 20);
        }
    }

    public static void setFaceCacheListNumber(int faceCacheList) {
        FACE_CACHE_LIST = faceCacheList;
    }

    public static int getFaceCacheListNumber() {
        return FACE_CACHE_LIST;
    }

    public static void setFaceCacheListVideoNumber(int faceCacheListVideo) {
        FACE_CACHE_LIST_VIDEO = faceCacheListVideo;
    }

    public static int getFaceCacheListVideoNumber() {
        return FACE_CACHE_LIST_VIDEO;
    }

    public static void setFaceDetectionIdleLayer(GradientDrawable layer) {
        FACE_DETECTION_IDLE_LAYER = layer;
    }

    public static void setFaceDetectionFailLayer(GradientDrawable layer) {
        FACE_DETECTION_FAIL_LAYER = layer;
    }

    public static void setFaceDetectionSuccessLayer(GradientDrawable layer) {
        FACE_DETECTION_SUCCESS_LAYER = layer;
    }

    public static GradientDrawable getFaceDetectionIdleLayer() {
        return FACE_DETECTION_IDLE_LAYER;
    }

    public static GradientDrawable getFaceDetectionFailLayer() {
        return FACE_DETECTION_FAIL_LAYER;
    }

    public static GradientDrawable getFaceDetectionSuccessLayer() {
        return FACE_DETECTION_SUCCESS_LAYER;
    }

    public static void setLayerShape(Shape shape) {
        layerShape = shape;
    }

    public static void setLayerIdleColor(int layerIdleColor) {
        LivenessBaseFragment.layerIdleColor = layerIdleColor;
    }

    public static void setLayerFailColor(int layerFailColor) {
        LivenessBaseFragment.layerFailColor = layerFailColor;
    }

    public static void setLayerSuccessColor(int layerSuccessColor) {
        LivenessBaseFragment.layerSuccessColor = layerSuccessColor;
    }

    public static int getLayerIdleColor() {
        return layerIdleColor;
    }

    public static int getLayerFailColor() {
        return layerFailColor;
    }

    public static int getLayerSuccessColor() {
        return layerSuccessColor;
    }

    /**
     * Maps each option to the matching GradientDrawable shape constant, which
     * initializeDefaultGradientDrawables passes to setShape.
     */
    public enum Shape {
        
        OVAL(GradientDrawable.OVAL),
        LINE(GradientDrawable.LINE),
        RECTANGLE(GradientDrawable.RECTANGLE),
        RING(GradientDrawable.RING),
        RADIAL_GRADIENT(GradientDrawable.RADIAL_GRADIENT),
        SWEEP_GRADIENT(GradientDrawable.SWEEP_GRADIENT);

        public int shape;

        Shape(int shape) {
            this.shape = shape;
        }
    }

    /**
     * True when the vertical angle is beyond twice the threshold in either direction; with a
     * threshold of 15, any |y| above 30.
     */
    private boolean verticalTooMuch(double y) {
        return Math.abs(y) > gestureConfiguration.getHeadVerticalThresholdDegree() * 2;
    }

    private boolean horizontalTooMuch(double x) {
        return Math.abs(x) > gestureConfiguration.getHeadHorizontalThresholdDegree() * 2;
    }

    /**
     * Negative x beyond the threshold maps to RIGHT and positive x beyond it maps to LEFT. With a
     * threshold of 15: x = -20 gives RIGHT, x = 20 gives LEFT, and x = 10 gives MIDDLE.
     */
    private HorizontalPosition detectHorizontal(double x) {
        if (x < gestureConfiguration.getHeadHorizontalThresholdDegree() * -1) {
            return HorizontalPosition.RIGHT;
        } else if (x > gestureConfiguration.getHeadHorizontalThresholdDegree()) {
            return HorizontalPosition.LEFT;
        } else {
            return HorizontalPosition.MIDDLE;
        }
    }

    /**
     * Negative y beyond the threshold is DOWN and positive y beyond it is UP; anything within the
     * threshold is MIDDLE.
     */
    private VerticalPosition detectVertical(double y) {
        if (y < gestureConfiguration.getHeadVerticalThresholdDegree() * -1) {
            return VerticalPosition.DOWN;
        } else if (y > gestureConfiguration.getHeadVerticalThresholdDegree()) {
            return VerticalPosition.UP;
        } else {
            return VerticalPosition.MIDDLE;
        }
    }

    /**
     * Combines the two axes into one Position, along with the flags showing that an axis went past
     * twice its threshold. iterate rejects a matched position when either flag is set.
     */
    private Position detectPosition(Point3DModel point3DModel) {
        VerticalPosition vertical = detectVertical(point3DModel.getY());
        HorizontalPosition horizontal = detectHorizontal(point3DModel.getX());

        boolean verticalTooMuch = verticalTooMuch(point3DModel.getY());
        boolean horizontalTooMuch = horizontalTooMuch(point3DModel.getX());

        return new Position(horizontal, vertical, horizontalTooMuch, verticalTooMuch);
    }

    /**
     * Updates the semicircle guide on the UI thread. With draw true it starts a tick that blocks
     * further ordinary updates until a timer clears it after GESTURE_TICK_DURATION_IN_MS.
     * noDetection true, used by stopRecordingVideo, bypasses the tick and completion guard.
     */
    private void setGestureHint(Position position, boolean draw, boolean noDetection) {
        if (getActivity() == null || semiCircleView == null) {
            return;
        }

        // While a tick is drawing or the gesture is complete, normal per-frame hints are dropped
        // so they do not overwrite the tick.
        if (!noDetection && (tickIsDrawing || gestureCompleted)) {
            return;
        }

        if (LivenessBaseFragment.GESTURE_HINT_DISABLED) {
            return;
        }

        if (draw) {
            tickIsDrawing = true;

            gestureArrowCount = 0;

            // The timer runs on its own thread and resets both fields once the tick duration has
            // passed.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    gestureArrowCount = 0;
                    tickIsDrawing = false;
                }
            }, LivenessBaseFragment.GESTURE_TICK_DURATION_IN_MS);
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                semiCircleView.setGestureHint(position, draw, gestureArrowCount, noDetection);
            }
        });
    }

    /**
     * True only when the models for the configured gesture are loaded. The angle model is always
     * needed, EYE also needs the landmark and eye models, and MOUTH needs the landmark and mouth
     * models. Head gestures need only the angle model.
     */
    public boolean checkRequiredModels() {
        if (GESTURE_TYPE == null) {
            return false;
        }

        return
            GestureUtil.ANGLE_DETECTOR != null &&
            (
                (
                    (GESTURE_TYPE != GestureType.EYE && GESTURE_TYPE != GestureType.MOUTH) ||
                    GestureUtil.LANDMARK_DETECTOR != null
                ) &&
                (
                    (GESTURE_TYPE != GestureType.EYE || GestureUtil.EYE_DETECTOR != null) &&
                    (GESTURE_TYPE != GestureType.MOUTH || GestureUtil.MOUTH_DETECTOR != null)
                )
            )
        ;
    }

    /**
     * Per-frame gesture data, keyed by insertion count (size at the time of put), so keys run 0,
     * 1, 2 in arrival order. createVideo passes all five maps to
     * GestureCalculator.calculateGestureScore and then clears them.
     */
    private ConcurrentHashMap<Integer, Float> eyeScores = new ConcurrentHashMap<>();
    private ConcurrentHashMap<Integer, Float> mouthScores = new ConcurrentHashMap<>();

    private ConcurrentHashMap<Integer, Point3DModel> angles = new ConcurrentHashMap<>();
    private ConcurrentHashMap<Integer, RectF> frameFaces = new ConcurrentHashMap<>();
    private ConcurrentHashMap<Integer, RectF> cleanFaces = new ConcurrentHashMap<>();

    /**
     * Shows the given layer as the face hint; same as passing card = false.
     */
    public void showFaceRect(GradientDrawable layer) {
        showFaceRect(layer, false);
    }

    /**
     * Sizes and places dashedRect and the transparent cutout in focusView on the UI thread. The
     * face hint uses FACE_OVER_SCREEN_RATIO of each axis; the card hint keeps the card's aspect
     * ratio. The layer becomes the hint's background.
     */
    public void showFaceRect(GradientDrawable layer, boolean card) {
        // Once the face phase is complete, only the card hint layer may be shown.
        if (getActivity() == null || (faceDetectionCompleted && layer != ID_HINT_LAYER)) {
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int cameraHeight = mCameraView.getHeight();
                int cameraWidth = mCameraView.getWidth();

                if (!card) {
                    // Face hint on a 1080 x 1920 view with ratio 0.65: size 702 x 1248, x = 0.35 *
                    // 1080 / 2 = 189, y = 0.35 * 1920 * 0.5 = 336.
                    float dashedRectY = ((1 - FACE_OVER_SCREEN_RATIO) * cameraHeight) * VERTICAL_FACE_HINT_PLACEMENT;
                    float dashedRectX = ((1 - FACE_OVER_SCREEN_RATIO) * cameraWidth) / 2;
                    int dashedRectWidth = (int) (FACE_OVER_SCREEN_RATIO * cameraWidth);
                    int dashedRectHeight = (int) (FACE_OVER_SCREEN_RATIO * cameraHeight);

                    focusView.setIsLiveness(true);
                    focusView.setTransparentRect(new RectF(
                        dashedRectX - 1, dashedRectY - 1, dashedRectX + dashedRectWidth - 1, dashedRectY + dashedRectHeight - 1
                    ));
                    focusView.invalidate();
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dashedRectWidth, dashedRectHeight);

                    // An exact 0.5 is centered by layout rules; any other value uses a top margin
                    // of dashedRectY.
                    if (VERTICAL_FACE_HINT_PLACEMENT == 0.5f) {
                        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                    } else {
                        params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
                        params.setMargins(0, (int) dashedRectY, 0, 0);
                    }

                    dashedRect.setLayoutParams(params);
                } else {
                    // The card fills the face hint size along whichever axis limits it. On a 1080
                    // x 1920 view a card with ratio about 1.585 is wider than the screen's 0.5625,
                    // so the width is 702 and the height about 443, placed at x = 189, y about
                    // 738.
                    double cardAspectRatio = cardType.getWidth() / cardType.getHeight();
                    double screenAspectRatio = (double) cameraWidth / cameraHeight;

                    float requiredCardWidth;
                    float requiredCardHeight;

                    if (screenAspectRatio < cardAspectRatio) {
                        requiredCardWidth = cameraWidth * FACE_OVER_SCREEN_RATIO * CARD_OVER_FACE_RATIO;
                        requiredCardHeight = (float) (requiredCardWidth / cardAspectRatio);
                    } else {
                        requiredCardHeight = cameraHeight * FACE_OVER_SCREEN_RATIO * CARD_OVER_FACE_RATIO;
                        requiredCardWidth = (float) (requiredCardHeight * cardAspectRatio);
                    }

                    float dashedRectY = (cameraHeight - requiredCardHeight) * VERTICAL_HINT_PLACEMENT;
                    float dashedRectX = (cameraWidth - requiredCardWidth) / 2;

                    focusView.setIsLiveness(false);
                    focusView.setTransparentRect(new RectF(
                            dashedRectX - 1, dashedRectY - 1, dashedRectX + requiredCardWidth - 1, dashedRectY + requiredCardHeight - 1
                    ));
                    focusView.invalidate();
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) requiredCardWidth, (int) requiredCardHeight);

                    if (VERTICAL_HINT_PLACEMENT == 0.5f) {
                        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                    } else {
                        params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
                        params.setMargins(0, (int) dashedRectY, 0, 0);
                    }

                    dashedRect.setLayoutParams(params);
                }
                
                // Done after the layout branch so that both face and card hints get the new layer
                // and are raised above the camera view.
                dashedRect.setBackgroundDrawable(layer);
                dashedRect.invalidate();
                dashedRect.setVisibility(View.VISIBLE);
                dashedRect.bringToFront();
            }
        });
    }

    /**
     * Runs card detection on one frame on the background handler. While a side check for an
     * unknown card type is still pending, frames are skipped so only one crop is checked at a
     * time.
     */
    private void checkCard(Bitmap frameBitmap) {
        if (cardType.getCardEnum().equals(CardType.CardEnum.UNKNOWN) && checkFaceForCardType) {
            return;
        }

        CardDetectionResultModel model = CNNUtil.CARD_DETECTION_CNN.predict(frameBitmap);
        processDetectionResult(frameBitmap, model);
    }

    /**
     * For an unknown card type, any detected card is accepted. Otherwise the detection must match
     * the expected front or back type, and a NEW_ID_BACK back side also accepts a detection
     * reported as PASSPORT.
     */
    private boolean checkCardType(DetectedCardType detectedCardType, boolean backSide) {
        if (cardType.getCardEnum().equals(CardType.CardEnum.UNKNOWN)) {
            return detectedCardType != DetectedCardType.NO_CARD;
        } else {
            if (backSide) {
                if (cardTypeBack.equals(CardType.NEW_ID_BACK) && detectedCardType == DetectedCardType.PASSPORT) {
                    return true;
                } else {
                    return detectedCardType == CardType.to(cardTypeBack.getCardEnum());
                }
            } else {
                return detectedCardType == CardType.to(cardType.getCardEnum());
            }
        }
    }

    /**
     * Validates one card detection and, if it passes, crops the card and hands it to the side
     * check or to processCard. The stages are: wrong-side check, type check, position inside the
     * widened hint, then crop.
     */
    private void processDetectionResult(Bitmap frameBitmap, CardDetectionResultModel cardBounds) {
        // A detection showing the front while the back is expected, or the back while the front is
        // expected, is reported through wrongSideCaptured with the side that was expected, and the
        // frame is dropped.
        if (isBackside) {
            if (cardBounds.getCardType() == DetectedCardType.TURKISH_ID_FRONT && cardType.equals(CardType.NEW_ID)) {
                cardListener.wrongSideCaptured(true);
                return;
            }

            if (cardBounds.getCardType() == DetectedCardType.TURKISH_DRIVER_LICENSE_FRONT && cardType.equals(CardType.NEW_DRIVER)) {
                cardListener.wrongSideCaptured(true);
                return;
            }
        } else {
            if (cardBounds.getCardType() == DetectedCardType.TURKISH_ID_BACK && cardTypeBack.equals(CardType.NEW_ID_BACK)) {
                cardListener.wrongSideCaptured(false);
                return;
            }

            if (cardBounds.getCardType() == DetectedCardType.TURKISH_DRIVER_LICENSE_BACK && cardTypeBack.equals(CardType.DRIVER_BACK)) {
                cardListener.wrongSideCaptured(false);
                return;
            }
        }

        if (!checkCardType(cardBounds.getCardType(), this.isBackside)) {
            cardListener.cardDetectionFailed(true);
            return;
        }

        // Card points are in bitmap pixels, while the hint geometry is in view pixels. The two
        // ratios scale view coordinates into bitmap coordinates for the comparison.
        double x1Percent, y1Percent;
        double cameraWidth = mCameraView.getWidth();
        double cameraHeight = mCameraView.getHeight();
        double cameraHeightRatio = ((double)frameBitmap.getHeight() / mCameraView.getHeight());
        double cameraWidthRatio = ((double)frameBitmap.getWidth() / mCameraView.getWidth());

        float cardWidth, cardHeight;

        double cardAspectRatio = cardType.getWidth() / cardType.getHeight();
        double cameraAspectRatio = cameraWidth / cameraHeight;

        // Same card sizing as the card branch of showFaceRect, so the check matches the hint on
        // screen.
        if (cameraAspectRatio < cardAspectRatio) {
            cardWidth = (float) (cameraWidth * FACE_OVER_SCREEN_RATIO * CARD_OVER_FACE_RATIO);
            cardHeight = (float) (cardWidth / cardAspectRatio);
        } else {
            cardHeight = (float) (cameraHeight * FACE_OVER_SCREEN_RATIO * CARD_OVER_FACE_RATIO);
            cardWidth = (float) (cardHeight * cardAspectRatio);
        }

        // The accepted box is the hint enlarged by MARGIN_RATIO around its center. With a 702 x
        // 443 card on a 1080 x 1920 view and placement 0.5, x spans about 119 to 961 and y about
        // 694 to 1226, before scaling to the bitmap.
        double x1Target = (cameraWidth - cardWidth * (MARGIN_RATIO + 1)) / 2;
        double y1Target = (cameraHeight - cardHeight * (MARGIN_RATIO + 1)) * VERTICAL_HINT_PLACEMENT;

        double x2Target = (cameraWidth + cardWidth * (MARGIN_RATIO + 1)) / 2;
        double y2Target = (cameraHeight + cardHeight * (MARGIN_RATIO + 1)) * VERTICAL_HINT_PLACEMENT;

        boolean isInRangeX1P = cardBounds.getPoints().getLeftTop().getX() >= x1Target * cameraWidthRatio;
        boolean isInRangeX2P = cardBounds.getPoints().getRightBottom().getX() <= x2Target * cameraWidthRatio;
        boolean isInRangeY1P = cardBounds.getPoints().getLeftTop().getY() >= y1Target * cameraHeightRatio;
        boolean isInRangeY2P = cardBounds.getPoints().getRightBottom().getY() <= y2Target * cameraHeightRatio;

        // Any corner outside the widened box rejects the frame with a notInHint callback.
        if (!isInRangeX1P || !isInRangeY1P || !isInRangeX2P || !isInRangeY2P) {
            cardListener.notInHint();

            return;
        }

        // The detected quadrilateral may be skewed. Averaging opposite edges gives one width and
        // one height for an axis-aligned crop.
        float leftWidth = cardBounds.getPoints().getRightTop().getX() - cardBounds.getPoints().getLeftTop().getX();
        float rightWidth = cardBounds.getPoints().getRightBottom().getX() - cardBounds.getPoints().getLeftBottom().getX();
        float avgWidth = (leftWidth + rightWidth) / 2;

        float topHeight = cardBounds.getPoints().getLeftBottom().getY() - cardBounds.getPoints().getLeftTop().getY();
        float bottomHeight = cardBounds.getPoints().getRightBottom().getY() - cardBounds.getPoints().getRightTop().getY();
        float avgHeight = (topHeight + bottomHeight) / 2;

        // The left and top of the crop are averages of the two left corners' x and the two top
        // corners' y.
        x1Percent = (cardBounds.getPoints().getLeftTop().getX() + cardBounds.getPoints().getLeftBottom().getX()) / 2;
        y1Percent = (cardBounds.getPoints().getLeftTop().getY() + cardBounds.getPoints().getRightTop().getY()) / 2;

        Bitmap card = Bitmap.createBitmap(frameBitmap, (int) x1Percent, (int) y1Percent, (int) avgWidth, (int) avgHeight);

        // For an unknown card type the crop is first run through the face detector. The result
        // listener in initFaceCapture then decides the side and calls processCard with the frame
        // stored here.
        if (cardType.getCardEnum().equals(CardType.CardEnum.UNKNOWN)) {
            checkFaceForCardType = true;
            FaceMeshUtil.FACE_DETECTION.detect(card);
            currentFrame = frameBitmap;

            return;
        }

        processCard(true, card, frameBitmap);
    }

    /**
     * Applies the blur gate to an in-hint card crop and, once it passes, records the side. After
     * the front, it either switches to the back or finishes; after the back, it finishes. When
     * finished it schedules stopRecordingVideo(true) after CARD_BACK_CAPTURE_TIME_IN_SECONDS.
     */
    private void processCard(boolean isInRangeX1P, Bitmap card, Bitmap frameBitmap) {
        if (!isInRangeX1P) {
            return;
        }

        if (card == null) {
            return;
        }

        // With the default settings, scores 0.3 then 0.4 on two consecutive crops: the first
        // raises focusScoreCount from 0 to 1 and reports blurry, and the second finds the count
        // equal to 1 and accepts. A score of 0.05 or below resets the count.
        float focusScore = CNNUtil.BLUR_DETECTION_CNN.predict(card);

        // With isFocusScoreThresholdActive off, this is always false and only the
        // consecutive-count rule can accept a crop.
        boolean isScoreInThreshold = isFocusScoreThresholdActive && focusScore > focusScoreThreshold;

        if (!isScoreInThreshold) {
            if (focusScore >= lastFocusScore) {
                lastFocusScore = focusScore;
            }

            if (focusScore > minFocusScore) {
                if (focusScoreCount == eligibleFocusScoreCount) {
                    isScoreInThreshold = true;
                } else {
                    focusScoreCount++;

                    cardListener.isBlurry();
                }
            } else {
                cardListener.isBlurry();

                focusScoreCount = 0;
                lastFocusScore = 0;
            }
        }

        // Both counters are reset after acceptance so the other side starts its own blur count
        // from zero.
        if (isScoreInThreshold) {
            if (isBackside) {
                cardBackFrame = cardFrameCount;
                cardListener.cardDetectionCompleted(frameBitmap);

                cardDetectionCompleted = true;

                if (cardCaptureTimer != null) {
                    cardCaptureTimer.cancel();
                    cardCaptureTimer = null;
                }

                isBackside = false;

                // This timer keeps recording for a short time after the back side is captured,
                // then encodes and sends the video.
                cardBackCaptureTimer = new Timer();
                cardBackCaptureTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        stopRecordingVideo(true);
                    }
                }, (long) CARD_BACK_CAPTURE_TIME_IN_SECONDS * 1000);
            } else {
                cardListener.frontCaptured(frameBitmap);
                cardFrontFrame = cardFrameCount;

                // With a back side expected, recording continues and later frames are checked
                // against cardTypeBack.
                if (hasBackSide) {
                    isBackside = true;
                } else {
                    cardDetectionCompleted = true;

                    if (cardCaptureTimer != null) {
                        cardCaptureTimer.cancel();
                        cardCaptureTimer = null;
                    }

                    cardBackCaptureTimer = new Timer();
                    cardBackCaptureTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            stopRecordingVideo(true);
                        }
                    }, (long) CARD_BACK_CAPTURE_TIME_IN_SECONDS * 1000);
                }
            }

            focusScoreCount = 0;
            lastFocusScore = 0;
        }
    }

    /**
     * Classifies one preview frame from face position and size relative to the hint and records
     * the result through processFaceCache. No face is idle, several faces are a multiple-face
     * failure, and a single face is checked against the hint boxes below.
     */
    private void checkFaceExistence(final FaceDetectionResult faceDetectionResult) {
        List<Face> faces = faceDetectionResult.getFaces();

        if (faces.size() == 0) {
            processFaceCache(false, FACE_DETECTION_IDLE_LAYER, false, null);
        } else if (faces.size() > 1) {
            processFaceCache(true, FACE_DETECTION_FAIL_LAYER, false, null);
        } else {
            float offsetX = mCameraView.getX();
            float offsetY = mCameraView.getY();

            RectF relativeCoordinate = faces.get(0).getRelativeCoordinate();
            // Converts the face's relative box into view pixels, shifted by the camera view's
            // position on screen, so it can be compared with dashedRect's coordinates.
            float x = relativeCoordinate.left * mCameraView.getWidth() + offsetX;
            float w = relativeCoordinate.right * mCameraView.getWidth() + offsetX;
            float y = relativeCoordinate.top * mCameraView.getHeight() + offsetY;
            float z = relativeCoordinate.bottom * mCameraView.getHeight() + offsetY;

            // The looser box shifts the hint's left and top edges and grows its size by
            // DISTANCE_CONTROL_MARGIN. For a hint at x = 189 with width 702: x1 = 189 * 0.87 =
            // 164.43 and x2 = 164.43 + 702 * 1.13 = 957.69.
            float x1 = dashedRect.getX() * (1 - DISTANCE_CONTROL_MARGIN);
            float y1 = dashedRect.getY() * (1 - DISTANCE_CONTROL_MARGIN);
            float x2 = x1 + dashedRect.getWidth() * (1 + DISTANCE_CONTROL_MARGIN);
            float y2 = y1 + dashedRect.getHeight() * (1 + DISTANCE_CONTROL_MARGIN);

            // A face that spans past both sides of the looser box on either axis is a fail with
            // isOut false, which processFaceCache stores as too close.
            if ((x < x1 && w > x2) || (y < y1 && z > y2)) {
                processFaceCache(false, FACE_DETECTION_FAIL_LAYER, false, null);
            } else if (((w - x) * 2 <= dashedRect.getWidth() || (z - y) * 2 <= dashedRect.getHeight()) && x > dashedRect.getX() && w < dashedRect.getX() + dashedRect.getWidth() && y > dashedRect.getY() && z < dashedRect.getY() + dashedRect.getHeight()) {
                processFaceCache(false, FACE_DETECTION_FAIL_LAYER, true, null);
            } else if (x > x1 && w < x2 && y > y1 && z < y2) {
                if (IS_GESTURE_CONTROL_ENABLED && GESTURE_TYPE != null && checkRequiredModels()) {
                    RectF coordinate = faces.get(0).getRelativeCoordinate();
                    RectF cropRect = new RectF(
                        Math.max(0, coordinate.left - coordinate.width() * FACE_MARGIN), 
                        Math.max(0, coordinate.top - coordinate.height() * FACE_MARGIN),
                        Math.min(1, coordinate.right + coordinate.width() * FACE_MARGIN),
                        Math.min(1, coordinate.bottom + coordinate.height() * FACE_MARGIN)
                    );
                    Bitmap inputBitmap = faceDetectionResult.getInputBitmap();
                    Bitmap crop = Bitmap.createBitmap(
                        inputBitmap,
                        (int) (inputBitmap.getWidth() * cropRect.left),
                        (int) (inputBitmap.getHeight() * cropRect.top),
                        (int) (inputBitmap.getWidth() * cropRect.width()),
                        (int) (inputBitmap.getHeight() * cropRect.height())
                    );
                    Point3DModel point3DModel = GestureUtil.ANGLE_DETECTOR.predict(crop);

                    // Any axis beyond its preparation limit makes this frame a fail carrying the
                    // angles, which processFaceCache stores as an improper head angle.
                    if (
                        Math.abs(point3DModel.getX()) > HEAD_HORIZONTAL_MAX_PREP_THRESHOLD ||
                        Math.abs(point3DModel.getY()) > HEAD_VERTICAL_MAX_PREP_THRESHOLD ||
                        Math.abs(point3DModel.getZ()) > HEAD_VERTICAL_MAX_Z_THRESHOLD
                    ) {
                        processFaceCache(true, FACE_DETECTION_FAIL_LAYER, false, point3DModel);
                    } else {
                        if (gestureListener != null) {
                            gestureListener.preparationPositionControlled(new PreparationPositionModel(point3DModel, true));
                        }

                        processFaceCache(true, FACE_DETECTION_SUCCESS_LAYER, false, null);
                    }
                } else {
                    processFaceCache(true, FACE_DETECTION_SUCCESS_LAYER, false, null);
                }
            } else {
                // A single face that fits none of the cases above, such as one partly outside the
                // looser box, counts as idle.
                processFaceCache(false, FACE_DETECTION_IDLE_LAYER, false, null);
            }
        }
    }

    /**
     * Checks one recording frame for gestures on the background handler, so the model calls do not
     * run on the UI thread. It first filters by face position and size, then passes acceptable
     * frames to checkForGesture.
     */
    private void checkFaceGesture(final FaceDetectionResult faceDetectionResult) {
        mProcessHandler.post(new Runnable() {
            @Override
            public void run() {
                List<Face> faces = faceDetectionResult.getFaces();

                if (faces.isEmpty()) {
                    showFaceRect(FACE_DETECTION_IDLE_LAYER);
                    listener.onFaceDetectionIdle();
                } else if (faces.size() > 1) {
                    // Frames with several faces are dropped without any callback.
                    return;
                } else {
                    RectF relativeCoordinate = faces.get(0).getRelativeCoordinate();

                    // A face touching the outer band of the frame is treated as idle and produces
                    // no gesture data.
                    if (relativeCoordinate.top < 1 - FACE_INSIDE_RATIO ||
                        relativeCoordinate.bottom > FACE_INSIDE_RATIO ||
                        relativeCoordinate.left < 1 - FACE_INSIDE_RATIO ||
                        relativeCoordinate.right > FACE_INSIDE_RATIO)
                    {
                        listener.onFaceDetectionIdle();
                        return;
                    }

                    // The face height decides distance. Too far or too close sends a debug event
                    // and a failure callback, and the frame is not scored.
                    if (relativeCoordinate.bottom - relativeCoordinate.top < MINIMUM_FACE_RATIO) {
                        RKYCEvent.sendEvent(new EventModel(EventType.DEBUG, Component.LIVENESS, TAG, "faceDetected", "face is too away", null, false));

                        listener.onFaceDetectionFailure(true);
                    } else if (relativeCoordinate.bottom - relativeCoordinate.top > MAXIMUM_FACE_RATIO) {
                        RKYCEvent.sendEvent(new EventModel(EventType.DEBUG, Component.LIVENESS, TAG, "faceDetected", "face is too close", null, false));

                        listener.onFaceDetectionFailure(false);
                    } else  {
                        checkForGesture(faceDetectionResult);
                    }
                }
            }
        });
    }

    /**
     * Records the face box, its cropped rect and the head angles for this frame. Then it either
     * scores the eye or mouth state from landmark crops, or, for head gestures, checks the
     * position. Map keys are insertion counts, so entries stay in step across maps only while
     * every frame writes all of them.
     */
    private void checkForGesture(FaceDetectionResult faceDetectionResult) {
        RectF relativeCoordinate = faceDetectionResult.getFaces().get(0).getRelativeCoordinate();

        frameFaces.put(frameFaces.size(), relativeCoordinate);

        RectF cropRect = new RectF(
            Math.max(0, relativeCoordinate.left - relativeCoordinate.width() * FACE_MARGIN), 
            Math.max(0, relativeCoordinate.top - relativeCoordinate.height() * FACE_MARGIN),
            Math.min(1, relativeCoordinate.right + relativeCoordinate.width() * FACE_MARGIN),
            Math.min(1, relativeCoordinate.bottom + relativeCoordinate.height() * FACE_MARGIN)
        );

        cleanFaces.put(cleanFaces.size(), cropRect);

        Bitmap inputBitmap = faceDetectionResult.getInputBitmap();
        Bitmap crop = Bitmap.createBitmap(
            inputBitmap,
            (int) (inputBitmap.getWidth() * cropRect.left),
            (int) (inputBitmap.getHeight() * cropRect.top),
            (int) (inputBitmap.getWidth() * cropRect.width()),
            (int) (inputBitmap.getHeight() * cropRect.height())
        );
        Point3DModel point3DModel = GestureUtil.ANGLE_DETECTOR.predict(crop);

        angles.put(angles.size(), point3DModel);

        // For eye and mouth gestures, scores are only collected here. The gesture itself is judged
        // later from the stored maps in createVideo.
        if (GESTURE_TYPE == GestureType.EYE || GESTURE_TYPE == GestureType.MOUTH) {
            // Level the face crop when the head is tilted before running the landmark model
            if (Math.abs(point3DModel.getZ()) > 4) {
                Matrix matrix = new Matrix();
    
                // Rotating by the negative roll angle levels the crop. For example, a z of 10
                // rotates the crop by -10 degrees.
                matrix.postRotate(point3DModel.getZ() * -1);
    
                crop = Bitmap.createBitmap(crop, 0, 0, crop.getWidth(), crop.getHeight(), matrix, false);
            }
    
            // The fixed indices below select landmark points from this model's output, and
            // GestureCalculator.getBoundaryBox turns each set into a rectangle within the crop.
            List<Point3DModel> point3DModels = GestureUtil.LANDMARK_DETECTOR.predict(crop).getPoint3DModelList();
    
            if (GESTURE_TYPE == GestureType.EYE) {
                Rect firstEyeRect = GestureCalculator.getBoundaryBox(crop, Arrays.asList(
                    point3DModels.get(9),
                    point3DModels.get(282),
                    point3DModels.get(276),
                    point3DModels.get(301),
                    point3DModels.get(346),
                    point3DModels.get(195),
                    point3DModels.get(348)
                ));
    
                Rect secondEyeRect = GestureCalculator.getBoundaryBox(crop, Arrays.asList(
                    point3DModels.get(9),
                    point3DModels.get(52),
                    point3DModels.get(46),
                    point3DModels.get(71),
                    point3DModels.get(117),
                    point3DModels.get(195),
                    point3DModels.get(118)
                ));
    
                Bitmap firstEyeCrop = Bitmap.createBitmap(crop, firstEyeRect.left, firstEyeRect.top, firstEyeRect.width(), firstEyeRect.height());
                Bitmap secondEyeCrop = Bitmap.createBitmap(crop, secondEyeRect.left, secondEyeRect.top, secondEyeRect.width(), secondEyeRect.height());
    
                float firstScore = GestureUtil.EYE_DETECTOR.predict(firstEyeCrop);
                float secondScore = GestureUtil.EYE_DETECTOR.predict(secondEyeCrop);
    
                // Only the higher of the two eye scores is stored for the frame.
                eyeScores.put(eyeScores.size(), Math.max(firstScore, secondScore));
            } else {
                Rect boundaryBox = GestureCalculator.getBoundaryBox(crop, Arrays.asList(
                    point3DModels.get(205),
                    point3DModels.get(425),
                    point3DModels.get(1),
                    point3DModels.get(152),
                    point3DModels.get(379),
                    point3DModels.get(150),
                    point3DModels.get(0),
                    point3DModels.get(17),
                    point3DModels.get(40),
                    point3DModels.get(91),
                    point3DModels.get(269),
                    point3DModels.get(405)
                ));
    
                Bitmap mouthCrop = Bitmap.createBitmap(crop, boundaryBox.left, boundaryBox.top, boundaryBox.width(), boundaryBox.height());
    
                float score = GestureUtil.MOUTH_DETECTOR.predict(mouthCrop);
    
                mouthScores.put(mouthScores.size(), score);
            }
        } else {
            // Head gestures skip the landmark model and compare the angles with the expected
            // position.
            checkPosition(point3DModel, faceDetectionResult);
        }
    }

    /**
     * Turns the hint green and advances the head-position sequence for this frame.
     */
    private void checkPosition(Point3DModel point3DModel, FaceDetectionResult faceDetectionResult) {
        showFaceRect(FACE_DETECTION_SUCCESS_LAYER);

        Position position = detectPosition(point3DModel);
        iterate(position, faceDetectionResult);
    }

    /**
     * Steps through POSITION_ORDER. A match within limits counts toward acceptance, then reports
     * success and moves to the next target or finishes. A mismatch counts toward a failure report.
     * Each acceptance also draws a tick.
     */
    private void iterate(Position position, FaceDetectionResult faceDetectionResult) {
        if (getActivity() == null || gestureListener == null || gestureCompleted) {
            return;
        }

        // Counts frames for the hint's arrow display; setGestureHint resets it when a tick starts.
        gestureArrowCount++;

        if (position.equals(POSITION_ORDER.get(currentPosition))) {
            // The right position reached with too large an angle is reported as a failure with the
            // flag set to true, and progress is not counted.
            if (position.getHorizontalMaxAngleExceeded() || position.getVerticalMaxAngleExceeded()) {
                gestureListener.positionFailed(new PositionFailedModel(
                        POSITION_ORDER.get(currentPosition),
                        position,
                        faceDetectionResult.getInputBitmap(),
                        true
                ));
            } else {
                gestureListener.positionCorrect();

                faceCount++;

                setGestureHint(POSITION_ORDER.get(currentPosition), false, false);

                // Acceptance needs ELIGIBLE_FACE_COUNT matching frames; the counter restarts after
                // each accepted position.
                if (faceCount < ELIGIBLE_FACE_COUNT) {
                    return;
                } else {
                    faceCount = 0;
                }

                // On the last target the success model carries no next position and the gesture is
                // marked complete, which stops further iteration.
                if (currentPosition == POSITION_ORDER.size() - 1) {
                    gestureListener.positionSucceed(new PositionSucceedModel(position,
                            faceDetectionResult.getInputBitmap(),
                            null
                    ));

                    setGestureHint(POSITION_ORDER.get(currentPosition), true, false);

                    gestureCompleted = true;
                } else {
                    gestureListener.positionSucceed(new PositionSucceedModel(position,
                            faceDetectionResult.getInputBitmap(),
                            POSITION_ORDER.get(currentPosition + 1)
                    ));

                    setGestureHint(POSITION_ORDER.get(currentPosition), true, false);

                    currentPosition++;
                }
            }
        } else {
            // Mismatches are reported only every FAILED_FACE_COUNT frames, and each report also
            // discards any matching frames already counted.
            failedFaceCount++;

            if (failedFaceCount < FAILED_FACE_COUNT) {
                return;
            } else {
                failedFaceCount = 0;
            }

            faceCount = 0;

            gestureListener.positionFailed(new PositionFailedModel(
                    POSITION_ORDER.get(currentPosition),
                    position,
                    faceDetectionResult.getInputBitmap(),
                    false
            ));

            setGestureHint(POSITION_ORDER.get(currentPosition), false, false);
        }
    }

    protected LivenessBaseFragment.ViewListener viewListener;
    public FragmentListener listener;
    private CardListener cardListener;
    private GestureListener gestureListener;

    /**
     * Returns a pair of guide values for a position. MIDDLE/MIDDLE gets 0 and 360. Every other
     * named position gets its own first value with 60 as the second. The final else covers
     * RIGHT/UP and any combination not listed.
     */
    public static float[] paintGuide(Position position) {
        float[] targetPolygon = new float[]{0, 0};

        if (position.getHorizontal() == HorizontalPosition.MIDDLE && position.getVertical() == VerticalPosition.MIDDLE) {
            targetPolygon[0] = 0;
            targetPolygon[1] = 360;
        } else if (position.getHorizontal() == HorizontalPosition.MIDDLE && position.getVertical() == VerticalPosition.UP) {
            targetPolygon[0] = 240;
            targetPolygon[1] = 60;
        } else if (position.getHorizontal() == HorizontalPosition.LEFT && position.getVertical() == VerticalPosition.UP) {
            targetPolygon[0] = 195.5f;
            targetPolygon[1] = 60;
        } else if (position.getHorizontal() == HorizontalPosition.LEFT && position.getVertical() == VerticalPosition.MIDDLE) {
            targetPolygon[0] = 150;
            targetPolygon[1] = 60;
        } else if (position.getHorizontal() == HorizontalPosition.LEFT && position.getVertical() == VerticalPosition.DOWN) {
            targetPolygon[0] = 105;
            targetPolygon[1] = 60;
        } else if (position.getHorizontal() == HorizontalPosition.MIDDLE && position.getVertical() == VerticalPosition.DOWN) {
            targetPolygon[0] = 60;
            targetPolygon[1] = 60;
        } else if (position.getHorizontal() == HorizontalPosition.RIGHT && position.getVertical() == VerticalPosition.DOWN) {
            targetPolygon[0] = 15;
            targetPolygon[1] = 60;
        } else if (position.getHorizontal() == HorizontalPosition.RIGHT && position.getVertical() == VerticalPosition.MIDDLE) {
            targetPolygon[0] = 330;
            targetPolygon[1] = 60;
        } else {
            targetPolygon[0] = 285;
            targetPolygon[1] = 60;
        }

        return targetPolygon;
    }

    /**
     * Chooses the camera implementation. LivenessFragment is used when the front camera supports
     * Camera2, and LivenessFragmentForCamera1 otherwise.
     */
    public static LivenessBaseFragment create(Context context) {
        if (CameraUtil.isCamera2Supported(context, CameraFace.FRONT)) {
            return new LivenessFragment();
        } else {
            return new LivenessFragmentForCamera1();
        }
    }

    public interface ViewListener {
        void onViewDrawn(Rect hintRect);
    }

    /**
     * Sensor mounting angle used by rotateToCurrentOrientation; only 90 and 270 select a rotation
     * table.
     */
    protected Integer mSensorOrientation;

    /**
     * Timers for the delayed recording start, the one-second delay checker and the fixed-length
     * video. cancelTimers cancels them.
     */
    protected Timer startTimer;
    protected Timer delayCheckerTimer;
    protected Timer videoTimer;

    /**
     * Length of the face recording. When it elapses, the video timer either switches to card
     * capture or stops and encodes.
     */
    public static int VIDEO_RECORD_TIME_IN_MS = 5_000;

    public void setViewListener(LivenessBaseFragment.ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    public void setFragmentListener(FragmentListener listener) {
        this.listener = listener;
    }

    /**
     * Derives the expected back side from the front type. NEW_ID and NEW_DRIVER map to their own
     * back types, OLD_ID to OLD_ID_BACK, and any other type uses itself as the back.
     */
    public void setCardType(CardType cardType) {
        this.cardType = cardType;

        if (cardType.equals(CardType.NEW_ID)) {
            cardTypeBack = CardType.NEW_ID_BACK;
        } else if (cardType.equals(CardType.NEW_DRIVER)) {
            cardTypeBack = CardType.DRIVER_BACK;
        } else if (cardType.equals(CardType.OLD_ID)) {
            cardTypeBack = CardType.OLD_ID_BACK;
        } else {
            cardTypeBack = cardType;
        }
    }

    public void setCardListener(CardListener cardListener) {
        this.cardListener = cardListener;
    }

    public void setGestureListener(GestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    /**
     * Ends a preparation or a recording. With no recording yet it only reports cancellation, with
     * toSend false it cancels the recording, and with toSend true it starts encoding. The
     * recording ring buffer and preview frame count are reset in every case, so init must already
     * have allocated the buffer.
     */
    public void stopRecordingVideo(boolean toSend) {
        RKYCEvent.sendEvent(new EventModel(EventType.INFO, Component.LIVENESS, TAG, "stopRecordingVideo", "called with toSend: " + toSend, null, false));

        for (int i = 0; i < FACE_CACHE_LIST_VIDEO; i++) {
            faceDetectionListVideo[i] = 0;
        }

        frameCountPreview = 0;

        // Passes noDetection so the guide is reset even while a tick is drawing or the gesture is
        // complete.
        setGestureHint(new Position(HorizontalPosition.MIDDLE, VerticalPosition.MIDDLE), false, true);

        // Nothing beyond the resets above happens when neither a preparation nor a recording is
        // active.
        if (isVideoPreparationStarted || mIsOnRecording) {
            isVideoPreparationStarted = false;

            if (!mIsOnRecording) {
                if (listener != null) {
                    listener.onVideoCanceled();
                }
            } else if (!toSend) {
                if (listener != null) {
                    listener.onVideoCanceled();
                }

                mIsOnRecording = false;

                if (videoTimer != null) {
                    videoTimer.cancel();
                }
            } else {
                mVideoProcessing = true;
                mIsOnRecording = false;

                listener.onVideoProcessing();

                createVideo();
            }
        }
    }

    /**
     * Installs the encoder callback, adjusts the frame set and frame rate, then hands the frames
     * to FrameEncoder. Plane files are used for LivenessFragment and frame files otherwise. When
     * the video is created, the callback deletes the temporary files and delivers the path to the
     * card or face listener, along with the gesture score when gesture control is on.
     */
    public void createVideo() {
        frameEncoder.setListener(new FrameEncoder.FrameEncoderListener() {
            @Override
            public void onVideoCreated(String path) {
                // Deleting files before clearing the maps leaves no plane or frame files on disk
                // after a run.
                for (int i : images.keySet()) {
                    images.get(i).getyPlane().delete();
                    images.get(i).getuPlane().delete();
                    images.get(i).getvPlane().delete();
                }

                for (int i : frames.keySet()) {
                    frames.get(i).getFile().delete();
                }

                frames.clear();
                images.clear();

                // In card mode the face and card flags are reset and the frame indices are
                // delivered with the path, so the caller can find the card frames in the video.
                if (CARD_CAPTURE_ENABLED) {
                    cardDetectionCompleted = false;
                    faceDetectionCompleted = false;

                    cardListener.onVideoCaptured(path, cardFrontFrame, cardBackFrame);
                    RKYCEvent.sendEvent(new EventModel(EventType.INFO, Component.LIVENESS, TAG, "onVideoCreated", "onVideoCaptured called", null, false));

                    showFaceRect(FACE_DETECTION_IDLE_LAYER);
                } else {
                    listener.onVideoCaptured(path);
                    RKYCEvent.sendEvent(new EventModel(EventType.INFO, Component.LIVENESS, TAG, "onVideoCreated", "onVideoCaptured called", null, false));

                    if (IS_GESTURE_CONTROL_ENABLED && gestureListener != null) {
                        // The gesture score is computed from every frame's stored data once the
                        // video exists. The maps are cleared afterwards so the next recording
                        // starts empty.
                        float score = GestureCalculator.calculateGestureScore(GESTURE_TYPE, gestureConfiguration, eyeScores, mouthScores, angles, frameFaces, cleanFaces);

                        angles.clear();
                        eyeScores.clear();
                        mouthScores.clear();
                        frameFaces.clear();
                        cleanFaces.clear();
            
                        gestureListener.gestureControlled(new GestureModel(path, GESTURE_TYPE, score));
                        RKYCEvent.sendEvent(new EventModel(EventType.INFO, Component.LIVENESS, TAG, "onVideoCreated", "gestureControlled called with type: " + GESTURE_TYPE + " and score: " + score, null, false));
                    }
                }

                // closeCamera does nothing in this class; subclasses can override it.
                if (CLOSE_CAMERA_AFTER_CAPTURE) {
                    closeCamera();
                }

                mVideoProcessing = false;
            }
        });

        // Without an AVC encoder the video cannot be made, so an error event is sent and the
        // encoder listener never fires.
        if (this instanceof LivenessFragment) {
            MediaCodecInfo selectedCodec = FrameEncoder.selectCodec(MediaFormat.MIMETYPE_VIDEO_AVC);
            if (selectedCodec == null) {
                RKYCEvent.sendEvent(new EventModel(EventType.ERROR, Component.FRAME_ENCODER, TAG, "createVideo", "codecInfo is null, video/avc codec mime type may not be supported", new RuntimeException("codecInfo is null, video/avc codec mime type may not be supported"), true));
                return;
            }

            int colorFormat = FrameEncoder.selectColorFormat(selectedCodec, MediaFormat.MIMETYPE_VIDEO_AVC);

            // Any color format other than planar YUV420 is handed to the encoder as semi-planar.
            boolean isColorFormatYUV420SemiPlanar = colorFormat != MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;

            // For example, 12 s of capture at 1 frame per second gives an order of 12. With 120
            // stored frames diff is 10, so frames 0, 10, 20 and so on are kept together with the
            // two card frames, and the rest are removed.
            if (CARD_CAPTURE_ENABLED) {
                long nowTime = new Date().getTime();
                float timeInSecond = (nowTime - firstFrameTime) / 1000f;
                float order = FRAME_RATE_FOR_CARD_CAPTURE * timeInSecond;
                int diff = Math.round(images.size() / order);

                List<Integer> values = new ArrayList<>();

                // Thin out frames to the card capture frame rate, keeping the captured card frames
                if (diff > 1) {
                    for (int i = 0; i < images.size(); i++) {
                        if (i % diff != 0 && i != cardFrontFrame && i != cardBackFrame) {
                            values.add(i);
                        }
                    }
                }

                for (int i : values) {
                    images.remove(i);
                }

                // Maps each card frame's old index to its position in the map's key iteration
                // after thinning.
                int x = 0;

                for (int i : images.keySet()) {
                    if (i == cardFrontFrame) {
                        cardFrontFrame = x;
                    }

                    if (i == cardBackFrame) {
                        cardBackFrame = x;
                    }

                    x++;
                }

                // The output rate is the kept frames over the real elapsed time, capped at
                // MAX_FRAME_RATE. For example, 14 frames over 12 s gives about 1.17 fps.
                FrameEncoder.FRAME_RATE = Math.min(images.size() / timeInSecond, MAX_FRAME_RATE);
                FrameEncoder.IS_CBR = true;
            } else {
                // For the face video, the rate is the stored frames over the fixed recording
                // length. 150 frames over 5 s gives 30, capped at MAX_FRAME_RATE.
                FrameEncoder.FRAME_RATE = Math.min(images.size() / (VIDEO_RECORD_TIME_IN_MS / 1000f), MAX_FRAME_RATE);
                FrameEncoder.IS_CBR = false;
            }

            frameEncoder.setImageFiles(images, isColorFormatYUV420SemiPlanar);
        } else {
            // Same thinning and renumbering as above, applied to frame files instead of plane
            // files.
            if (CARD_CAPTURE_ENABLED) {
                long nowTime = new Date().getTime();
                float timeInSecond = (nowTime - firstFrameTime) / 1000f;
                float order = FRAME_RATE_FOR_CARD_CAPTURE * timeInSecond;
                int diff = Math.round(frames.size() / order);

                List<Integer> values = new ArrayList<>();

                if (diff > 1) {
                    for (int i = 0; i < frames.size(); i++) {
                        if (i % diff != 0 && i != cardFrontFrame && i != cardBackFrame) {
                            values.add(i);
                        }
                    }
                }

                for (int i : values) {
                    frames.remove(i);
                }

                int x = 0;

                for (int i : frames.keySet()) {
                    if (i == cardFrontFrame) {
                        cardFrontFrame = x;
                    }

                    if (i == cardBackFrame) {
                        cardBackFrame = x;
                    }

                    x++;
                }

                FrameEncoder.FRAME_RATE = Math.min(frames.size() / timeInSecond, MAX_FRAME_RATE);
                FrameEncoder.IS_CBR = true;
            } else {
                FrameEncoder.FRAME_RATE = Math.min(frames.size() / (VIDEO_RECORD_TIME_IN_MS / 1000f), MAX_FRAME_RATE);
                FrameEncoder.IS_CBR = false;
            }

            frameEncoder.setFrameFiles(frames);
        }
    }

    /**
     * Empty here; createVideo calls it when CLOSE_CAMERA_AFTER_CAPTURE is set, so subclasses can
     * override it.
     */
    public void closeCamera() {

    }

    public void start() {

    }

    /**
     * Loads the face detector and registers its listeners, shows the idle hint, and starts loading
     * gesture models and card models when those features are on. Loading runs through callbacks,
     * so results can arrive before the gesture or card models are ready; checkRequiredModels
     * guards the gesture path.
     */
    public void initFaceCapture() {
        RKYCEvent.sendEvent(new EventModel(EventType.INFO, Component.LIVENESS, TAG, "initFaceCapture", "called", null, false));

        if (getContext() == null) {
            return;
        }

        FaceMeshUtil.loadFaceDetection(getContext(), new FaceMeshUtil.LoadListener() {
            @Override
            public void failed(Exception e) {
                RKYCEvent.sendEvent(new EventModel(EventType.ERROR, Component.LIVENESS, TAG, "initFaceCapture", "FaceMeshUtil.loadFaceDetection failed: " + e.getMessage(), e, false));
            }

            @Override
            public void succeed() {
                FaceMeshUtil.FACE_DETECTION.setResultListener(new ResultListener<FaceDetectionResult>() {
                    @Override
                    public void run(final FaceDetectionResult faceDetectionResult) {
                        // A face on the card crop tells the front side from the back side
                        if (checkFaceForCardType) {
                            // On the back side, only a crop with no face proceeds to processCard;
                            // on the front side, only a crop with a face does. Any other result
                            // reports the wrong side.
                            if (isBackside) {
                                if (faceDetectionResult.getFaces().size() == 0) {
                                    processCard(true, faceDetectionResult.getInputBitmap(), currentFrame);
                                } else {
                                    cardListener.wrongSideCaptured(true);
                                }
                            } else {
                                if (faceDetectionResult.getFaces().size() == 0) {
                                    cardListener.wrongSideCaptured(false);
                                } else {
                                    processCard(true, faceDetectionResult.getInputBitmap(), currentFrame);
                                }
                            }

                            // Cleared after every side check, so checkCard resumes on later frames
                            // whatever the outcome.
                            checkFaceForCardType = false;
                        } else {
                            // With controlled capture on, results are ignored until
                            // startFaceCapture enables them.
                            if (CONTROL_FACE_CAPTURE && !controlCaptureEnabled) {
                                return;
                            }

                            if (getActivity() == null) {
                                return;
                            }

                            // faceDetected touches views, so it is run on the UI thread.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    faceDetected(faceDetectionResult);
                                }
                            });
                        }
                    }
                });

                FaceMeshUtil.FACE_DETECTION.setErrorListener(new ErrorListener() {
                    @Override
                    public void onError(Exception e) {
                        RKYCEvent.sendEvent(new EventModel(EventType.ERROR, Component.LIVENESS, TAG, "initFaceCapture", "faceMeshDetection onError: " + e.getMessage(), e, false));
                    }
                });
            }
        });

        showFaceRect(FACE_DETECTION_IDLE_LAYER);

        if (IS_GESTURE_CONTROL_ENABLED && GESTURE_TYPE != null) {
            if (getContext() == null || getActivity() == null) {
                return;
            }

            // The shared POSITION_ORDER is replaced before recording starts, so
            // startRecordingVideo's first hint uses the new order.
            setPositionOrder();

            GestureUtil.loadRequiredModels(getContext(), GESTURE_TYPE, new GestureUtil.LoadListener() {
                @Override
                public void failed(Exception e) {
                    RKYCEvent.sendEvent(new EventModel(EventType.ERROR, Component.LIVENESS, TAG, "initFaceCapture", "GestureUtil.loadRequiredModels failed with exception" + e.getMessage(), e, false));
                }

                @Override
                public void succeed() {
                    RKYCEvent.sendEvent(new EventModel(EventType.INFO, Component.LIVENESS, TAG, "initFaceCapture", "GestureUtil.loadRequiredModels succeed", null, false));
                }
            });
        }

        if (CARD_CAPTURE_ENABLED) {
            CNNUtil.load(getContext(), new CNNUtil.LoadListener() {
                @Override
                public void failed(Exception e) {
                    RKYCEvent.sendEvent(new EventModel(EventType.ERROR, Component.LIVENESS, TAG, "initFaceCapture", " CNNUtil.load failed with exception" + e.getMessage(), e, false));
                }

                @Override
                public void succeed() {
                    RKYCEvent.sendEvent(new EventModel(EventType.INFO, Component.LIVENESS, TAG, "initFaceCapture", " CNNUtil.load succeed", null, false));
                }
            });
        }
    }

    /**
     * Enables face results when controlled capture is on. In card mode it also shows the idle hint
     * again.
     */
    public void startFaceCapture() {
        controlCaptureEnabled = true;

        if (CARD_CAPTURE_ENABLED) {
            showFaceRect(FACE_DETECTION_IDLE_LAYER);
        }
    }

    /**
     * Disables controlled capture and resets both ring buffers, the hint, the timers and card
     * completion, so the next start begins from an empty preview state.
     */
    public void stopFaceCapture() {
        controlCaptureEnabled = false;

        faceDetectionList = new int[FACE_CACHE_LIST];

        for (int i = 0; i < FACE_CACHE_LIST; i++) {
            faceDetectionList[i] = -1;
        }

        faceDetectionListVideo = new int[FACE_CACHE_LIST_VIDEO];

        for (int i = 0; i < FACE_CACHE_LIST_VIDEO; i++) {
            faceDetectionListVideo[i] = 0;
        }

        showFaceRect(FACE_DETECTION_IDLE_LAYER);

        cancelTimers();

        cardDetectionCompleted = false;
    }

    /**
     * Cancels the start, delay, video and back-side timers if they exist; cancelling an already
     * finished timer has no effect.
     */
    public void cancelTimers() {
        if (startTimer != null) {
            startTimer.cancel();
        }

        if (delayCheckerTimer != null) {
            delayCheckerTimer.cancel();
        }

        if (videoTimer != null) {
            videoTimer.cancel();
        }

        if (cardBackCaptureTimer != null) {
            cardBackCaptureTimer.cancel();
        }
    }

    /**
     * Entry point for each camera frame. The first card-mode frame after recording starts goes to
     * onVideoStarted, frames are dropped after card completion, and otherwise each frame goes to
     * face detection or, after the face phase, to card detection on the background handler.
     */
    public void onCameraFrame(final Bitmap frameBitmap) {
        if (captureFirstFrame && CARD_CAPTURE_ENABLED) {
            captureFirstFrame = false;

            cardListener.onVideoStarted(frameBitmap);
        }

        if (cardDetectionCompleted) {
            return;
        }

        if (!faceDetectionCompleted) {
            FaceDetection faceDetection = FaceMeshUtil.FACE_DETECTION;

            if (faceDetection != null) {
                faceDetection.detect(frameBitmap);
            }
        } else {
            // Card detection runs on the background handler, which startBackgroundThread must have
            // created. The flag is cleared when this frame's check returns.
            cardDetectionInProcess = true;

            mProcessHandler.post(new Runnable() {
                @Override
                public void run() {
                    checkCard(frameBitmap);

                    cardDetectionInProcess = false;
                }
            });
        }
    }

    /**
     * Creates the background thread and handler used by card detection and gesture checks.
     * faceDetected uses the gesture path only while both exist.
     */
    public void startBackgroundThread() {
        mProcessThread = new HandlerThread("CardFrame");
        mProcessThread.start();
        mProcessHandler = new Handler(mProcessThread.getLooper());
        cardDetectionInProcess = false;
    }

    /**
     * quitSafely lets already queued tasks finish, and join waits for the thread to end before the
     * handler is dropped.
     */
    public void stopBackgroundThread() {
        if (mProcessThread != null) {
            try {
                mProcessThread.quitSafely();
                mProcessThread.join();
                mProcessThread = null;
                mProcessHandler = null;
            } catch (Exception e) {
                RKYCEvent.sendEvent(new EventModel(EventType.ERROR, Component.LIVENESS, TAG, "stopBackgroundThread", "stopBackgroundThread failed with exception: " + e.getMessage(), e, false));
            }
        }

        cardDetectionInProcess = false;
    }

    /**
     * Starts a recording run. It resets gesture, card and per-frame state, deletes leftover files
     * and arms the timers. It is ignored while a recording or encoding is in progress.
     * scheduleCenterTimer calls it from a timer thread, and listener must be set.
     */
    public void startRecordingVideo() {
        if (getActivity() == null) {
            return;
        }

        if (mIsOnRecording || mVideoProcessing) {
            return;
        }

        RKYCEvent.sendEvent(new EventModel(EventType.DEBUG, Component.LIVENESS, TAG, "startRecordingVideo", "called", null, false));

        // Clearing these flags sends frames back to face detection and re-enables gesture
        // iteration for the new run.
        gestureCompleted = false;
        faceDetectionCompleted = false;
        cardFrameCount = 0;

        // Files from a previous run are deleted before the maps are cleared, so no files remain on
        // disk.
        for (int i : images.keySet()) {
            images.get(i).getyPlane().delete();
            images.get(i).getuPlane().delete();
            images.get(i).getvPlane().delete();
        }

        for (int i : frames.keySet()) {
            frames.get(i).getFile().delete();
        }

        frames.clear();
        images.clear();
        angles.clear();
        eyeScores.clear();
        mouthScores.clear();
        frameFaces.clear();
        cleanFaces.clear();

        // Set before the callbacks and timers so that processFaceCache treats the following frames
        // as recording frames.
        mIsOnRecording = true;

        listener.onVideoStarted();

        captureFirstFrame = true;

        videoTimer = new Timer();

        // When the recording length elapses: in card mode with no card yet, face detection ends
        // and the card hint is shown; otherwise the video is stopped and sent. If the recording
        // was already stopped, nothing happens.
        videoTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!mIsOnRecording) {
                    return;
                }

                if (!cardDetectionCompleted && CARD_CAPTURE_ENABLED) {
                    cardListener.cardDetectionStarted();
                    faceDetectionCompleted = true;

                    showFaceRect(ID_HINT_LAYER, true);
                } else {
                    stopRecordingVideo(true);
                }
            }
        }, VIDEO_RECORD_TIME_IN_MS);

        // Clears mDelayChecker one second after recording starts, which allows processFaceCache to
        // stop the recording after that point.
        delayCheckerTimer = new Timer();

        delayCheckerTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mDelayChecker = false;

                if (delayCheckerTimer != null) {
                    RKYCEvent.sendEvent(new EventModel(EventType.INFO, Component.LIVENESS, TAG, "startRecordingVideo", "delayChecker cancelled", null, false));

                    delayCheckerTimer.cancel();
                    delayCheckerTimer = null;
                }
            }
        }, 1_000);

        // Overall card timeout. Stored frames are discarded and the recording is cancelled with
        // toSend false, so no video is produced.
        if (CARD_CAPTURE_ENABLED) {
            cardCaptureTimer = new Timer();

            cardCaptureTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    frames.clear();
                    images.clear();

                    faceDetectionCompleted = false;

                    cardListener.timedOut();

                    stopRecordingVideo(false);

                    showFaceRect(FACE_DETECTION_IDLE_LAYER);
                }
            }, CARD_CAPTURE_TIME_IN_MS);
        }

        // Head gestures restart from the first target with fresh counters, and the first hint is
        // shown at once.
        if (IS_GESTURE_CONTROL_ENABLED) {
            if (GESTURE_TYPE == GestureType.HEAD_HORIZONTAL || GESTURE_TYPE == GestureType.HEAD_VERTICAL) {
                currentPosition = 0;
                failedFaceCount = 0;
                faceCount = 0;

                setGestureHint(POSITION_ORDER.get(0), false, false);
            }
        }
    }

    /**
     * Routes a face result. Outside recording, or without gesture control, it goes to the framing
     * check. While recording with gestures it goes to the gesture check, but only once the
     * background thread and the required models exist; otherwise the frame is dropped.
     */
    private void faceDetected(FaceDetectionResult faceDetectionResult) {
        if (mCameraView == null) {
            return;
        }

        if (!mIsOnRecording || !IS_GESTURE_CONTROL_ENABLED || GESTURE_TYPE == null) {
            checkFaceExistence(faceDetectionResult);
        } else if (mProcessHandler != null && mProcessThread != null) {
            if (checkRequiredModels()) {
                checkFaceGesture(faceDetectionResult);
            }
        }
    }

    // Frame states: 0 success, 1 idle, 2 too far, 3 too close, 4 multiple faces, 5 improper head angle
    public void processFaceCache(boolean isMultipleFaces, GradientDrawable layer, boolean isOut, Point3DModel angles) {
        // Records one frame's state in the preview or recording ring buffer and acts on the
        // resulting counts. The layer identity, isMultipleFaces, isOut and angles together select
        // the state code.
        if (getActivity() == null) {
            return;
        }

        if (mVideoProcessing) {
            return;
        }

        if (mIsOnRecording) {
            // Advances the write position cyclically through the ring buffer.
            frameCountVideo = (frameCountVideo + 1) % FACE_CACHE_LIST_VIDEO;

            // In the recording buffer a fail with angles has no separate code. With
            // isMultipleFaces set it is stored as 4.
            if (layer.equals(FACE_DETECTION_FAIL_LAYER)) {
                if (isMultipleFaces) {
                    faceDetectionListVideo[frameCountVideo] = 4;
                } else {
                    if (isOut) {
                        faceDetectionListVideo[frameCountVideo] = 2;
                    } else {
                        faceDetectionListVideo[frameCountVideo] = 3;
                    }
                }
            } else if (layer.equals(FACE_DETECTION_IDLE_LAYER)) {
                faceDetectionListVideo[frameCountVideo] = 1;
            } else {
                // A success frame refills the whole recording buffer with 0, so the bad-frame
                // count restarts after any good frame.
                for (int i = 0; i < FACE_CACHE_LIST_VIDEO; i++) {
                    faceDetectionListVideo[i] = 0;
                }
            }

            int successCount = 0;
            int idleCount = 0;
            int failCount = 0;
            int bothFailCount = 0;
            int multipleFaceCount = 0;

            for (int i : faceDetectionListVideo) {
                switch (i) {
                    case 0:
                        successCount++;
                        break;
                    case 1:
                        idleCount++;
                        break;
                    case 2:
                        failCount++;
                        break;
                    case 3:
                        bothFailCount++;
                        break;
                    case 4:
                        multipleFaceCount++;
                        break;
                }
            }

            // More than half success keeps the hint green while recording.
            if (successCount > FACE_CACHE_LIST_VIDEO / 2) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showFaceRect(FACE_DETECTION_SUCCESS_LAYER);
                    }
                });
            } else {
                // Example with 10 slots starting at 0: nine bad frames in a row, with no success
                // in between, leave at most one 0, which meets 10 * 0.9 = 9 and stops the
                // recording.
                if (isVideoPreparationStarted && (idleCount + failCount + bothFailCount + multipleFaceCount >= FACE_CACHE_LIST_VIDEO * STOP_RECORDING_FAILED_FRAME_RATIO)) {
                    // Within the first second after recording starts, while the flag is still set,
                    // the recording is not stopped.
                    if (mIsOnRecording && mDelayChecker) {
                        return;
                    }

                    mDelayChecker = true;

                    listener.onFaceDetectionIdle();
                    showFaceRect(FACE_DETECTION_IDLE_LAYER);
                    stopRecordingVideo(false);
                    faceDetectionList = new int[FACE_CACHE_LIST];

                    for (int i = 0; i < FACE_CACHE_LIST; i++) {
                        faceDetectionList[i] = -1;
                    }

                    if (startTimer != null) {
                        startTimer.cancel();
                    }
                }
            }
        } else {
            // Preview frames use the separate preview buffer, so counts here are independent of
            // the recording buffer.
            frameCount = (frameCount + 1) % FACE_CACHE_LIST;

            if (layer.equals(FACE_DETECTION_FAIL_LAYER)) {
                // A fail that carries angles comes from the preparation angle check and takes
                // priority over the other fail codes.
                if (angles != null) {
                    faceDetectionList[frameCount] = 5;
                } else if (isMultipleFaces) {
                    faceDetectionList[frameCount] = 4;
                } else {
                    if (isOut) {
                        faceDetectionList[frameCount] = 2;
                    } else {
                        faceDetectionList[frameCount] = 3;
                    }
                }
            } else if (layer.equals(FACE_DETECTION_IDLE_LAYER)) {
                faceDetectionList[frameCount] = 1;
            } else {
                faceDetectionList[frameCount] = 0;
            }

            int successCount = 0;
            int idleCount = 0;
            int failCount = 0;
            int bothFailCount = 0;
            int multipleFaceCount = 0;
            int angleCount = 0;

            for (int i : faceDetectionList) {
                switch (i) {
                    case 0:
                        successCount++;
                        break;
                    case 1:
                        idleCount++;
                        break;
                    case 2:
                        failCount++;
                        break;
                    case 3:
                        bothFailCount++;
                        break;
                    case 4:
                        multipleFaceCount++;
                        break;
                    case 5:
                        angleCount++;
                        break;
                }
            }

            // With 10 slots, 6 successes are needed. The first time this happens, the preparation
            // flag is set and startRecordingVideo is scheduled after VIDEO_PREPARATION_TIME_IN_MS.
            if (successCount > FACE_CACHE_LIST / 2) {
                listener.onFaceDetectionSuccess();
                sendEvent(EventCase.FACE_DETECTED);

                showFaceRect(FACE_DETECTION_SUCCESS_LAYER);

                if (!isVideoPreparationStarted) {
                    isVideoPreparationStarted = true;
                    scheduleCenterTimer();

                    listener.onVideoStarting();
                }
            } else {
                // Only a strict majority of one failure kind updates the hint and listener. A
                // mixed set of failures leaves the display unchanged.
                if (idleCount > FACE_CACHE_LIST / 2) {
                    listener.onFaceDetectionIdle();
                    sendEvent(EventCase.NO_FACE_DETECTED);

                    showFaceRect(FACE_DETECTION_IDLE_LAYER);
                } else if (failCount > FACE_CACHE_LIST / 2) {
                    listener.onFaceDetectionFailure(true);
                    sendEvent(EventCase.FACE_IS_TOO_FAR);

                    showFaceRect(FACE_DETECTION_FAIL_LAYER);
                } else if (bothFailCount > FACE_CACHE_LIST / 2) {
                    listener.onFaceDetectionFailure(false);
                    sendEvent(EventCase.FACE_IS_TOO_CLOSE);

                    showFaceRect(FACE_DETECTION_FAIL_LAYER);
                } else if (multipleFaceCount > FACE_CACHE_LIST / 2) {
                    listener.onMultiFaceDetected();
                    sendEvent(EventCase.MULTI_FACE_DETECTED);

                    showFaceRect(FACE_DETECTION_FAIL_LAYER);
                } else if (angleCount > FACE_CACHE_LIST / 2) {
                    if (angles != null) {
                        if (gestureListener != null) {
                            gestureListener.preparationPositionControlled(new PreparationPositionModel(angles, false));
                            sendEvent(EventCase.FACE_ANGLE_IS_NOT_PROPER);
                        }
                    }

                    showFaceRect(FACE_DETECTION_FAIL_LAYER);
                }

                // Losing the success majority during preparation cancels the pending start. After
                // recording has begun, this branch does nothing.
                if (isVideoPreparationStarted) {
                    if (mIsOnRecording) {
                        return;
                    }

                    mDelayChecker = true;

                    stopRecordingVideo(false);

                    if (startTimer != null) {
                        startTimer.cancel();
                    }
                }
            }
        }
    }

    /**
     * Sends the last event case as a warning when the fragment pauses, so logs show what the user
     * was last told.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (LIVENESS_EVENT_CASE_ENABLED) {
            EventModel eventModel = new EventModel(EventType.WARN, Component.LIVENESS, TAG, "onPause", 
                "lastEventCase is: " + ((lastEventCase != null) ? lastEventCase.getValue() : "null"), null, false
            );

            RKYCEvent.sendEvent(eventModel);
        }
    }

    /**
     * Card hint layer created by initializeDefaultGradientDrawables. showFaceRect still draws this
     * layer after the face phase is complete.
     */
    public static GradientDrawable ID_HINT_LAYER;

    /**
     * Starts recording after VIDEO_PREPARATION_TIME_IN_MS on the timer's own thread.
     * processFaceCache cancels startTimer if the good-frame majority is lost first.
     */
    public void scheduleCenterTimer() {
        startTimer = new Timer();

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                startRecordingVideo();
            }
        };

        startTimer.schedule(timerTask, VIDEO_PREPARATION_TIME_IN_MS);
    }

    /**
     * Rotates a frame to match the display. With a sensor at 90, display ROTATION_0 gives 90
     * degrees; with a sensor at 270, ROTATION_0 gives 270. Any other sensor angle gives 0. Without
     * an activity the image is returned unchanged.
     */
    public Bitmap rotateToCurrentOrientation(Bitmap img) {
        if (getActivity() == null) {
            return img;
        }

        int deviceRotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
        return ImageUtil.rotateBitmap(img, (mSensorOrientation == 90) ? PORTRAIT_ORIENTATIONS.get(deviceRotation) : ((mSensorOrientation == 270) ? UPSIDE_DOWN_ORIENTATIONS.get(deviceRotation) : 0));
    }

    /**
     * Allocates both ring buffers. Preview slots start at -1, which counts as no state, and
     * recording slots start at 0, which counts as success. This must run before processFaceCache
     * or stopRecordingVideo, which index these arrays.
     */
    public void init() {
        faceDetectionList = new int[FACE_CACHE_LIST];

        for (int i = 0; i < FACE_CACHE_LIST; i++) {
            faceDetectionList[i] = -1;
        }

        faceDetectionListVideo = new int[FACE_CACHE_LIST_VIDEO];

        for (int i = 0; i < FACE_CACHE_LIST_VIDEO; i++) {
            faceDetectionListVideo[i] = 0;
        }
    }
}
