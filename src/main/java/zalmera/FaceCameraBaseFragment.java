/*
 * Runs a bottom-sheet selfie capture: a CameraView preview feeds frames to an ML Kit face
 * detector, and a captured image is encoded as JPEG Base64 and handed to a FaceRecognizerObject
 * for registration, authentication or upload. The outcome is shown on a single button and progress
 * bar. Two shared fields drive the flow: processState gates frame analysis and capture (idle,
 * busy, send, result), while uiState decides what a button tap does and whether new frames are
 * still copied into lastFrameBitmap. Results and failures come back through the FaceRecognizer
 * callbacks implemented here, which log through LogHeader.shared, update the UI on the activity's
 * main thread and forward to the listener from the fragment arguments. An optional TensorFlow Lite
 * classifier checks a face crop for a mask, and the fragment must be attached to an Activity and
 * created with "method" and "listener" arguments, since most methods dereference activity and
 * listener.
 */
package zalmera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.Image;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.commons.model.TalvirenSettingsProvider;
import io.talviren.android.face.FaceRecognizerCredentials;
import io.talviren.android.face.R;
import io.talviren.android.face.activities.FaceRecognizer;
import io.talviren.android.face.activities.FaceRecognizerObject;
import io.talviren.android.face.activities.Method;
import io.talviren.android.face.model.FaceIDMessage;
import io.talviren.android.face.model.FaceIDResult;
import io.talviren.android.face.model.LivenessResult;
import io.talviren.android.face.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.Interpreter;
import org.tensorflow.lite.support.common.FileUtil;
import org.tensorflow.lite.support.common.ops.NormalizeOp;
import org.tensorflow.lite.support.image.ImageProcessor;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.image.ops.ResizeOp;
import org.tensorflow.lite.support.image.ops.ResizeWithCropOrPadOp;
import org.tensorflow.lite.support.label.TensorLabel;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/**
 * Subclasses inherit the whole capture flow. The class implements FaceRecognizer itself so it can
 * sit between FaceRecognizerObject and the outer listener, adding UI updates and logging before
 * forwarding each callback.
 */
public abstract class FaceCameraBaseFragment extends BottomSheetDialogFragment implements FaceRecognizer {

    /**
     * Outer receiver of every result, read from the "listener" argument in onCreate, so
     * getCredentials and every forward cannot be used before then.
     */
    public FaceRecognizer listener;
    /**
     * processState gates the worker-thread frame processor and capture; the chained assignment on
     * the next line starts both it and uiState at idle.
     */
    public ScanState processState;
    /**
     * uiState tracks what the user sees: result makes a tap dismiss, send blocks a second manual
     * capture, and only idle lets new frames refresh lastFrameBitmap.
     */
    public ScanState uiState = processState = ScanState.idle;
    /**
     * Null when attached to a non-Activity context; nearly every UI update here goes through
     * activity.runOnUiThread, so an Activity host is required.
     */
    public Activity activity;
    public Method method;
    public Long startTime, endTime;
    /**
     * Set in onPictureTaken with the width taken from the camera size's height and the height from
     * its width; for example, a 1280x720 size gives pictureWidth 720 and pictureHeight 1280.
     */
    public int pictureWidth;
    public int pictureHeight;

    /**
     * Used only so the chosen size is logged the first time the selector runs.
     */
    public boolean sizeSelected = false;
    /**
     * These flags and scale factors are worked out once, on the first analysed frame; the scales
     * stay at 1.0 while the camera view is 1920 high.
     */
    public boolean useDefaultScale = true;
    public boolean resolutionChecked = false;
    public float frameScaleX = 1.0f;
    public float previewScaleY = 1.0f;
    public float frameScaleY = 1.0f;
    public float previewScaleX = 1.0f;
    /**
     * Lower bounds for the capture size. The selector compares a size's height with minSizeWidth
     * and its width with minSizeHeight, so a 720x1280 size passes.
     */
    public int minSizeWidth = 1280;
    public int minSizeHeight = 720;
    /**
     * Lets the face-guide resize in onCreateView run at most once per instance.
     */
    public boolean layoutPending = true;
    public Integer overrideValue = null;
    /**
     * Fraction of the camera view's area the face guide should cover before the 1.3 enlargement is
     * applied.
     */
    public float faceAreaRatio = 0.37f;

    public FaceDetector faceDetector;
    public MaterialButton takeSelfieButton;
    public RelativeLayout progressBarLayout;
    public LinearProgressIndicator progressBar;
    public TextView progressBarText;
    public CameraView cameraView;
    public LottieAnimationView faceAnimation;
    public FaceCheckResult pendingCallback;
    /**
     * Latest preview frame as a bitmap. takePicture encodes it and isWearingMask crops from it, so
     * both need at least one frame to have been processed first.
     */
    public Bitmap lastFrameBitmap;

    public FaceCameraBaseFragment() {
    }

    /**
     * Delegates to the listener; the credentials decide auto-take, background running, the mask
     * threshold and the logging endpoint.
     */
    @Override
    public FaceRecognizerCredentials getCredentials() {
        return listener.getCredentials();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The method selects which FaceRecognizerObject call processPhotoForFaceRecognition
            // makes; any value other than Register, Authentication or PhotoUpload falls through to
            // onSelfieTaken.
            method = ((Method) getArguments().getSerializable("method"));
            listener = getArguments().getParcelable("listener");
            // Keeps an existing log session when it already belongs to the FACE module, so a
            // recreated fragment keeps appending to the same LogHeader; otherwise a fresh one
            // replaces it.
            if (LogHeader.shared == null || LogHeader.shared.getModule() != LogHeader.Module.FACE) {
                LogHeader.shared = new LogHeader(LogHeader.Module.FACE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_id_camera, container, false);
        ConstraintLayout constraintLayout = view.findViewById(R.id.cameraContainerLayout);
        takeSelfieButton = view.findViewById(R.id.button_take_selfie);
        progressBarLayout = view.findViewById(R.id.progress_bar_layout);
        progressBar = view.findViewById(R.id.progress_bar);
        progressBarText = view.findViewById(R.id.progress_bar_text);
        cameraView = view.findViewById(R.id.camera);
        faceAnimation = view.findViewById(R.id.faceAnimationView);

        Context context = this.activity;
        // Each label uses the settings provider's localized string for its key, with the bundled
        // resource string as the fallback.
        takeSelfieButton.setText(TalvirenSettingsProvider.localizedString("udentifyface_footer_button_text_default", context.getResources().getString(R.string.udentifyface_footer_button_text_default)));
        progressBarText.setTextColor(activity.getResources().getColor(R.color.udentifyface_btn_text_color));
        progressBarText.setText(TalvirenSettingsProvider.localizedString("udentifyface_footer_button_text_progressing", context.getResources().getString(R.string.udentifyface_footer_button_text_progressing)));

        // Reset on every view creation, so a state left at send or result by an earlier view does
        // not keep the frame processor gated.
        uiState = processState = ScanState.idle;

        takeSelfieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uiState == ScanState.result) {
                    dismiss();
                } else if (!listener.getCredentials().isAutoTake() && uiState != ScanState.send) {
                    processState = ScanState.send;
                    uiState = ScanState.send;
                    progressBar.show();
                    takePicture(FaceCameraBaseFragment.this);
                }
            }
        });

        // Scale the face guide so that it covers faceAreaRatio of the camera preview, capped to the screen.
        view.post(new Runnable() {
            @Override
            public void run() {
                // Runs after layout because it is posted, so the view sizes are real. The flag
                // limits the resize to once per fragment instance, even when the view is
                // recreated.
                if (layoutPending) {
                    setLayoutPending(FaceCameraBaseFragment.this, false);
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) faceAnimation.getLayoutParams();
                    float totalArea = cameraView.getWidth() * cameraView.getHeight();

                    float toBePlaced = faceAreaRatio * totalArea;
                    // The multiplier is an area ratio applied to each side. Example: a 1080x1920
                    // view has an area of 2,073,600, and 0.37 of that is 767,232; a 300x300 guide
                    // (90,000) gives a multiplier of about 8.52, so each side becomes 300 x 8.52 x
                    // 1.3, about 3324 pixels.
                    float multiplier = toBePlaced / (lp.width * lp.height);

                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    int height0,width0;
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    height0 = displayMetrics.heightPixels;
                    width0 = displayMetrics.widthPixels;

                    lp.width = (int) (lp.width * multiplier * 1.3);
                    lp.height = (int) (lp.height * multiplier * 1.3);

                    // Each side is capped separately at 70% of the display. Continuing the example
                    // on a 1080x1920 display, the width becomes 756 and the height 1344, so the
                    // guide's aspect ratio can change.
                    if(height0 < lp.height){
                        lp.height = (int) (height0*0.7);
                    }
                    if(width0 < lp.width){
                        lp.width = (int) (width0*0.7);
                    }

                    // This code is already on the main thread inside view.post, so runOnUiThread
                    // applies the new params immediately.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            faceAnimation.setLayoutParams(lp);
                        }
                    });
                }
            }
        });

        Typeface gilroySemiBold = Typeface.createFromAsset(activity.getAssets(), "fonts/gilroy_bold.ttf");
        takeSelfieButton.setTypeface(gilroySemiBold);
        progressBarText.setTypeface(gilroySemiBold);

        return view;
    }

    /**
     * Manual capture path, which uses the last analysed preview frame instead of a camera picture.
     * The detector and camera are closed first so no more frames are analysed. In background mode
     * the sheet is dismissed after encoding and before the photo is processed. updateProgress then
     * animates toward 85 over 3000 ms, unless background mode hides the bar.
     */
    public static void takePicture(FaceCameraBaseFragment fragment) {
        LogHeader.shared.info("Picture will be taken", LogItem.LogPeriod.preProcess);
        fragment.processState = ScanState.send;
        fragment.faceDetector.close();
        fragment.cameraView.close();

        String encodedImage = fragment.bitmapToBase64(fragment.lastFrameBitmap);
        if (fragment.listener.getCredentials().isRunInBackground()) {
            fragment.dismiss();
        }
        fragment.updateProgress(85,3000);
        fragment.processPhotoForFaceRecognition(encodedImage);
    }

    /**
     * Posts an AnimationRunnable for the given status to the main thread, so callers on worker
     * threads can trigger it.
     */
    public static void postStatusCode(FaceCameraBaseFragment fragment, int status) {
        fragment.activity.runOnUiThread(new AnimationRunnable(fragment, status));
    }

    /**
     * Resolves the colour resource through the activity's resources and applies it as a flat
     * background colour.
     */
    public static void setButtonBackground(FaceCameraBaseFragment fragment, MaterialButton button, int colorRes) {
        button.setBackgroundColor(fragment.activity.getResources().getColor(colorRes));
    }

    /**
     * Animates the bar from start to finish over dur ms on the main thread and hides the button
     * while it runs. The end listener acts only once finish has reached the bar's maximum: with
     * showCompleted the button replaces the bar, and without it the button stays hidden. A partial
     * run such as 0 to 85 on a bar with a maximum of 100 leaves the bar showing.
     */
    public void animateProcess(int dur, int start, int finish, boolean showCompleted) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                takeSelfieButton.setVisibility(View.INVISIBLE);
                progressBarLayout.setVisibility(View.VISIBLE);
                ValueAnimator progressAnimator = ValueAnimator.ofInt(start, finish);
                progressAnimator.setDuration(dur);
                progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        progressBar.setProgress((Integer) animation.getAnimatedValue());
                    }
                });
                progressAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        int max = progressBar.getMax();
                        if (max <= finish) {
                            if (showCompleted) {
                                takeSelfieButton.setVisibility(View.VISIBLE);
                                progressBarLayout.setVisibility(View.INVISIBLE);
                            } else {
                                takeSelfieButton.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                });
                progressAnimator.start();

            }
        });
    }

    /**
     * Maps a target percentage to the bar's state. Background mode always shows the button instead
     * of the bar, 0 resets to the button, 1 to 99 animates from the current value without
     * completing, and 100 or more animates to 100 and then restores the button. Example:
     * updateProgress(85, 3000) moves the bar from its current value to 85 over three seconds.
     */
    public final void updateProgress(int progress, int dur) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (listener.getCredentials().isRunInBackground()) {
                    progressBarLayout.setVisibility(View.INVISIBLE);
                    takeSelfieButton.setVisibility(View.VISIBLE);
                } else {
                    if (progress == 0) {
                        progressBarLayout.setVisibility(View.INVISIBLE);
                        takeSelfieButton.setVisibility(View.VISIBLE);
                    } else if (progress < 100) {
                        progressBarLayout.setVisibility(View.VISIBLE);
                        animateProcess(dur,progressBar.getProgress(), progress,false);
                    } else {
                        animateProcess(dur,progressBar.getProgress(), 100,true);
                    }
                }
            }
        });
    }

    /**
     * Tri-state button: null gives the neutral style and disabled, true gives the success style
     * and enabled, and false gives the error style and disabled. onResult and onFailure enable the
     * button again afterwards, so the error-styled button can still be tapped.
     */
    public final void updateButtonState(Boolean isSuccess) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSuccess == null) {
                    setButtonBackground(FaceCameraBaseFragment.this, takeSelfieButton, R.color.udentifyface_btn_color);
                    takeSelfieButton.setEnabled(false);
                    takeSelfieButton.setTextColor(activity.getResources().getColor(R.color.udentifyface_btn_text_color));

                } else if (isSuccess) {
                    setButtonBackground(FaceCameraBaseFragment.this, takeSelfieButton, R.color.udentifyface_btn_color_success);
                    takeSelfieButton.setEnabled(true);
                    takeSelfieButton.setTextColor(activity.getResources().getColor(R.color.udentifyface_btn_text_color_success));

                } else {
                    setButtonBackground(FaceCameraBaseFragment.this, takeSelfieButton, R.color.udentifyface_btn_color_error);
                    takeSelfieButton.setEnabled(false);
                    takeSelfieButton.setTextColor(activity.getResources().getColor(R.color.udentifyface_btn_text_color_error));

                }
            }
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogHeader.shared.debug("FaceCameraBaseFragment onViewCreated: ", LogItem.LogPeriod.postProcess);
        // Picture mode with JPEG output feeds onPictureTaken, and the lifecycle owner lets
        // CameraView open and close with the fragment's view.
        cameraView.setMode(Mode.PICTURE);
        cameraView.setLifecycleOwner(getViewLifecycleOwner());
        cameraView.setPictureFormat(PictureFormat.JPEG);
        // Caps the frames handed to the frame processor at 720 wide by 1280 high.
        cameraView.setFrameProcessingMaxWidth(720);
        cameraView.setFrameProcessingMaxHeight(1280);


        LogHeader.shared.debug("FaceCameraBaseFragment sizeSelector - run: ", LogItem.LogPeriod.onProcess);
        // Picks the smallest available size that is at least minSizeWidth x minSizeHeight.
        SizeSelector sizeSelector = new SizeSelector() {
            @Override
            public List<Size> select(List<Size> options) {
                LogHeader.shared.debug("FaceCameraBaseFragment sizeSelector - select source: " + options, LogItem.LogPeriod.onProcess);
                List<Size> targetedSizes = new ArrayList<>();
                List<Size> filteredSizes = new ArrayList<>();
                for (Size currentSize : options) {
                    if (currentSize.getHeight() >= minSizeWidth && currentSize.getWidth() >= minSizeHeight) {
                        LogHeader.shared.debug("FaceCameraBaseFragment sizeSelector - capture size: " + currentSize, LogItem.LogPeriod.onProcess);
                        filteredSizes.add(currentSize);
                    }
                }
                // Collections.min throws NoSuchElementException when no option meets the minimum.
                // The raw comparator is why the result is cast back to Size.
                Size selected = (Size) Collections.min(filteredSizes, new SizeAreaComparator());
                targetedSizes.add(selected);
                if (!sizeSelected) {
                    LogHeader.shared.debug("Face will be captured with sizes: " + selected, LogItem.LogPeriod.preProcess);
                }
                sizeSelected = true;
                return targetedSizes;
            }
        };
        // The preview stream and the picture get the same selector, so both end up on the smallest
        // qualifying size.
        cameraView.setPreviewStreamSize(sizeSelector);
        cameraView.setPictureSize(sizeSelector);

        // The button starts in the error style and disabled until a later updateButtonState or
        // setEnabled call changes it.
        updateButtonState(false);

        // One detector client is created per view. It is closed on capture and closed again in
        // onDestroyView.
        faceDetector = FaceDetection.getClient(

                new FaceDetectorOptions.Builder()
                        .setPerformanceMode(2)
                        .setLandmarkMode(2)
                        .setClassificationMode(2)
                        .build());

        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraError(CameraException exception) {
                // Every reason, including unrecognised ones, ends in onFailure with a matching
                // message and then the sheet closes; onFailure already sets both states to result,
                // which the assignment below repeats.
                switch (exception.getReason()) {
                    case CameraException.REASON_UNKNOWN:
                        onFailure(activity.getResources().getString(R.string.ERR_CAMERA_REASON_UNKNOWN));
                        break;
                    case CameraException.REASON_FAILED_TO_CONNECT:
                        onFailure(activity.getResources().getString(R.string.ERR_CAMERA_REASON_FAILED_TO_CONNECT));
                        break;
                    case CameraException.REASON_FAILED_TO_START_PREVIEW:
                        onFailure(activity.getResources().getString(R.string.ERR_CAMERA_REASON_FAILED_TO_START_PREVIEW));
                        break;
                    case CameraException.REASON_DISCONNECTED:
                        onFailure(activity.getResources().getString(R.string.ERR_CAMERA_REASON_DISCONNECTED));
                        break;
                    case CameraException.REASON_PICTURE_FAILED:
                        onFailure(activity.getResources().getString(R.string.ERR_CAMERA_REASON_PICTURE_FAILED));
                        break;
                    case CameraException.REASON_VIDEO_FAILED:
                        onFailure(activity.getResources().getString(R.string.ERR_CAMERA_REASON_VIDEO_FAILED));
                        break;
                    case CameraException.REASON_NO_CAMERA:
                        onFailure(activity.getResources().getString(R.string.ERR_CAMERA_REASON_NO_CAMERA));
                        break;
                    default:
                        //unknown error
                        onFailure(activity.getResources().getString(R.string.ERR_CAMERA_REASON_UNKNOWN));
                        break;
                }
                processState = uiState = ScanState.result;
                dismiss();
            }

            @Override
            public void onPictureTaken(PictureResult result) {
                LogHeader.shared.debug("FaceCameraBaseFragment onPictureTaken: ", LogItem.LogPeriod.postProcess);
                if (result.isSnapshot()) {
                    pictureWidth = cameraView.getSnapshotSize().getHeight();
                    pictureHeight = cameraView.getSnapshotSize().getWidth();
                } else {
                    pictureWidth = cameraView.getPictureSize().getHeight();
                    pictureHeight = cameraView.getPictureSize().getWidth();
                }

                processState = ScanState.send;
                faceDetector.close();

                cameraView.close();
                if (listener.getCredentials().isRunInBackground()) {
                    dismiss();
                }
                // toBitmap receives the camera size's original width and height as its bounds.
                // Decoding finishes asynchronously and then follows the same encode-and-send path
                // as takePicture.
                result.toBitmap(pictureHeight, pictureWidth, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        String encodedImage = bitmapToBase64(bitmap);
                        processPhotoForFaceRecognition(encodedImage);
                    }
                });
            }
        });

        cameraView.addFrameProcessor(new FrameProcessor() {

            @Override
            @WorkerThread
            public void process(@NonNull Frame frame) {
                // Only one frame is analysed at a time.
                if (processState != ScanState.idle) return;

                processState = ScanState.busy;
                frame.getTime();
                Size size = frame.getSize();
                int format1 = frame.getFormat();
                int rotation = frame.getRotationToUser();
                frame.getRotationToView();

                // Frames refresh the bitmap only while the UI is idle, so once a capture has
                // started, lastFrameBitmap holds the frame being sent.
                if (uiState == ScanState.idle) {
                    lastFrameBitmap = FileUtils.convertFrameToBitmap(frame);
                }

                InputImage image = null;

                // The frame's data class decides how the ML Kit image is built: raw bytes need an
                // explicit size, rotation and format, while a media Image carries its own size and
                // format.
                if (frame.getDataClass() == byte[].class) {
                    image = InputImage.fromByteArray(
                            (byte[]) frame.getData(),
                            size.getWidth(),
                            size.getHeight(),
                            rotation,
                            format1
                    );
                } else if (frame.getDataClass() == Image.class) {
                    image = InputImage.fromMediaImage((Image) frame.getData(), rotation);
                }

                // Runs on the first frame only, because resolutionChecked is set right after.
                // Example: a 1080x2340 view gives frameScaleX 1.0 and frameScaleY about 0.8205,
                // and both preview scales become about 0.6667 (1280/1920 and 720/1080).
                if (!resolutionChecked) {
                    int height = cameraView.getHeight();
                    if (height != 1920) {
                        setUseDefaultScale(FaceCameraBaseFragment.this, false);
                        LogHeader.shared.debug("Resolution disparity detected. Adjusting proportions.", LogItem.LogPeriod.onProcess);
                    }
                    if (!useDefaultScale) {
                        frameScaleY = 1920f / (float) cameraView.getHeight();
                        frameScaleX = 1080f / (float) cameraView.getWidth();
                        previewScaleX = ((float) minSizeWidth) / ((float) 1920);
                        previewScaleY = ((float) minSizeHeight) / ((float) 1080);
                    }
                }

                resolutionChecked = true;
                InputImage finalImage = image;
                // Detection runs asynchronously. FaceResultHandler receives the faces together
                // with the same InputImage, and failures go to FaceStatusFailureListener. This
                // method leaves processState at busy.
                faceDetector.process(image)
                        .addOnSuccessListener(new FaceResultHandler(FaceCameraBaseFragment.this, finalImage))
                        .addOnFailureListener(new FaceStatusFailureListener(FaceCameraBaseFragment.this));
            }
        });
    }

    /**
     * Forwards straight to the listener; processPhotoForFaceRecognition calls it before
     * dispatching.
     */
    @Override
    public void onPhotoTaken() {
        listener.onPhotoTaken();
    }

    @Override
    public void onResult(FaceIDMessage result) {
        processState = uiState = ScanState.result;
        updateProgress(100,100);
        Context context = this.activity;
        // Photo uploads skip the liveness and verification fields and always show the
        // upload-success message.
        if (result.getMethod() == Method.PhotoUpload) {
            takeSelfieButton.setText(TalvirenSettingsProvider.localizedString("udentifyface_message_photo_upload_successful", context.getResources().getString(R.string.udentifyface_message_photo_upload_successful)));
            updateButtonState(true);
        } else {
            FaceIDResult faceIDResult = result.getFaceIDResult();
            LivenessResult livenessResult = result.getLivenessResult();

            // A missing assessment value is shown as 0.
            double assessmentValue = 0;
            if (livenessResult.getAssessmentValue() != null) {
                assessmentValue = livenessResult.getAssessmentValue();
            }

            // Rounds to four significant digits, not four decimals: 87.65432 becomes 87.65 and
            // 0.987654 becomes 0.9877.
            double roundedAssessmentValue = new BigDecimal(assessmentValue).round(new MathContext(4)).doubleValue();

            boolean isFailure = true;
            // Success needs both a passed liveness check and a verified face; if either one fails,
            // the whole result counts as a failure.
            if (livenessResult.isPassed() && faceIDResult.isVerified()) {
                isFailure = false;
            }

            // The percent sign goes before the number for a Turkish system locale (": %87.65") and
            // after it otherwise (": 87.65%"). The check reads the system configuration, not the
            // app's.
            if(Resources.getSystem().getConfiguration().locale.equals(new Locale("tr","TR"))){
                takeSelfieButton.setText(TalvirenSettingsProvider.localizedString("udentifyface_footer_button_text_result", context.getResources().getString(R.string.udentifyface_footer_button_text_result)) + ": %" + roundedAssessmentValue);
            }else{
                takeSelfieButton.setText(TalvirenSettingsProvider.localizedString("udentifyface_footer_button_text_result", context.getResources().getString(R.string.udentifyface_footer_button_text_result)) + ": " + roundedAssessmentValue + "%");
            }

            if (isFailure) {
                // The face ID error message is preferred, and the liveness message is used only
                // when that one is null.
                if(faceIDResult.getErrorMessage() != null){
                    LogHeader.shared.error(faceIDResult.getErrorMessage(), LogItem.LogPeriod.postProcess);
                    LogHeader.shared.setResult(faceIDResult.getErrorMessage());
                }else{
                    LogHeader.shared.error(livenessResult.getErrorMessage(), LogItem.LogPeriod.postProcess);
                    LogHeader.shared.setResult(livenessResult.getErrorMessage());
                }
                LogHeader.shared.info("Face process finished", LogItem.LogPeriod.postProcess);
                LogHeader.shared.info("Face detect fail", LogItem.LogPeriod.postProcess);
                LogHeader.shared.setProcessFailed(true);
                // In both outcomes the log is posted with the credentials' server URL and
                // transaction ID.
                LogHeader.shared.postLog(listener.getCredentials().getServerURL(), listener.getCredentials().getTransactionID(),activity);

                // The error style disables the button, so it is enabled again by a runnable posted
                // after updateButtonState. With uiState at result, a tap then dismisses the sheet.
                updateButtonState(false);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        takeSelfieButton.setEnabled(true);
                    }
                });
            }else{
                LogHeader.shared.setProcessFailed(false);
                LogHeader.shared.setResult("Success");
                LogHeader.shared.info("Face process finished", LogItem.LogPeriod.postProcess);
                LogHeader.shared.info("Face result successful", LogItem.LogPeriod.postProcess);
                LogHeader.shared.postLog(listener.getCredentials().getServerURL(), listener.getCredentials().getTransactionID(),activity);
                updateButtonState(true);
            }
        }

        listener.onResult(result);
    }

    @Override
    public void onFailure(String errorMessage) {
        LogHeader.shared.setProcessFailed(true);
        LogHeader.shared.setResult(errorMessage);
        LogHeader.shared.info("Face process finished", LogItem.LogPeriod.postProcess);
        LogHeader.shared.info("Face detect fail", LogItem.LogPeriod.postProcess);
        LogHeader.shared.error(errorMessage, LogItem.LogPeriod.postProcess);
        LogHeader.shared.postLog(listener.getCredentials().getServerURL(), listener.getCredentials().getTransactionID(),activity);

        processState = uiState = ScanState.result;

        updateProgress(100,100);
        updateButtonState(false);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                takeSelfieButton.setEnabled(true);
            }
        });

        listener.onFailure(errorMessage);
    }

    @Override
    public void onSelfieTaken(String base64) {
        listener.onSelfieTaken(base64);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity.runOnUiThread(new HideAnimationRunnable(this));
        FileUtils.deleteUserFolder(getContext());

        // Each close is wrapped on its own so an exception from one does not skip the other or the
        // back-stack pop. Both may already have been closed during capture.
        try {
            faceDetector.close();
        } catch (Exception e) {
        }
        try {
            cameraView.close();
        } catch (Exception e) {
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // POP_BACK_STACK_INCLUSIVE with the top entry's id removes just that entry; nothing is
            // popped when the stack is empty.
            int id = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getId();
            fragmentManager.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Orders sizes by pixel area. The products are computed as long values, and signum turns the
     * difference into -1, 0 or 1. Example: 1280x720 (921,600) sorts before 1920x1080 (2,073,600).
     */
    public class SizeAreaComparator implements Comparator {
        @Override
        public int compare(Object lhs, Object rhs) {
            Size l1 = (Size) lhs;
            Size l2 = (Size) rhs;
            long area1 = (long) l1.getWidth() * l1.getHeight();
            long area2 = (long) l2.getWidth() * l2.getHeight();
            return Long.signum(area1 - area2);
        }
    }

    /**
     * Writes the bitmap through FileUtils as a JPEG named thumbnail at quality 90, then reads the
     * file back as Base64. If reading fails or yields null, the failure is reported and the sheet
     * dismissed, and null is still returned to the caller.
     */
    public final String bitmapToBase64(Bitmap bitmap) {
        File file = FileUtils.saveBitmapAsJPG(getContext(), bitmap, "thumbnail", 90);
        String base64 = null;
        try {
            base64 = FileUtils.convertFileToBase64(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (base64 == null) {
            onFailure(activity.getResources().getString(R.string.ERR_FAILED_TO_TAKE_SELFIE));
            dismiss();
        }
        return base64;
    }

    /**
     * Sets uiState to send so preview frames stop overwriting lastFrameBitmap, notifies
     * onPhotoTaken, then dispatches on method. An unset or other method hands the Base64 to
     * onSelfieTaken instead of calling FaceRecognizerObject.
     */
    public void processPhotoForFaceRecognition(String base64) {
        uiState = ScanState.send;
        onPhotoTaken();
        FaceRecognizerObject faceRecognizer = new FaceRecognizerObject(this, activity, base64);
        if (method == Method.Register) {
            faceRecognizer.registerUser();
        } else if (method == Method.Authentication) {
            faceRecognizer.authenticateUser();
        } else if (method == Method.PhotoUpload) {
            faceRecognizer.uploadPhoto();
        } else {
            onSelfieTaken(base64);
        }

    }

    /**
     * Crops from lastFrameBitmap, so the face rectangle must be in that bitmap's coordinates.
     * Example: a face at (100, 200, 300, 450) gives a crop at x 100 and y 180, 200 wide and 325
     * high. A crop outside the bitmap throws inside the try and leaves mask null, which counts as
     * no mask.
     */
    public final boolean isWearingMask(Rect face) {
        Map mask = null;
        try {
            // Crop slightly above the face and extend downwards to include the mouth area.
            int x = face.left;
            int y = (int) (face.top * 0.9);
            int width = face.width();
            int height = (int) (face.height() * 1.3);
            Bitmap croppedBmp = Bitmap.createBitmap(lastFrameBitmap, x, y, width, height, null, false);
            mask = classifyMask(croppedBmp);
        } catch (Exception e) {
        }
        if (mask != null) {

            float total = 0.0f;
            float maskProbability, withoutMaskProbability;
            // A missing label reads as 0.
            maskProbability = (Float) mask.get("WithMask") == null ? 0.0f : (Float) mask.get("WithMask");
            withoutMaskProbability = (Float) mask.get("WithoutMask") == null ? 0.0f : (Float) mask.get("WithoutMask");
            total = maskProbability + withoutMaskProbability;

            LogHeader.shared.debug("checkMask: Mask: " + maskProbability + ", WithoutMask: " + withoutMaskProbability + ", Total: " + total, LogItem.LogPeriod.postProcess);

            // The total is only logged; the decision uses the mask probability alone and must be
            // strictly greater than the configured mask confidence.
            return maskProbability > getCredentials().getMaskConfidence() ? true : false;
        }
        return false;
    }

    /**
     * Loads labels.txt and model.tflite from the app assets on every call and builds a new
     * Interpreter each time. If either load fails, or inference throws, null is returned.
     */
    public final Map classifyMask(Bitmap bitmap) {
        if (bitmap == null) return null;
        Map<String, Float> result = null;
        List<String> associatedAxisLabels = null;
        try {
            associatedAxisLabels = FileUtil.loadLabels(activity, "labels.txt");
        } catch (IOException e) {
            e.printStackTrace();
        }
        MappedByteBuffer tfliteModel = null;
        try {
            tfliteModel = FileUtil.loadMappedFile(activity, "model.tflite");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (associatedAxisLabels != null && tfliteModel != null) {
            Interpreter tflite = new Interpreter(tfliteModel, new Interpreter.Options());
            try {
                DataType imageDataType = tflite.getInputTensor(0).dataType();
                int[] inputShape = tflite.getInputTensor(0).shape();
                DataType outputDataType = tflite.getOutputTensor(0).dataType();
                int[] outputShape = tflite.getOutputTensor(0).shape();
                TensorImage inputImageBuffer = new TensorImage(imageDataType);
                TensorBuffer outputProbabilityBuffer = TensorBuffer.createFixedSize(outputShape, outputDataType);
                // The pipeline centre-crops to a square of the shorter side, resizes with nearest
                // neighbour to inputShape[1] by inputShape[2], then maps each value with (v -
                // 127.5) / 127.5, so 0 becomes -1 and 255 becomes 1. Example: a 200x325 crop is
                // cut to 200x200 before resizing.
                int cropSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
                ImageProcessor imageProcessor =
                        new ImageProcessor.Builder()
                                .add(new ResizeWithCropOrPadOp(cropSize, cropSize))
                                .add(new ResizeOp(inputShape[1], inputShape[2], ResizeOp.ResizeMethod.NEAREST_NEIGHBOR))
                                .add(new NormalizeOp(127.5f, 127.5f))
                                .build();
                inputImageBuffer.load(bitmap);
                inputImageBuffer = imageProcessor.process(inputImageBuffer);
                // The output buffer is rewound so the interpreter writes from its start;
                // TensorLabel then pairs each label with its output value in order.
                tflite.run(inputImageBuffer.getBuffer(), outputProbabilityBuffer.getBuffer().rewind());
                Map<String, Float> labeledProbability =
                        new TensorLabel(associatedAxisLabels, outputProbabilityBuffer).getMapWithFloatValue();
                result = labeledProbability;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Hands a face-check result to the main thread through a FaceStatusRunnable.
     */
    public static void postCallback(FaceCameraBaseFragment fragment, FaceCheckResult faceCheckResult) {
        fragment.activity.runOnUiThread(new FaceStatusRunnable(fragment, faceCheckResult));
    }

    /**
     * Each of these static setters writes its field and returns the value written.
     */
    public static boolean setSizeSelected(FaceCameraBaseFragment fragment, boolean sizeSelected) {
        fragment.sizeSelected = sizeSelected;
        return sizeSelected;
    }

    public static boolean setUseDefaultScale(FaceCameraBaseFragment fragment, boolean useDefaultScale) {
        fragment.useDefaultScale = useDefaultScale;
        return useDefaultScale;
    }

    public static boolean setResolutionChecked(FaceCameraBaseFragment fragment, boolean resolutionChecked) {
        fragment.resolutionChecked = resolutionChecked;
        return resolutionChecked;
    }

    public static boolean setLayoutPending(FaceCameraBaseFragment fragment, boolean layoutPending) {
        fragment.layoutPending = layoutPending;
        return layoutPending;
    }

}
