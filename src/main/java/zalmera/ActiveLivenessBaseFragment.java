/*
 * Runs an active liveness check in a bottom sheet. It opens a camera in video mode, shows Lottie
 * gesture animations, and after the third video hands the three files to a shared operator object.
 * Failure or result callbacks go to a listener taken from the fragment arguments. onCreate must
 * run before onCreateView, because the operator object is built there from the listeners read in
 * onCreate. onViewCreated builds the size selector before configureCamera applies it. The static
 * videoCount is shared by all instances and is reset to 1 on result, on failure and when the view
 * is destroyed, while UI changes coming from callbacks are posted through small Runnable classes
 * that hold a fragment reference.
 */
package zalmera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.VideoCodec;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.commons.model.TalvirenSettingsProvider;
import io.talviren.android.face.FaceRecognizerCredentials;
import io.talviren.android.face.R;
import io.talviren.android.face.activities.ActiveLivenessOperator;
import io.talviren.android.face.activities.ActiveLivenessOperatorObject;
import io.talviren.android.face.activities.FaceRecognizer;
import io.talviren.android.face.activities.Method;
import io.talviren.android.face.model.FaceIDMessage;
import io.talviren.android.face.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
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
 * Implements both listener interfaces so the operator object can call back into the fragment,
 * which logs each event and forwards it to listener or activeLivenessListener.
 */
public abstract class ActiveLivenessBaseFragment extends BottomSheetDialogFragment implements FaceRecognizer, ActiveLivenessOperator {
    /**
     * Set in onAttach and left null when the attaching context is not an Activity; nearly every UI
     * method below dereferences it.
     */
    public Activity activity;
    public Boolean register;
    public Method method;
    public MaterialButton takeSelfieButton;
    public RelativeLayout progressBarLayout;
    public LinearProgressIndicator progressIndicator;
    public TextView progressBarText;
    public TextView gesturesText;
    public Handler mainHandler;
    /**
     * Static and replaced each time onCreateView runs, so every instance uses the operator of the
     * most recently created view.
     */
    public static ActiveLivenessOperatorObject livenessOperatorObject;
    public CameraView cameraView;
    /**
     * Read from the "listener" argument; it supplies the credentials used for the mask threshold,
     * background opacity, auto-next flag and log upload.
     */
    public FaceRecognizer listener;
    public LottieAnimationView animationView;
    /**
     * Id of the animation currently shown; GestureAnimationRunnable compares against it so a
     * repeated request does not restart the same animation.
     */
    public Integer animationResId;
    public String currentGesture;
    public String previousGesture;
    public String lastGesture;
    public FaceDetectorOptions faceDetectorOptions;
    public FaceDetector faceDetector;
    public int frameCount;
    public int stepIndex;
    /**
     * Source bitmap that detectMask crops, so it must hold the frame the bounding box was measured
     * on.
     */
    public Bitmap currentFrame;
    /**
     * Built in onViewCreated; configureCamera passes it to the camera, so it must be assigned
     * before the first configureCamera call.
     */
    public SizeSelector sizeSelector;
    public ImageView backgroundImage;
    /**
     * When null or empty, onViewCreated asks the operator for the gesture list.
     */
    public ArrayList<String> gestures = null;

    public static int videoCount = 1; // Videoların sırasını belirtmek için kullanılacak.

    public LottieAnimationView verificationAnimationView;
    public LinearLayout verificationTextLayout;


    /**
     * Passed in this order to the operator's checkGesturesAlternate once the third video is taken.
     */
    public File firstVideoFile = null;
    public File secondVideoFile = null;
    public File thirdVideoFile = null;

    public CountDownTimer countdownTimer = null;

    public FaceCheckResult pendingCallback = null;

    /**
     * False while a recording runs or the flow has finished, true while the screen waits for the
     * next recording.
     */
    public Boolean buttonState = true;

    /**
     * Static, read from the "listenerAct" argument in onCreate; receives the forwarded video,
     * failure and result callbacks.
     */
    public static ActiveLivenessOperator activeLivenessListener;

    public int countdownMillis = 3000; // 3 saniyelik geri sayım
    public int headTurnThreshold = 90;
    /**
     * Holds the last value that selectGestureResource returned.
     */
    public int activeResourceId;
    /**
     * Otomatik olarak sonraki video kaydı aşamasına geçmek için kullanılan değişken.
     */
    public boolean autoNextEnabled = true;

    public Long startTime;
    public Long endTime;

    public boolean videoStarted = false;
    /**
     * Every assignment in this class sets currentState and nextState together to the same value.
     */
    public ScanState currentState = ScanState.idle;
    public ScanState nextState = ScanState.idle;
    /**
     * Makes the one-time animation view resizing in onCreateView run only on the first posted
     * layout pass.
     */
    public boolean layoutAdjustPending = true;

    /**
     * Once true, the size selector stops logging the chosen size.
     */
    public boolean sizeSelected = false;
    public boolean captureEnabled = true;
    public boolean retryEnabled = false;

    public int retryCount;

    public float widthScale = 1.0f;
    public float heightScale = 1.0f;
    public float previewScale = 1.0f;
    public float frameScale = 1.0f;
    /**
     * Share of the camera view's area that the face animation is scaled to fill, before the extra
     * factor of 1.3.
     */
    public float faceAreaRatio = 0.37f;

    /**
     * frameHeight and frameWidth cap the size of frames sent to processors and set the minimum
     * height and width a capture size must have.
     */
    public int frameHeight = 720;
    public int frameWidth = 480;

    public ActiveLivenessBaseFragment() {

    }

    /**
     * Only logs and delegates; an IOException from the operator reaches the caller.
     */
    public void processVideoForActiveLiveness(File firstVideo, File secondVideo, File thirdVideo) throws IOException {
        LogHeader.shared.info(
                "processVideoForActiveLiveness",
                LogItem.LogPeriod.postProcess
        );
        livenessOperatorObject.checkGesturesAlternate(method, register, firstVideo, secondVideo, thirdVideo);
    }

    /**
     * The gesture code must be non-null, because a switch on a null String throws
     * NullPointerException; codes "5", "6" and "7" all map to the blink animation.
     */
    public final int selectGestureResource(String gesture) {

        switch (gesture) {
            case "1": activeResourceId = R.raw.active_turn_head_left; break;
            case "2": activeResourceId = R.raw.active_turn_head_right; break;
            case "3": activeResourceId = R.raw.active_turn_head_up; break;
            case "4": activeResourceId = R.raw.active_turn_head_down;  break;
            case "5": activeResourceId = R.raw.active_blink; break;
            case "6": activeResourceId = R.raw.active_blink; break;
            case "7": activeResourceId = R.raw.active_blink; break;
            case "8": activeResourceId = R.raw.active_smile; break;
            default: animationResId = R.raw.animation_face_default;
        }

        return activeResourceId;
    }

    /**
     * Bu metot, kamera üzerinde çekilmiş bir görüntüyü değerlendirir ve çeşitli sınıflandırmalar için bir tahmin döndürür.
     *
     * @param bmp Analiz edilecek bitmap.
     * @return Bir haritada değerlendirme sonuçları, sınıf etiketi adı ve olasılık değeri döndürür.
     */
    public final Map classifyFrame(Bitmap bmp) {
        // A null bitmap returns null, and so does a missing asset or any failure during inference.
        if (bmp == null) {
            return null;
        }
        // Labels and model are read from the app assets on every call; a read failure is only
        // printed, and the null check below then returns null.
        List<String> labels = null;
        try {
            labels = FileUtil.loadLabels(activity, "labels.txt");
        }
        catch (IOException e) {
            e.printStackTrace();
        }

        MappedByteBuffer tensorfile = null;
        try {
            tensorfile = FileUtil.loadMappedFile(activity, "model.tflite");
        }
        catch (IOException e) {
            e.printStackTrace();
        }

        if (labels == null || tensorfile == null) {
            return null;
        }

        Interpreter.Options options = new Interpreter.Options();

        // A new interpreter is created for each frame classified.
        Interpreter tf = new Interpreter(tensorfile, options);

        Map map = null;
        try {
            // Input type and shape and output type and shape are read from the model itself, so
            // the pre-processing follows whatever model is bundled.
            DataType imageDataType = tf.getInputTensor(0).dataType();
            int[] inputImageShape = tf.getInputTensor(0).shape();
            DataType probabilityDataType = tf.getOutputTensor(0).dataType();
            int[] outputProbabilityArrayShape = tf.getOutputTensor(0).shape();
            TensorImage inputImageBuffer = new TensorImage(imageDataType);
            TensorBuffer outputProbabilityBuffer = TensorBuffer.createFixedSize(outputProbabilityArrayShape, probabilityDataType);

            // Center-crops to a square of the shorter side; a 640x480 bitmap becomes 480x480
            // before being resized to the model's input height and width (shape[1] and shape[2]).
            int cropSize = Math.min(bmp.getWidth(), bmp.getHeight());
            // NormalizeOp computes (x - 127.5) / 127.5, so pixel values 0..255 become -1..1.
            ImageProcessor imageProcessor2 = new ImageProcessor.Builder().add(new ResizeWithCropOrPadOp(cropSize, cropSize)).add(new ResizeOp(inputImageShape[1], inputImageShape[2], ResizeOp.ResizeMethod.NEAREST_NEIGHBOR)).add(new NormalizeOp(127.5f, 127.5f)).build();

            inputImageBuffer.load(bmp);
            inputImageBuffer = imageProcessor2.process(inputImageBuffer);

            // The output buffer is rewound so the interpreter writes the probabilities from
            // position 0.
            tf.run(inputImageBuffer.getBuffer(), ((Buffer) outputProbabilityBuffer.getBuffer()).rewind());

            // Pairs each label with the output value at the same index; a label count that does
            // not fit the output shape throws and ends in the catch below, which returns null.
            TensorLabel labelledTensor = new TensorLabel(labels, outputProbabilityBuffer);

            map = labelledTensor.getMapWithFloatValue();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return map;
    }


    /**
     * Kamera görünümünü video modunda yapılandırır. Ayrıca, kamera
     * parametrelerini yapılandırır ve çekim işlemi için gerekli olan ayarları belirler.
     */
    public final void configureCamera() {
        // Puts the camera in video mode and caps frame processing at frameWidth x frameHeight;
        // video, preview and picture all use one selector so they resolve to the same size.
        cameraView.setMode(Mode.VIDEO);
        cameraView.setLifecycleOwner(getViewLifecycleOwner());

        cameraView.setFrameProcessingMaxWidth(frameWidth);
        cameraView.setFrameProcessingMaxHeight(frameHeight);
        cameraView.setLifecycleOwner(getViewLifecycleOwner());

        cameraView.setVideoCodec(VideoCodec.DEVICE_DEFAULT);
        int oldRate = cameraView.getVideoBitRate();
        cameraView.setVideoBitRate(oldRate);
        cameraView.setVideoSize(sizeSelector);
        cameraView.setPreviewStreamSize(sizeSelector);
        cameraView.setPictureSize(sizeSelector);
    }

    /**
     * Runs on mainHandler 500 ms after the third video; an IOException is only printed, so no
     * callback reports it here.
     */
    private void finishActiveLiveness() {
        try {
            processVideoForActiveLiveness(
                    firstVideoFile, secondVideoFile, thirdVideoFile
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Video çekildiğinde çalışır.
     */
    @Override
    public void onVideoTaken() {
        LogHeader.shared.info(
                "Active Liveness video is taken",
                LogItem.LogPeriod.onProcess
        );
        backgroundImage.setVisibility(View.VISIBLE);
        // videoCount is checked before the increment at the end: the first video sees 1, the
        // second sees 2, and only the third (count 3) closes the flow and starts processing.
        if(videoCount == 3) {
            LogHeader.shared.info(
                    "Active liveness video capturing process is completed",
                    LogItem.LogPeriod.onProcess
            );
            // Video çekim işlemi tamamlandı.

            activity.runOnUiThread(new HideViewRunnable(this));
            // Closes the face detector and removes frame processors so no frame is analysed after
            // the last video.
            faceDetector.close();
            cameraView.clearFrameProcessors();

            currentState = nextState = ScanState.result;
            // Buton durumunu değiştiriyoruz.
            buttonState = false;
            // The background becomes fully opaque with the final drawable, and the gesture views
            // give way to the verification text and animation.
            backgroundImage.setAlpha(1f);

            backgroundImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.bg_svg));
            animationView.setVisibility(View.INVISIBLE);

            gesturesText.setVisibility(View.INVISIBLE);
            takeSelfieButton.setVisibility(View.INVISIBLE);
            verificationTextLayout.setVisibility(View.VISIBLE);
            verificationAnimationView.setVisibility(View.VISIBLE);

            LogHeader.shared.info(
                    "Process state",
                    LogItem.LogPeriod.postProcess
            );

            // Hands the three video files to the operator 500 ms later on the main looper, after
            // the verification views above are shown.
            mainHandler.postDelayed(
                    ActiveLivenessBaseFragment.this::finishActiveLiveness,
                    500
            );
        }
        else{
            // A video that is not the last one brings the screen back to idle with buttonState
            // true, ready for the next recording.
            showGestureAnimation(R.raw.active_blink);

            currentState = nextState = ScanState.idle;
            buttonState = true;
            LogHeader.shared.info(
                    "Active liveness video capturing process will continue",
                    LogItem.LogPeriod.postProcess
            );
        }
        // The increment runs in both branches, so after the third video the count is 4 until a
        // result, failure or view teardown resets it to 1.
        videoCount++;
        activeLivenessListener.onVideoTaken();
    }

    /**
     * Returns true only when the "WithMask" score is strictly greater than the mask confidence
     * from the credentials; a missing key counts as 0.
     */
    public final boolean detectMask(Rect boundingBox) {
        Map result = null;
        try {
            // The crop starts at 90% of the box top and is 1.3 times the box height; for a box
            // with top 200 and height 200, rows 180..439 are cut. A crop past the frame edge
            // throws, the catch swallows it, and the method returns false.
            Bitmap bmp2 = Bitmap.createBitmap(
                    currentFrame,
                    boundingBox.left,
                    (int) (boundingBox.top * 0.90),
                    boundingBox.width(),
                    (int) (boundingBox.height() * 1.3),
                    null,
                    false
            );
            result = classifyFrame(bmp2);
        } catch (Exception e) {

        }

        if (result != null) {
            float hasMask = 0;
            if (result.get("WithMask") != null) {
                hasMask = (float) result.get("WithMask");
            }
            float withOutMask = 0;
            if (result.get("WithoutMask") != null) {
                withOutMask = (float) result.get("WithoutMask");
            }
            if (hasMask > listener.getCredentials().getMaskConfidence()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Posts the update only while the fragment is attached to an activity; otherwise the result is
     * dropped.
     */
    public static void notifyCallback(ActiveLivenessBaseFragment fragment, FaceCheckResult resource) {
        if (fragment.getActivity() != null) {
            fragment.activity.runOnUiThread(new FaceStatusUpdater(fragment, resource));
        }
    }



    /**
     * ActiveLiveness işlemi başarısız olur
     *
     * @param error - İşlem başarısız olurken oluşabilecek hata mesajı
     */
    @Override
    public void activeLivenessFailure(String error) {
        // Marks the shared log as failed with the error text before logging, so the uploaded log
        // carries the failure.
        LogHeader.shared.setProcessFailed(true);
        LogHeader.shared.setResult(error);
        // Resets the shared counter so a retry starts again from the first video.
        videoCount = 1;
        LogHeader.shared.info(
                "Active liveness process completed",
                LogItem.LogPeriod.postProcess
        );

        LogHeader.shared.info(
                "Active liveness failed!",
                LogItem.LogPeriod.postProcess
        );
        LogHeader.shared.error(
                error,
                LogItem.LogPeriod.postProcess
        );

        // Uploads the collected log to the server URL under the transaction ID taken from the
        // credentials.
        LogHeader.shared.postLog(
                listener.getCredentials().getServerURL(),
                listener.getCredentials().getTransactionID(),
                activity
        );
        currentState = nextState = ScanState.result;
        // Posts the error style, which makes the button not clickable, then posts a second task
        // that enables the button; both run on the UI thread in posting order.
        setButtonState(false);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                takeSelfieButton.setEnabled(true);
            }
        });
        // The outside listener is notified last, after state, log and button are updated.
        activeLivenessListener.activeLivenessFailure(error);
    }


    /**
     * ActiveLiveness işlemi başarılı veya başarısız olduğunda çalışır.
     *
     * @param result - İşlem sonucunda dönen sonuç nesnesi (Result)
     */
    @Override
    public void activeLivenessResult(FaceIDMessage result) {

        // A failed message takes its text from the active liveness result's error message, and a
        // successful one from the face ID result's description.
        if (result.getFailed()) {
            LogHeader.shared.setProcessFailed(true);
            LogHeader.shared.setResult(result.getActiveLivenessResult().getErrorMessage());
        } else {
            LogHeader.shared.setProcessFailed(false);
            LogHeader.shared.setResult(result.getFaceIDResult().getDescription());
        }
        videoCount = 1;
        currentState = nextState = ScanState.result;

        // Success style: the button is clickable only when auto-next is disabled.
        setButtonState(true);

        LogHeader.shared.info(
                "Active liveness process completed",
                LogItem.LogPeriod.postProcess
        );

        LogHeader.shared.postLog(
                listener.getCredentials().getServerURL(),
                listener.getCredentials().getTransactionID(),
                activity
        );

        activeLivenessListener.activeLivenessResult(result);
    }

    @Override
    public void onResult(FaceIDMessage result) {

    }

    /**
     * Buton durumunu ayarlar.
     *
     * @param state Ayarlanacak buton durumu. Garantisiz için null, başarı için true ve başarısızlık için false kullanılır.
     */
    public final void setButtonState(Boolean state) {
        // Callbacks may arrive off the UI thread, so the button change is always posted to the
        // activity's UI thread.
        activity.runOnUiThread(new ButtonStateRunnable(this, state));
    }

    /**
     * Fotoğraf çekildiğinde çalışır.
     */
    @Override
    public void onPhotoTaken() {

    }

    /**
     * Applies one of three button styles: null gives the neutral colors and no click, true gives
     * the success colors, and false gives the error colors and no click.
     */
    static class ButtonStateRunnable implements Runnable {
        private final ActiveLivenessBaseFragment fragment;
        private final Boolean status;

        public ButtonStateRunnable(ActiveLivenessBaseFragment fragment, Boolean status) {
            this.fragment = fragment;
            this.status = status;
        }

        @Override
        public void run() {
            if (status == null) {
                setButtonColor(fragment, fragment.takeSelfieButton, R.color.udentifyface_btn_color);
                fragment.takeSelfieButton.setClickable(false);
                fragment.takeSelfieButton.setTextColor(fragment.activity.getResources().getColor(R.color.udentifyface_btn_text_color));
            } else if (status) {
                setButtonColor(fragment, fragment.takeSelfieButton, R.color.udentifyface_btn_color_success);
                // With auto-next on the flow advances by itself, so the button stays unclickable;
                // with it off the user taps to continue.
                fragment.takeSelfieButton.setClickable(!fragment.autoNextEnabled);
                fragment.takeSelfieButton.setTextColor(fragment.activity.getResources().getColor(R.color.udentifyface_btn_text_color_success));
            } else {
                setButtonColor(fragment, fragment.takeSelfieButton, R.color.udentifyface_btn_color_error);
                fragment.takeSelfieButton.setClickable(false);
                fragment.takeSelfieButton.setTextColor(fragment.activity.getResources().getColor(R.color.udentifyface_btn_text_color_error));
            }
        }
    }

    public final void finishRecording() {
        cameraView.stopVideo();
    }

    /**
     * Logs the current gesture text, then creates and starts the countdown timer for the given
     * video file.
     */
    public final void startCountdown(File videoFile) {
        LogHeader.shared.info(
                "Countdown for active liveness video will be initiated.",
                LogItem.LogPeriod.preProcess
        );

        LogHeader.shared.info(
                (String) gesturesText.getText(),
                LogItem.LogPeriod.preProcess
        );


        // State becomes result and buttonState false before the timer is created.
        currentState = nextState = ScanState.result;
        buttonState = false;
        countdownTimer = new ActiveLivenessTimer(
                this,
                (long) 100, // Sabit bir interval değeri...
                (long) 100,
                videoFile
        );
        countdownTimer.start();
    }

    /**
     * İlerleme çubuğunu animasyonla günceller.
     * @param animationDuration - Animasyonun ne kadar süre içinde tamamlanacağı.
     */
    public void animateProcess(int animationDuration, int from, int to, boolean showButton) {
        activity.runOnUiThread(new ProgressAnimationRunnable(
                this,
                from,
                to,
                animationDuration,
                showButton
        ));
    }

    private static class ProgressAnimationRunnable implements Runnable {
        private final ActiveLivenessBaseFragment fragment;
        private final int startValue;
        private final int endValue;
        private final int durationMillis;
        private final boolean showButton;

        ProgressAnimationRunnable(ActiveLivenessBaseFragment fragment, int startValue, int endValue, int durationMillis, boolean showButton) {
            this.fragment = fragment;
            this.startValue = startValue;
            this.endValue = endValue;
            this.durationMillis = durationMillis;
            this.showButton = showButton;
        }

        @Override
        public void run() {
            // The button is hidden and the progress layout shown while the animation runs.
            fragment.takeSelfieButton.setVisibility(View.INVISIBLE);
            fragment.progressBarLayout.setVisibility(View.VISIBLE);

            ValueAnimator progressAnimator = ValueAnimator.ofInt(startValue, endValue);
            progressAnimator.setDuration(durationMillis);
            progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
            progressAnimator.addListener(new ProgressEndListener(this));
            progressAnimator.start();
        }
    }

    private static class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private final ProgressAnimationRunnable runnable;

        ProgressUpdateListener(ProgressAnimationRunnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            // Each animation frame pushes the current integer value into the progress indicator.
            int animatedValue = (int) animator.getAnimatedValue();
            runnable.fragment.progressIndicator.setProgress(animatedValue);
        }
    }

    private static class ProgressEndListener extends AnimatorListenerAdapter {
        private final ProgressAnimationRunnable runnable;

        ProgressEndListener(ProgressAnimationRunnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            int maxValue = runnable.fragment.progressIndicator.getMax();
            // Acts only when the animation ended at or past the indicator maximum. With a max of
            // 100, an end value of 100 and showButton true, the button returns and the progress
            // layout hides; an end value of 50 changes nothing.
            if (maxValue <= runnable.endValue) {
                if (runnable.showButton) {
                    runnable.fragment.takeSelfieButton.setVisibility(View.VISIBLE);
                    runnable.fragment.progressBarLayout.setVisibility(View.INVISIBLE);
                } else {
                    runnable.fragment.takeSelfieButton.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    private static class GestureAnimationRunnable implements Runnable {
        private final ActiveLivenessBaseFragment fragment;
        private final int resId;

        GestureAnimationRunnable(ActiveLivenessBaseFragment fragment, int resId) {
            this.fragment = fragment;
            this.resId = resId;
        }

        @Override
        public void run() {
            // Skips the call when the same resource is already set, so repeated requests do not
            // restart a playing animation.
            if (fragment.animationResId == null || !fragment.animationResId.equals(resId)) {
                fragment.animationResId = resId;
                fragment.animationView.setVisibility(View.VISIBLE);
                fragment.animationView.setAnimation(resId);
                fragment.animationView.playAnimation();
            }
        }
    }


    /**
     * Orders sizes by pixel area, computed in long so large sizes cannot overflow int. For
     * example, 640x480 (307200) against 1280x720 (921600) gives -1.
     */
    public static class AreaSizeComparator implements Comparator<Size> {
        @Override
        public int compare(Size lhs, Size rhs) {
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
        }
    }

    /**
     * Yüzün merkezi dışında olduğunu belirten mesajı ve animasyonu gösterir.
     */
    public final void showFaceOffCenterMessage() {
        // Starts the blink animation and shows the off-center text on a transparent background.
        showGestureAnimation(R.raw.active_blink);
        gesturesText.setText(activity.getResources().getString(R.string.udentifyface_message_face_off_center));
        gesturesText.setBackgroundColor(activity.getResources().getColor(R.color.udentifyface_transparent));
        gesturesText.setVisibility(View.VISIBLE);
    }

    public final void showGestureAnimation(int resId) {
        activity.runOnUiThread(new GestureAnimationRunnable(this, resId));
    }

    /**
     * Same effect as showGestureAnimation, for callers that hold a fragment reference rather than
     * an instance context.
     */
    public static void postGestureAnimation(ActiveLivenessBaseFragment fragment, int resId) {
        fragment.activity.runOnUiThread(new GestureAnimationRunnable(fragment, resId));
    }

    /**
     * Resolves the color resource through the activity, so it needs an attached fragment.
     */
    public static void setButtonColor(ActiveLivenessBaseFragment self, MaterialButton button, int color) {
        button.setBackgroundColor(self.activity.getResources().getColor(color));
    }

    /**
     * These static setters assign the field and return the new value, so inner and anonymous
     * classes can change the fragment's state.
     */
    public static boolean setVideoStarted(ActiveLivenessBaseFragment localSelf, boolean videoStarted) {
        return localSelf.videoStarted = videoStarted;
    }

    public static boolean setSizeSelected(ActiveLivenessBaseFragment localSelf, boolean sizeSelected) {
        return localSelf.sizeSelected = sizeSelected;
    }

    @Override
    public FaceRecognizerCredentials getCredentials() {
        return listener.getCredentials();
    }

    public static boolean setLayoutAdjustPending(ActiveLivenessBaseFragment localSelf, boolean layoutAdjustPending) {
        return localSelf.layoutAdjustPending = layoutAdjustPending;
    }

    public static boolean setCaptureEnabled(ActiveLivenessBaseFragment localSelf, boolean captureEnabled) {
        return localSelf.captureEnabled = captureEnabled;
    }

    public static boolean setRetryEnabled(ActiveLivenessBaseFragment localSelf, boolean retryEnabled) {
        return localSelf.retryEnabled = retryEnabled;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stays null when the context is not an Activity.
        activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, register, method and both listeners stay null, and onCreateView's use
        // of listener would fail.
        if (getArguments() != null) {
            register = (Boolean) getArguments().getSerializable("register");
            method = (Method) getArguments().getSerializable("method");
            listener = getArguments().getParcelable("listener");
            activeLivenessListener = getArguments().getParcelable("listenerAct");

            // Creates a new shared log header when none exists or the current one belongs to
            // another module.
            if(
                    LogHeader.shared == null || LogHeader.shared.getModule() != LogHeader.Module.FACE
            ){
                LogHeader.shared = new LogHeader(LogHeader.Module.FACE);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_liveness, container, false);

        takeSelfieButton = view.findViewById(R.id.button_take_selfie);
        progressBarLayout = view.findViewById(R.id.progress_bar_layout);
        progressIndicator = view.findViewById(R.id.progress_bar);
        progressBarText = view.findViewById(R.id.progress_bar_text);
        gesturesText = view.findViewById(R.id.active_liveness_gestures);

        cameraView = view.findViewById(R.id.camera);
        animationView = view.findViewById(R.id.faceAnimationView);
        backgroundImage = view.findViewById(R.id.gesture_presentation_bg);
        // The background starts with the opacity from the credentials; onVideoTaken sets it to 1
        // after the last video.
        backgroundImage.setAlpha(listener.getCredentials().getActiveLivenessOpacity());


        verificationTextLayout = view.findViewById(R.id.active_verification_text);
        verificationAnimationView = view.findViewById(R.id.active_liveness_verification);

        autoNextEnabled = listener.getCredentials().isActiveLivenessAutoNextEnabled();

        if(!autoNextEnabled){
            LogHeader.shared.info(
                    "Active Liveness auto next is disabled",
                    LogItem.LogPeriod.preProcess
            );
        }

        takeSelfieButton.setText(TalvirenSettingsProvider.localizedString(
                "udentifyface_active_liveness_footer_button_text_default",
                activity.getResources().getString(R.string.udentifyface_active_liveness_footer_button_text_default)
        ));

        progressBarText.setTextColor(activity.getResources().getColor(R.color.udentifyface_btn_text_color));
        progressBarText.setText(TalvirenSettingsProvider.localizedString(
                "udentifyface_active_liveness_footer_button_text_recording",
                activity.getResources().getString(R.string.udentifyface_active_liveness_footer_button_text_recording))
        );

        currentState = nextState = ScanState.idle;

        mainHandler = new Handler(Looper.getMainLooper());
        // Built from the static listener read in onCreate together with listener and the activity,
        // and stored in the static field.
        livenessOperatorObject = new ActiveLivenessOperatorObject(
                ActiveLivenessBaseFragment.activeLivenessListener,
                listener,
                activity
        );
        // Posted so it runs after layout, when the camera view has its measured width and height.
        view.post(new Runnable() {
            @Override
            public void run() {
                if(
                        layoutAdjustPending
                ){
                    setLayoutAdjustPending(ActiveLivenessBaseFragment.this, false);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) animationView.getLayoutParams();

                    // Kamera yüksekliği ve genişliğini al
                    int cameraViewWidth = cameraView.getWidth();
                    int cameraViewHeight = cameraView.getHeight();
                    // For a 1080x1920 camera, the area is 2073600 and the desired area with ratio
                    // 0.37 is 767232. A 300x300 animation gives a factor of about 8.52, so each
                    // side becomes about 3324 after the 1.3 factor.
                    float cameraArea = cameraViewWidth * cameraViewHeight;

                    float desiredArea = cameraArea * faceAreaRatio;
                    float areaScaleFactor = desiredArea / (params.width * params.height);

                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int height = displayMetrics.heightPixels;
                    int width = displayMetrics.widthPixels;

                    params.width = (int) (params.width * areaScaleFactor * 1.3);
                    params.height = (int) (params.height * areaScaleFactor * 1.3);

                    // A side larger than the screen is cut to 70% of the screen: in the example
                    // above the width becomes 756 on a 1080-wide screen, and the height becomes
                    // 1344 on a 1920-tall one.
                    if (height < params.height) {
                        params.height = (int)(height * 0.7);
                    }
                    if (width < params.width) {
                        params.width = (int)(width * 0.7);
                    }

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            animationView.setLayoutParams(params);
                        }
                    });
                }
            }
        });

        // One bold typeface from the assets is shared by the button, the progress text and the
        // gesture text.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/gilroy_bold.ttf");

        takeSelfieButton.setTypeface(typeface);
        progressBarText.setTypeface(typeface);
        gesturesText.setTypeface(typeface);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LogHeader.shared.debug(
                "ActiveLivenessBaseFragment onViewCreated: ",
                LogItem.LogPeriod.postProcess
        );
        LogHeader.shared.debug(
                "ActiveLivenessBaseFragment sizeSelector - run: ",
                LogItem.LogPeriod.onProcess
        );

        sizeSelector = new SizeSelector() {
            @Override
            public List<Size> select(List<Size> source) {
                LogHeader.shared.debug(
                        "ActiveLivenessBaseFragment sizeSelector - select source: " + source,
                        LogItem.LogPeriod.onProcess
                );

                List<Size> selectedSizes = new ArrayList<>();
                List<Size> candidateSizes = new ArrayList<>();
                for (Size size : source) {
                    // Keeps only sizes at least frameHeight tall and frameWidth wide; with 720 and
                    // 480, 1280x720 qualifies and 640x480 does not.
                    if (size.getHeight() >= frameHeight && size.getWidth() >= frameWidth) {
                        LogHeader.shared.debug(
                                "ActiveLivenessBaseFragment sizeSelector - capture size: " + size,
                                LogItem.LogPeriod.onProcess
                        );

                        candidateSizes.add(size);
                    }
                }

                // Picks the smallest qualifying area. Collections.min throws
                // NoSuchElementException when no size qualifies.
                Size selected = Collections.min(candidateSizes, new AreaSizeComparator());
                selectedSizes.add(selected);
                if (!sizeSelected) {
                    LogHeader.shared.debug(
                            "Active liveness video will be captured with sizes: " + selected,
                            LogItem.LogPeriod.preProcess
                    );
                }
                setSizeSelected(
                        ActiveLivenessBaseFragment.this,
                        true
                );
                return selectedSizes;
            }
        };
        // configureCamera needs sizeSelector, which is assigned just above.
        configureCamera();
        setButtonState(false);
        // Accurate mode with all landmarks and all classifications, so faces carry landmark points
        // and eye-open and smiling probabilities.
        faceDetectorOptions =
                new FaceDetectorOptions.Builder()
                        .setPerformanceMode(com.google.mlkit.vision.face.FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                        .setLandmarkMode(com.google.mlkit.vision.face.FaceDetectorOptions.LANDMARK_MODE_ALL)
                        .setClassificationMode(com.google.mlkit.vision.face.FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                        .build();
        faceDetector = FaceDetection.getClient(faceDetectorOptions);
        configureCamera();

        // The listener is registered before the camera opens.
        cameraView.addCameraListener(new CameraEventListener(this));
        configureCamera();
        cameraView.open();

        showFaceOffCenterMessage();


        GestureResponseHandler responseListener = new GestureResponseHandler(this);

        // The gesture list is fetched only when none is held; GestureResponseHandler receives the
        // operator's answer.
        if (gestures == null || gestures.size() == 0)
            livenessOperatorObject.getGestures(responseListener);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the gesture state, counters and the shared video count, and removes the active
        // liveness folder from storage.
        activity.runOnUiThread(new HideViewRunnable(ActiveLivenessBaseFragment.this));
        livenessOperatorObject.clearGestures();

        currentGesture = null;
        previousGesture = null;
        lastGesture = null;

        retryCount = 0;
        frameCount = 0;
        stepIndex = 0;

        pendingCallback = null;
        videoCount = 1;
        FileUtils.deleteActiveLivenessFolder(getContext());

        // The detector may already be closed by onVideoTaken after the third video, so failures
        // from either close are ignored.
        try {
            faceDetector.close();
        } catch (Exception ignored) {

        }
        try {
            cameraView.close();
        } catch (Exception ignored) {

        }

        FragmentManager fragmentManager = activity.getFragmentManager();

        // Pops the topmost back stack entry, along with every entry above it, from the activity's
        // platform fragment manager.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry firstEntry = fragmentManager.getBackStackEntryAt(
                    fragmentManager.getBackStackEntryCount() - 1
            );
            fragmentManager.popBackStack(firstEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSelfieTaken(String selfiePath) {

    }

    @Override
    public void onFailure(String error) {

    }

}
