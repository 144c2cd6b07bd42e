/*
 * Runs the per-frame ID card capture flow shared by the camera fragments that the static create
 * method picks between. A subclass hands each frame to processBitmap. That method runs card
 * detection, resolves the configured card type, scores perspective, aspect ratio, area and hint
 * placement, and paints the guide through setGuide. A frame that passes every check is cropped and
 * sent to processBlur, which scores sharpness on a single background executor and delivers the
 * result on the main looper. Sharp frames are corrected, compressed, encrypted, passed to the
 * listener and optionally run through OCR. The capture and cardCaptured flags, set by startCapture
 * and stopCapture, gate listener callbacks and repeat captures.
 */
package com.calratec.detection.idcard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.calratec.detection.idcard.blur.BlurListener;
import com.calratec.detection.idcard.blur.BlurResult;
import com.calratec.detection.idcard.cnn.CNNUtil;
import com.calratec.detection.idcard.cnn.model.CardDetectionResultModel;
import com.calratec.detection.idcard.cnn.model.CardLocationPoints;
import com.calratec.detection.idcard.cnn.model.DetectedCardType;
import com.calratec.detection.idcard.cnn.model.ImageCorrectionResult;
import com.calratec.detection.idcard.encrypt.EncryptUtil;
import com.calratec.detection.idcard.event.CardDetectionEvent;
import com.calratec.detection.idcard.event.Component;
import com.calratec.detection.idcard.event.EventCase;
import com.calratec.detection.idcard.event.EventModel;
import com.calratec.detection.idcard.event.EventType;
import com.calratec.detection.idcard.lib.R;
import com.calratec.detection.idcard.model.CameraFace;
import com.calratec.detection.idcard.model.CardDetectionErrorsModel;
import com.calratec.detection.idcard.model.CardType;
import com.calratec.detection.idcard.ocr.OcrHandler;
import com.calratec.detection.idcard.ocr.OcrListener;
import com.calratec.detection.idcard.ocr.Util;
import com.calratec.detection.idcard.ocr.ViewListener;
import com.calratec.detection.idcard.ocr.googleml.GoogleOcrEngine;
import com.calratec.detection.idcard.util.CameraUtil;
import com.calratec.detection.idcard.util.IDCardDetectionConfiguration;
import com.calratec.detection.idcard.util.ImageUtil;
import com.calratec.detection.idcard.util.Size;
import com.calratec.detection.idcard.view.GuideView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base fragment class for ID card detection.
 */
@SuppressLint("LongLogTag")
public class IDCardDetectionBaseFragment extends Fragment {

    private static final String TAG = "IDCardDetectionBaseFragment";

    /**
     * Lookup tables from display rotation to the bitmap rotation in degrees, one for each
     * supported sensor orientation; rotateToCurrentOrientation reads them and the static block
     * fills them.
     */
    private static final SparseIntArray PORTRAIT_ORIENTATIONS = new SparseIntArray();
    private static final SparseIntArray UPSIDE_DOWN_ORIENTATIONS = new SparseIntArray();

    /**
     * The two sensor orientations rotateToCurrentOrientation handles; any other sensor value gets
     * no rotation.
     */
    private static final int PORTRAIT_SENSOR_ORIENTATION = 90;
    private static final int UPSIDE_DOWN_SENSOR_ORIENTATION = 270;

    protected IDCardDetectionConfiguration configuration;

    protected OcrListener listener;
    /**
     * While false, listener callbacks are skipped and setGuide drops non-forced updates, but
     * frames are still analysed and counters still change.
     */
    protected boolean capture;
    protected GuideView guideView;

    protected Button btnFlash;
    protected ImageView trademarkImage;
    private int trademarkWidth;
    private int trademarkHeight;

    /**
     * Hint rectangle size in view pixels, computed in setOrientation; processBitmap uses it for
     * the inside-of-hint test and setGuide passes it to the guide view.
     */
    protected double hintWidth;
    protected double hintHeight;

    protected View mCameraView;

    protected Handler mFrameHandler;
    protected HandlerThread mFrameThread;

    protected boolean flashOn = false;
    protected boolean isFrameProcessorBusy;

    /**
     * Camera sensor orientation in degrees; only 90 and 270 produce a rotation in
     * rotateToCurrentOrientation.
     */
    protected int mSensorOrientation;

    /**
     * Counts consecutive blur results above the minimum focus score. processBlur captures once it
     * equals getEligibleFocusScoreCount, and most failure paths in processBitmap reset it.
     */
    private int focusScoreCount = 0;
    /**
     * Set when a capture happens in processBlur and cleared by startCapture; in processBitmap only
     * the regular sized-card branch checks it to stop further crops.
     */
    private boolean cardCaptured;
    /**
     * Drops new blur requests while one is running, so at most one blur prediction is queued at a
     * time and frames arriving meanwhile are skipped.
     */
    private boolean isBlurDetectionBusy = false;
    /**
     * A single thread keeps blur predictions off the caller's thread and runs them one after
     * another.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Posts blur results back to the main thread, so processBlur's callback, image correction,
     * compression, encryption and listener calls all run there.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Highest blur score seen in the current run of sharp frames, paired with maxFocusScoreImage
     * so a delayed capture uses the sharpest frame rather than the latest.
     */
    private float lastFocusScore = 0;
    private Bitmap maxFocusScoreImage;

    protected ViewListener viewListener;

    /**
     * Trademark logo layout constants: margin multipliers of the logo's own size, its
     * width-to-height ratio, and the divisors applied to camera view height for each rotation.
     */
    private static double TRADEMARK_BOTTOM_MARGIN_RATIO = 0.5;
    private static double TRADEMARK_RIGHT_MARGIN_RATIO = 0.1;
    private static int TRADEMARK_WIDTH_HEIGHT_RATIO = 4;
    private static int TRADEMARK_SCREEN_LANDSCAPE_RATIO = 10;
    private static int TRADEMARK_SCREEN_PORTRAIT_RATIO = 15;

    /**
     * Last send time in milliseconds for each event case, used by sendEvent to throttle repeats of
     * the same case.
     */
    private HashMap<EventCase, Long> eventTimeModels = new HashMap<>();
    /**
     * Most recent case given to sendEvent, kept even when event sending is disabled, so onPause
     * can report it.
     */
    private EventCase lastEventCase = null;

    /**
     * Points of the most recent frame that passed all geometric checks; while it is still null,
     * the first such frame only stores its points and is not cropped.
     */
    private CardLocationPoints lastPoints;

    static {
        // For sensor 90: rotation 0 needs 90 degrees, 90 needs 0, 180 needs 270 and 270 needs 180,
        // so the image turns back by the display rotation.
        PORTRAIT_ORIENTATIONS.append(Surface.ROTATION_0, PORTRAIT_SENSOR_ORIENTATION);
        PORTRAIT_ORIENTATIONS.append(Surface.ROTATION_90, 0);
        PORTRAIT_ORIENTATIONS.append(Surface.ROTATION_180, UPSIDE_DOWN_SENSOR_ORIENTATION);
        PORTRAIT_ORIENTATIONS.append(Surface.ROTATION_270, 180);

        // The 270 sensor table runs the other way: rotation 0 needs 270, 90 needs 180, 180 needs
        // 90 and 270 needs 0.
        UPSIDE_DOWN_ORIENTATIONS.append(Surface.ROTATION_0, UPSIDE_DOWN_SENSOR_ORIENTATION);
        UPSIDE_DOWN_ORIENTATIONS.append(Surface.ROTATION_90, 180);
        UPSIDE_DOWN_ORIENTATIONS.append(Surface.ROTATION_180, 90);
        UPSIDE_DOWN_ORIENTATIONS.append(Surface.ROTATION_270, 0);
    }

    /**
     * this method draws a rectangle with four corner and paints them according to the points parameter
     * @param points corner points that need to be painted
     * @param errorRatio ratio that how much of the corners will be painted
     */
    public void setGuide(final CardLocationPoints points, double errorRatio){
        setGuide(points, errorRatio, false);
    }

    /**
     * stops image capture logic
     */
    public void stopCapture(){
        // Stops without painting the failed color, so the guide keeps whatever was drawn last.
        stopCapture(false);
    }

    /**
     * this method draws a rectangle with four corner and paints them according to the points parameter
     * @param points corner points that need to be painted
     * @param errorRatio ratio that how much of the corners will be painted
     * @param forceDetectionFailed if corners should be painted with the detection failed color
     */
    public void setGuide(final CardLocationPoints points, double errorRatio, boolean forceDetectionFailed){

        // Without an attached activity there is no UI thread to post to, so the update is dropped.
        if(getActivity() == null){
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Checked on the UI thread when the runnable runs, not when it is posted, so a
                // stopCapture in between suppresses it; a forced failure repaint still goes
                // through after capture is turned off.
                if(!capture && !forceDetectionFailed){
                    return;
                }

                // The guide view is sized to the camera view and centred, so points scaled to
                // camera view coordinates line up with the preview.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mCameraView.getWidth(), mCameraView.getHeight());
                params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                guideView.setLayoutParams(params);
                // Posting to the guide view queues the value updates behind the layout change made
                // just above, then invalidate redraws with both.
                guideView.post(new Runnable() {
                    @Override
                    public void run() {

                        guideView.setHintWidth((int)hintWidth);
                        guideView.setHintHeight((int)hintHeight);

                        guideView.setErrorRatio(errorRatio);
                        guideView.setCardLocationPoints(points);

                        // The failed color is only set on forced calls; any other call clears it
                        // back to null, which ends a previous failure repaint.
                        if (forceDetectionFailed) {
                            guideView.setDetectionFailedColor(configuration.getDetectionFailedColor());
                        } else {
                            guideView.setDetectionFailedColor(null);
                        }

                        guideView.invalidate();
                    }
                });
            }
        });
    }

    /**
     * @param forceDetectionFailed if it is called because the detection failed, the guideView
     *                             is painted with the detection failed color
     */
    public void stopCapture(boolean forceDetectionFailed) {
        // Clearing capture stops listener callbacks at once; the flag is read again inside the
        // posted setGuide runnable and in every processBlur branch before the listener is called.
        capture = false;

        // A forced stop repaints the guide with no points in the failed color; setGuide lets this
        // through even though capture is now false.
        if (forceDetectionFailed) {
            setGuide(null, 0, true);
            return;
        }
    }

    /**
     * Computes the hint size in view pixels for a card aspect. The fragment view is first fitted
     * to a 16:9 area, long side matching orientation. The card shape is then fitted to that area
     * scaled by getHintDisplayRatio, limited by whichever side runs out first.
     */
    private Size calcHintForCardSize(Size cardSize) {
        double width;
        double height;
        int screenOrientation;

        // Uses the resource configuration orientation, not the display rotation, so both portrait
        // rotations take the same branch.
        screenOrientation = getResources().getConfiguration().orientation;

        // fit the view into a 16:9 area
        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            height = getView().getHeight();
            width = getView().getWidth();
            // Example portrait view 1080x2400: 2400/1080 is about 2.22, not below 16:9, so height
            // becomes 1080*16/9 = 1920 and the area is 1080x1920.
            if (height / width < 1.7777777777777777) {
                width = height / 1.7777777777777777;
            } else {
                height = width * 1.7777777777777777;
            }
        } else {
            height = getView().getHeight();
            width = getView().getWidth();
            // In landscape the long side is the width; a view wider than 16:9 has its width cut
            // down, otherwise its height.
            if (width / height < 1.7777777777777777) {
                height = width / 1.7777777777777777;
            } else {
                width = height * 1.7777777777777777;
            }
        }

        // Continuing the example: ratio = 1080/1920 = 0.5625.
        double ratio = width / height;

        // For a 3:2 card, 0.5625 < 1.5, so width limits: with a display ratio of 0.9 the width is
        // 972 and height is 2/3*972 = 648.
        if (ratio < (cardSize.getWidth() / cardSize.getHeight())) {
            width = width * configuration.getHintDisplayRatio();
            height = (cardSize.getHeight() / cardSize.getWidth()) * width;
        } else {
            height = height * configuration.getHintDisplayRatio();
            width = (cardSize.getWidth() / cardSize.getHeight()) * height;
        }

        return new Size(width, height);
    }

    /**
     * Runs the blur model on the executor and calls blurListener with the result on the main
     * thread. Requests made while one is in flight are ignored, and the busy flag is cleared only
     * after the listener returns.
     */
    private void checkBlur(final Bitmap bitmap, final BlurListener blurListener) {

        // The flag is read and written on the caller's thread and cleared on the main thread.
        if (isBlurDetectionBusy) {
            return;
        }
        isBlurDetectionBusy = true;

        executor.execute(() -> {
            if (configuration == null) {
                return;
            }

            // The result pairs the score with the bitmap that was scored, so the listener can keep
            // or capture that same image.
            BlurResult result = new BlurResult(bitmap, CNNUtil.BLUR_DETECTION_CNN
                    .predict(bitmap, configuration.getMaxDeviationForBlur()));

            // Posting to the main handler makes listener work and the busy-flag reset happen on
            // the UI thread.
            handler.post(() -> {
                blurListener.completed(result);
                isBlurDetectionBusy = false;
            });

        });
    }
    /**
     * Leaves the image unchanged when no byte limit is configured, otherwise shrinks it to the
     * limit.
     */
    private Bitmap compressImage(Bitmap bitmap) {
        if (configuration.getMaxOutputImageSizeInBytes() == null) {
            return bitmap;
        }

        return ImageUtil.resizeImageToMaxBytes(bitmap, configuration.getMaxOutputImageSizeInBytes());
    }

    /**
     * Aligns a captured card to a stored reference image for its type. The result is the corrected
     * bitmap, or the input unchanged when there is no reference or the correction scores too low.
     */
    private Bitmap correctImage(Bitmap bitmap, CardType cardType, boolean isFront) {
        // isFront selects which side's reference image is loaded; processBlur always starts with
        // true.
        Bitmap croppedFrontBitmap = CNNUtil.getPivotForCardType(getContext(), cardType.getCardEnum(), isFront);

        if (croppedFrontBitmap == null) {
            return bitmap;
        }

        // Returns null when the correction score is below getMinImageCorrectionScore, which sends
        // control to the fallback below.
        Bitmap correctedImage = getImageCorrectionResult(croppedFrontBitmap, bitmap);

        if (correctedImage == null) {

            // for old_id/old_id_back/passport the other pivot is tried as well,
            // since the detected side may not be the real one
            if (isFront && (cardType.getCardEnum() == CardType.CardEnum.OLD_ID ||
                            cardType.getCardEnum() == CardType.CardEnum.OLD_ID_BACK ||
                            cardType.getCardEnum() == CardType.CardEnum.PASSPORT)) {
                // The retry passes false, so this recursion goes at most one level deep, and the
                // back-side result or the original bitmap is returned.
                return correctImage(bitmap, cardType, false);
            }

            return bitmap;
        }

        return correctedImage;
    }

    /**
     * creates fragment class for ID card detection
     * @param context required for checking Camera2 support
     * @return fragment
     */
    @SuppressLint("NewApi")
    public static IDCardDetectionBaseFragment create(Context context) {
        IDCardDetectionBaseFragment fragment;
        // Uses the Camera2 fragment when the back camera supports it and falls back to the Camera1
        // one otherwise; both come back typed as this base class.
        if (CameraUtil.isCamera2Supported(context, CameraFace.BACK, true)) {
            fragment = new IDCardDetectionFragment();
        }
        else {
            fragment = new IDCardDetectionFragmentCamera1();
        }

        return fragment;
    }

    /**
     * Cuts the detected card out of the frame. With four-point transformation disabled it crops an
     * axis-aligned rectangle, otherwise it warps the quadrilateral. An optional margin enlarges
     * the area on every side either way.
     */
    private Bitmap cropCard(Bitmap bitmap, CardDetectionResultModel model) {
        // Width is the mean of the top and bottom edge x-spans and height the mean of the left and
        // right edge y-spans, so a slightly skewed card still gets one size.
        float widthFloat = (model.getPoints().getRightTop().getX() - model.getPoints().getLeftTop().getX() +
                model.getPoints().getRightBottom().getX() - model.getPoints().getLeftBottom().getX()) / 2f;

        float heightFloat = (model.getPoints().getLeftBottom().getY() - model.getPoints().getLeftTop().getY() +
                model.getPoints().getRightBottom().getY() - model.getPoints().getRightTop().getY()) / 2f;

        Bitmap croppedBitmap;
        if (configuration.isDisableFourPointTransformation()) {
            // The crop origin is the mean x of the two left corners and the mean y of the two top
            // corners.
            float x = (model.getPoints().getLeftTop().getX() + model.getPoints().getLeftBottom().getX()) / 2f;
            float y = (model.getPoints().getLeftTop().getY() + model.getPoints().getRightTop().getY()) / 2f;

            if (configuration.getCardDetectionMargin() != null) {
                // Each side grows by the margin: width 400 with margin 0.1 becomes 400*0.2 + 400 =
                // 480.
                widthFloat = (widthFloat * configuration.getCardDetectionMargin() * 2) + widthFloat;
                heightFloat = (heightFloat * configuration.getCardDetectionMargin() * 2) +  heightFloat;

                // The origin moves by the enlarged size times the margin, 480*0.1 = 48 in the
                // example, so the extra area is split between both sides.
                x = x - (widthFloat * configuration.getCardDetectionMargin());
                y = y - (heightFloat * configuration.getCardDetectionMargin());

                // Clamped at zero because createBitmap rejects negative origins.
                x = (x < 0) ? 0 : x;
                y = (y < 0) ? 0 : y;

                // The size is cut back so the rectangle ends at the bitmap edge, again to keep
                // createBitmap within bounds.
                widthFloat = (x + widthFloat > bitmap.getWidth()) ? bitmap.getWidth() - x : widthFloat;
                heightFloat = (y + heightFloat > bitmap.getHeight()) ? bitmap.getHeight() - y : heightFloat;
            }

            croppedBitmap = Bitmap.createBitmap(bitmap, (int)x, (int)y, (int)widthFloat, (int)heightFloat);

        } else {
            // points is read here, and the transformation below uses it after the corners have
            // been shifted outward by the margin.
            CardLocationPoints points = model.getPoints();
            // Each corner moves away from the centre by the margin fraction of the card's width
            // and height, cast to whole pixels.
            if (configuration.getCardDetectionMargin() != null) {
                model.getPoints().getLeftTop().shiftBy(
                        (int)(-widthFloat * configuration.getCardDetectionMargin()),
                        (int)(-heightFloat * configuration.getCardDetectionMargin())
                );

                model.getPoints().getRightTop().shiftBy(
                        (int)(widthFloat * configuration.getCardDetectionMargin()),
                        (int)(-heightFloat * configuration.getCardDetectionMargin())
                );

                model.getPoints().getRightBottom().shiftBy(
                        (int)(widthFloat * configuration.getCardDetectionMargin()),
                        (int)(heightFloat * configuration.getCardDetectionMargin())
                );

                model.getPoints().getLeftBottom().shiftBy(
                        (int)(-widthFloat * configuration.getCardDetectionMargin()),
                        (int)(heightFloat * configuration.getCardDetectionMargin())
                );
            }

            croppedBitmap = CNNUtil.fourPointTransformation(bitmap, points);
        }

        return croppedBitmap;
    }

    /**
     * Leaves the image unchanged when no message is configured; otherwise encodes it with the
     * message and, if configured, the device id.
     */
    private Bitmap encryptImage(Bitmap bitmap) {
        if (configuration.getMessageToEncrypt() == null) {
            return bitmap;
        }

        return EncryptUtil.encode(bitmap, configuration.getMessageToEncrypt(), configuration.isEncryptDeviceId());
    }

    /**
     * Turns the model's detected type into a configured CardType. The steps run in order: an
     * optional UNKNOWN override, the similar-shape search for unknown types, the PDF_A4 override,
     * then swaps between sibling types when only one of a pair is configured.
     */
    private CardType getAssumedCardType(DetectedCardType detectedCardType, CardDetectionResultModel model) {

        // When the configured list is exactly BLUE_CARD and NEW_BLUE_CARD, the detected type is
        // kept even if the detected type list holds UNKNOWN.
        if (configuration.getCardTypeList().size() == 2 &&
                configuration.getCardTypeList().contains(CardType.BLUE_CARD) &&
                configuration.getCardTypeList().contains(CardType.NEW_BLUE_CARD)){
        } else {

            // an UNKNOWN entry in the detected type list overrides the model's prediction
            boolean containsUnknownType = false;
            for (DetectedCardType type : configuration.getDetectedCardTypeList()) {
                if (type.equals(DetectedCardType.UNKNOWN)) {
                    containsUnknownType = true;
                    break;
                }
            }
            if (containsUnknownType) {
                detectedCardType = DetectedCardType.UNKNOWN;
            }
        }

        // For UNKNOWN, a shape match over the configured types whose detected type is UNKNOWN
        // replaces the model's label.
        CardType cardType = CardType.from(detectedCardType);

        // we need to calculate the card type from the unknown types
        if (cardType == CardType.UNKNOWN) {
            // Collects the configured types that detection cannot tell apart, then picks the one
            // whose shape best matches the detected corner points. If there are none, the result
            // stays UNKNOWN.
            List<CardType> unknownTypes = new ArrayList<>();
            for (CardType type : configuration.getCardTypeList()) {
                if (CardType.to(type.getCardEnum()).equals(DetectedCardType.UNKNOWN)) {
                    unknownTypes.add(type);
                }
            }

            if (!unknownTypes.isEmpty()) {
                cardType = CardType.findSimilarType(unknownTypes, model.getPoints());
            }
        }

        // PDF_A4 in the list wins over every earlier result.
        if (configuration.getCardTypeList().contains(CardType.PDF_A4)) {
            cardType = CardType.PDF_A4;
        }

        // assume OLD_ID as BLUE_CARD if only BLUE_CARD is selected
        if (cardType == CardType.OLD_ID &&
                !configuration.getCardTypeList().contains(CardType.OLD_ID) &&
                configuration.getCardTypeList().contains(CardType.BLUE_CARD)) {
            // The swaps cannot flip back. With the list [BLUE_CARD], OLD_ID becomes BLUE_CARD, and
            // the later BLUE_CARD-to-OLD_ID step needs BLUE_CARD to be absent, so it does not
            // fire.
            cardType = CardType.BLUE_CARD;
        }

        // assume OLD_ID_BACK as BLUE_CARD_BACK if only BLUE_CARD_BACK is selected
        if (cardType == CardType.OLD_ID_BACK &&
                !configuration.getCardTypeList().contains(CardType.OLD_ID_BACK) &&
                configuration.getCardTypeList().contains(CardType.BLUE_CARD_BACK)) {
            cardType = CardType.BLUE_CARD_BACK;
        }

        // assume BLUE_CARD as OLD_ID if only OLD_ID is selected
        if (cardType == CardType.BLUE_CARD &&
                !configuration.getCardTypeList().contains(CardType.BLUE_CARD) &&
                configuration.getCardTypeList().contains(CardType.OLD_ID)) {
            cardType = CardType.OLD_ID;
        }

        // assume BLUE_CARD_BACK as OLD_ID_BACK if only OLD_ID_BACK is selected
        if (cardType == CardType.BLUE_CARD_BACK &&
                !configuration.getCardTypeList().contains(CardType.BLUE_CARD_BACK) &&
                configuration.getCardTypeList().contains(CardType.OLD_ID_BACK)) {
            cardType = CardType.OLD_ID_BACK;
        }

        // same mapping for the new cards
        if (cardType == CardType.NEW_ID &&
                !configuration.getCardTypeList().contains(CardType.NEW_ID) &&
                configuration.getCardTypeList().contains(CardType.NEW_BLUE_CARD)) {
            cardType = CardType.NEW_BLUE_CARD;
        }

        if (cardType == CardType.NEW_ID_BACK &&
                !configuration.getCardTypeList().contains(CardType.NEW_ID_BACK) &&
                configuration.getCardTypeList().contains(CardType.NEW_BLUE_CARD_BACK)) {
            cardType = CardType.NEW_BLUE_CARD_BACK;
        }

        if (cardType == CardType.NEW_BLUE_CARD &&
                !configuration.getCardTypeList().contains(CardType.NEW_BLUE_CARD) &&
                configuration.getCardTypeList().contains(CardType.NEW_ID)) {
            cardType = CardType.NEW_ID;
        }

        if (cardType == CardType.NEW_BLUE_CARD_BACK &&
                !configuration.getCardTypeList().contains(CardType.NEW_BLUE_CARD_BACK) &&
                configuration.getCardTypeList().contains(CardType.NEW_ID_BACK)) {
            cardType = CardType.NEW_ID_BACK;
        }

        return cardType;
    }

    /**
     * Loads the shared models only when at least one of the three is still null; success or
     * failure is reported as an event, not thrown.
     */
    private void getCNN() {

        if (CNNUtil.CARD_DETECTION_CNN == null ||
            CNNUtil.BLUR_DETECTION_CNN == null ||
            CNNUtil.IMAGE_CORRECTION_CNN == null) {

            CNNUtil.load(getContext(), new CNNUtil.LoadListener() {
                @Override
                public void failed(Exception e) {
                    CardDetectionEvent.sendEvent(new EventModel(
                            EventType.ERROR,
                            Component.CARD_DETECTION,
                            TAG, "getCNN",
                            "failed with exception: " + e.getMessage(),
                            e,
                            false));
                }

                @Override
                public void succeed() {
                    CardDetectionEvent.sendEvent(new EventModel(
                            EventType.INFO,
                            Component.CARD_DETECTION,
                            TAG, "getCNN",
                            "succeed",
                            null,
                            false));
                }
            });
        }
    }

    private Bitmap getImageCorrectionResult(Bitmap croppedFront, Bitmap bitmap) {

        if (croppedFront == null) {
            return null;
        }

        // The reference image and the frame go to the correction model, which returns a score and
        // the corner points for the warp.
        ImageCorrectionResult correctionResult = CNNUtil.IMAGE_CORRECTION_CNN
                .correct(croppedFront, bitmap);

        // Below the configured minimum score the correction is rejected, and correctImage either
        // retries the other side or keeps the original.
        if (correctionResult.getCorrectionScore() < configuration.getMinImageCorrectionScore()) {
            return null;
        }

        return CNNUtil.fourPointTransformationForCorrection(bitmap, correctionResult.getPoints());
    }

    /**
     * Wraps checkBlur with the capture rules. A score above the optional hard threshold captures
     * at once. Otherwise scores above getMinFocusScore must repeat getEligibleFocusScoreCount
     * extra times before the sharpest of them is captured. Anything lower resets the run and
     * reports blur. The error ratios and eligibility flags are only passed through into failure
     * reports.
     */
    private void processBlur(Bitmap croppedBitmap,
                             CardType detectedCardType,
                             double xPerspectiveErrorRatio,
                             boolean xPerspectiveEligible,
                             double yPerspectiveErrorRatio,
                             boolean yPerspectiveEligible,
                             double widthHeightErrorRatio,
                             boolean widthHeightRatioEligible,
                             double areaRatio,
                             boolean areaRatioEligible,
                             boolean insideOfHint){

        checkBlur(croppedBitmap, new BlurListener() {
            @Override
            public void completed(BlurResult blurResult) {

                // Fast path: one result above the threshold captures its own image and clears the
                // accumulated run.
                if (configuration.isFocusScoreThresholdActive() &&
                        blurResult.getScore() > configuration.getFocusScoreThreshold()){

                    focusScoreCount = 0;
                    lastFocusScore = 0;
                    maxFocusScoreImage = null;
                    cardCaptured = true;

                    // correctImage, compressImage and encryptImage are applied in that order, so
                    // the listener and OCR get the encrypted bitmap.
                    Bitmap correctedImage = correctImage(blurResult.getCaptured(), detectedCardType, true);
                    Bitmap resizedImage = compressImage(correctedImage);
                    Bitmap encryptedImage = encryptImage(resizedImage);

                    // cardCaptured is already true at this point, so a capture stopped meanwhile
                    // still blocks further crops until startCapture.
                    if (!capture){
                        return;
                    }

                    listener.cardDetected(encryptedImage, detectedCardType);
                    sendEvent(EventCase.CARD_DETECTED);

                    doOcrIfNecessary(encryptedImage, detectedCardType);
                }
                else {

                    // >= means a tie replaces the stored image with the newer frame.
                    if (blurResult.getScore() >= lastFocusScore) {
                        lastFocusScore = blurResult.getScore();
                        maxFocusScoreImage = blurResult.getCaptured();
                    }

                    // Example with an eligible count of 2: three sharp results in a row give
                    // counts 0→1, 1→2, then a capture of the sharpest of the three frames.
                    if (blurResult.getScore() > configuration.getMinFocusScore()) {

                        if (focusScoreCount == configuration.getEligibleFocusScoreCount()) {

                            focusScoreCount = 0;
                            cardCaptured = true;

                            // Uses the best frame of the run rather than the current one.
                            Bitmap correctedImage = correctImage(maxFocusScoreImage, detectedCardType, true);
                            Bitmap resizedImage = compressImage(correctedImage);
                            Bitmap encryptedImage = encryptImage(resizedImage);

                            if (!capture){
                                return;
                            }

                            listener.cardDetected(encryptedImage, detectedCardType);
                            sendEvent(EventCase.CARD_DETECTED);

                            doOcrIfNecessary(encryptedImage, detectedCardType);
                            // These resets come after the listener and OCR calls, so a return on
                            // capture being false leaves the best score and image in place.
                            lastFocusScore = 0;
                            maxFocusScoreImage = null;
                        }
                        else {
                            // Counted before the capture check, so the run keeps building even
                            // while callbacks are off.
                            focusScoreCount ++;

                            if (!capture){
                                return;
                            }

                            // Reported as a failure with the blur score and the sharpness-passed
                            // flag true, so the listener can tell waiting apart from blur.
                            listener.cardDetectionFailed(new CardDetectionErrorsModel(
                                    detectedCardType,
                                    xPerspectiveErrorRatio,
                                    xPerspectiveEligible,
                                    yPerspectiveErrorRatio,
                                    yPerspectiveEligible,
                                    widthHeightErrorRatio,
                                    widthHeightRatioEligible,
                                    areaRatio,
                                    areaRatioEligible,
                                    blurResult.getScore(),
                                    true,
                                    false,
                                    insideOfHint,
                                    true
                            ));

                            sendEvent(EventCase.WAITING_FOR_SHARPNESS_COUNT);
                        }
                    }
                    else {

                        // A blurry result ends the run: count, best score and best image are all
                        // cleared.
                        focusScoreCount = 0;
                        lastFocusScore = 0;
                        maxFocusScoreImage = null;

                        if (!capture){
                            return;
                        }

                        listener.cardDetectionFailed(new CardDetectionErrorsModel(
                                detectedCardType,
                                xPerspectiveErrorRatio,
                                xPerspectiveEligible,
                                yPerspectiveErrorRatio,
                                yPerspectiveEligible,
                                widthHeightErrorRatio,
                                widthHeightRatioEligible,
                                areaRatio,
                                areaRatioEligible,
                                blurResult.getScore(),
                                false,
                                false,
                                insideOfHint,
                                true
                        ));

                        sendEvent(EventCase.IMAGE_IS_BLURRY);
                    }
                }
            }
        });

    }

    /**
     * Logs an event case as a warning, at most once per case within
     * CARD_DETECTION_EVENT_TIMEOUT_IN_MS. Example with a 5000 ms timeout: a case sent at 0 ms is
     * suppressed at 3000 ms and sent again at 6000 ms.
     */
    private void sendEvent(EventCase eventCase) {
        // Recorded before the enabled check so onPause can report the last case even when events
        // are off.
        lastEventCase = eventCase;
        if (!IDCardDetectionConfiguration.CARD_DETECTION_EVENT_CASE_ENABLED) {
            return;
        }

        // No stored time means this case has not been sent yet, so it goes out right away.
        Long model = eventTimeModels.get(eventCase);

        // send the event if none was sent for this case yet or the last one is older than the timeout
        if (model == null ||
                new Date().getTime() - model > IDCardDetectionConfiguration.CARD_DETECTION_EVENT_TIMEOUT_IN_MS) {
            if (model != null) {
                eventTimeModels.remove(eventCase);
            }

            CardDetectionEvent.sendEvent(new EventModel(
                    EventType.WARN,
                    Component.CARD_DETECTION,
                    TAG, "sendEvent",
                    eventCase.getValue(),
                    null,
                    false));

            eventTimeModels.put(eventCase, new Date().getTime());
        }
    }

    /**
     * setups trademark logo
     */
    private void setTrademarkLogo(){

        // Runs from setOrientation after the view is laid out, so mCameraView has its size.
        if(getActivity() == null){
            return;
        }

        int screenWidth = mCameraView.getWidth();
        int screenHeight = mCameraView.getHeight();

        int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();

        // Example: camera view height 1920 at rotation 0 gives width 1920/15 = 128 and height
        // 128/4 = 32; integer division drops any fraction.
        if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
            trademarkWidth = screenHeight / TRADEMARK_SCREEN_PORTRAIT_RATIO;
        } else {
            trademarkWidth = screenHeight / TRADEMARK_SCREEN_LANDSCAPE_RATIO;
        }

        trademarkHeight = trademarkWidth / TRADEMARK_WIDTH_HEIGHT_RATIO;

        trademarkImage.setBackgroundResource(R.drawable.proveid);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(trademarkWidth, trademarkHeight);

        // This uses the resource orientation, while the logo width above uses the display
        // rotation.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait centres the logo horizontally and leaves half its height below it: top
            // margin 1920 - 32*1.5 = 1872 in the example.
            lp.setMargins((screenWidth - trademarkWidth) / 2,  (int)((screenHeight - (trademarkHeight * (TRADEMARK_BOTTOM_MARGIN_RATIO + 1)) )), 0, 0);
        } else {
            // Landscape puts the logo near the right edge, its left margin being the view width
            // minus 1.1 logo widths.
            lp.setMargins((int)((screenWidth - (trademarkWidth * (TRADEMARK_RIGHT_MARGIN_RATIO + 1)))),  (int)((screenHeight - (trademarkHeight * (TRADEMARK_BOTTOM_MARGIN_RATIO + 1)) )), 0, 0);
        }

        trademarkImage.setLayoutParams(lp);
        trademarkImage.invalidate();

    }

    /**
     * applies given configuration to fragment
     */
    public void applyConfiguration() {
        // Views may be applied before they exist; each one is null-checked so the call can run
        // again once they are created.
        if (configuration == null) {
            return;
        }

        if (trademarkImage != null) {
            if (configuration.getIsTrademarkLogoOn() == false) {
                trademarkImage.setVisibility(View.GONE);
            } else {
                trademarkImage.setVisibility(View.VISIBLE);
            }
        }

        if (btnFlash != null) {
            if (configuration.isFlashToggleAvailable() == false) {
                btnFlash.setVisibility(View.GONE);
            } else {
                btnFlash.setVisibility(View.VISIBLE);
            }
        }

        // The logo and flash settings above are applied even when the guide view is not there yet.
        if (guideView == null) {
            return;
        }

        // applying gui configurations
        guideView.setHintColor(configuration.getHintColor());
        guideView.setStrokeWidth(configuration.getHintStrokeWidth());
        guideView.setHintBackgroundColor(configuration.getHintBackgroundColor());
        guideView.setOverlayBackgroundColor(configuration.getOverlayBackgroundColor());
        guideView.setHidden(configuration.isHintHidden());
        guideView.setCapturedColor(configuration.getCapturedColor());
        guideView.setUncapturedColor(configuration.getUncapturedColor());
        guideView.setCapturedStyle(configuration.getCapturedStyle());
        guideView.setCapturedStrokeWidth(configuration.getCapturedStrokeWidth());
        guideView.setDashPath(configuration.getHintDashPath());
        guideView.setColorHintWithCapture(configuration.isDynamicHintColorWithCapture());
        guideView.setCapturedHintColor(configuration.getDynamicCapturedHintColor());
        guideView.setUncapturedHintColor(configuration.getDynamicUncapturedHintColor());
        guideView.setHintCornerRadius(configuration.getHintCornerRadius());
        guideView.setPaintCardPartially(configuration.isPaintCardPartially());
        guideView.invalidate();
    }

    /**
     * Needs to be overridden in implemented class
     */
    public void closeCamera(){
    }

    /**
     * calls OCR or MRZ process if the conditions are convenient
     * @param captured image that are going to parsed
     */
    public void doOcrIfNecessary(Bitmap captured, CardType cardType) {
        // OCR runs only when enabled in the configuration and the device reports the required
        // services; otherwise an error event is sent and nothing is parsed.
        if (!configuration.isDoOcr()) {
            return;
        }

        if (!Util.isGoogleServicesAvailable(getContext())) {
            CardDetectionEvent.sendEvent(new EventModel(
                    EventType.ERROR,
                    Component.CARD_DETECTION,
                    TAG, "doOcrIfNecessary",
                    "google services not available",
                    null,
                    false));

            return;
        }

        // A new handler is built for each capture; results reach the same listener that receives
        // the detection callbacks.
        OcrHandler handler = new OcrHandler(new GoogleOcrEngine(), getContext(), cardType, configuration.isMrzActive());
        handler.parseIDImage(captured, listener, configuration.isTurnIfReverse());
    }


    @Override
    public void onPause() {
        super.onPause();
        // Reports the last event case on pause so the point where the user stopped can be seen.
        if (IDCardDetectionConfiguration.CARD_DETECTION_EVENT_CASE_ENABLED) {
            CardDetectionEvent.sendEvent(new EventModel(EventType.WARN,
                    Component.CARD_DETECTION,
                    TAG, "onPause",
                    "lastEventCase is: " + (lastEventCase != null ? lastEventCase.getValue() : "null"),
                    null,
                    false));
        }
    }

    /**
     * process taken camera capture
     * @param bitmap represents taken picture per one frame
     */
    public void processBitmap(Bitmap bitmap){

        // With detection disabled the whole frame goes straight to blur scoring as the first
        // configured card type, with every geometric check marked as passed.
        if(configuration.isDisableCardDetection()){

            processBlur(bitmap, configuration.getCardTypeList().get(0),
                    0, true,
                    0, true,
                    0, true,
                    0, true, true);
            return;
        }

        // Runs on the caller's thread and needs the model loaded by getCNN.
        CardDetectionResultModel model = CNNUtil.CARD_DETECTION_CNN.predict(bitmap);

        DetectedCardType detectedCardType = model.getCardType();

        // A missing card or a type score below the configured threshold counts as no card; the
        // guide is cleared and the sharpness run count reset.
        if(detectedCardType == DetectedCardType.NO_CARD ||
                configuration.getPredictionEligibleThreshold() > model.getCardTypeScore()){

            focusScoreCount = 0;
            setGuide(null, 0);
            if(!capture){
                return;
            }

            listener.cardDetectionFailed(new CardDetectionErrorsModel(CardType.from(detectedCardType)));
            sendEvent(EventCase.NO_CARD_DETECTED);
        }
        else {
            // Resolves the detected label against the configured list, which may swap sibling
            // types or choose by shape.
            CardType assumeCardType = getAssumedCardType(detectedCardType, model);

            // A card that resolves to a type outside the configured list is rejected as a
            // different card.
            if(!configuration.getCardTypeList().contains(assumeCardType)){

                focusScoreCount = 0;
                setGuide(null, 0);
                if(!capture){
                    return;
                }

                listener.cardDetectionFailed(new CardDetectionErrorsModel(assumeCardType));
                sendEvent(EventCase.DIFFERENT_CARD_DETECTED);
            }
            else if (assumeCardType.getWidth() == 0 || assumeCardType.getHeight() == 0) {

                // Types with zero width or height have no fixed aspect, so only the card's size
                // relative to the camera view is checked, using the mean edge lengths as in
                // cropCard.
                float widthFloat = (model.getPoints().getRightTop().getX() - model.getPoints().getLeftTop().getX() +
                        model.getPoints().getRightBottom().getX() - model.getPoints().getLeftBottom().getX()) / 2f;

                float heightFloat = (model.getPoints().getLeftBottom().getY() - model.getPoints().getLeftTop().getY() +
                        model.getPoints().getRightBottom().getY() - model.getPoints().getRightTop().getY()) / 2f;

                double ratio;

                // The side taking the larger share of the camera view sets the ratio, compared
                // with the hint share of that side.
                if(widthFloat / mCameraView.getWidth() > heightFloat / mCameraView.getHeight()){
                    ratio = widthFloat / (mCameraView.getWidth() * configuration.getHintDisplayRatio());
                } else {
                    ratio = heightFloat / (mCameraView.getHeight() * configuration.getHintDisplayRatio());
                }

                // Example: a card 500 px wide, a camera view 1000 wide and a display ratio of 0.8
                // give ratio 500/800 = 0.625 and an error of 0.375.
                double errorRatio = 1.0 - ratio;

                double error = Math.abs(errorRatio);
                // The card is accepted when its size is within CNNUtil.ACCEPTABLE_AREA_ERROR_RATIO
                // of the hint; a ratio below 1 is reported as too far, above 1 as too close.
                boolean isEligible = error < CNNUtil.ACCEPTABLE_AREA_ERROR_RATIO;
                setGuide(model.getPoints(), error);
                if (isEligible) {
                    // This branch skips the cardCaptured check and the first-frame wait, and
                    // passes the size ratio as the area ratio.
                    Bitmap croppedBitmap = cropCard(bitmap, model);
                    processBlur(croppedBitmap, assumeCardType,
                            0, true,
                            0, true,
                            0, true,
                            ratio, true, true);
                } else {
                    if(!capture){
                        return;
                    }

                    listener.cardDetectionFailed(new CardDetectionErrorsModel(assumeCardType,
                            0, true, 0, true,
                            0, true, ratio, false, true, true));

                    if (ratio < 1) {
                        sendEvent(EventCase.CARD_IS_TOO_FAR);
                    } else {
                        sendEvent(EventCase.CARD_IS_TOO_CLOSE);
                    }
                }

                return;
            }
            else {

                // Regular types have a fixed aspect, so the hint is computed for the card's own
                // shape.
                Size hintSize;
                boolean rotate = false;
                // != binds tighter than &&, so with both orientations allowed, rotation applies
                // when the card type's portraitness differs from that of the detected points; the
                // hint then swaps sides and the crop is turned 90 degrees.
                if(configuration.getDetectBothOrientation() && assumeCardType.getWidth() < assumeCardType.getHeight() != CNNUtil.isPortrait(model.getPoints())) {
                    hintSize = calcHintForCardSize(new Size(assumeCardType.getHeight(), assumeCardType.getWidth()));
                    rotate = true;
                } else {
                    hintSize = calcHintForCardSize(new Size(assumeCardType.getWidth(), assumeCardType.getHeight()));
                }

                // Perspective and aspect errors use the detected corner points, with the aspect
                // compared to the hint's width-to-height ratio.
                double xPerspectiveErrorRatio = CNNUtil.xPerspectiveErrorRatio(model.getPoints());
                double yPerspectiveErrorRatio = CNNUtil.yPerspectiveErrorRatio(model.getPoints());
                double widthHeightErrorRatio = CNNUtil.widthHeightErrorRatio(model.getPoints(), hintSize.getWidth() / hintSize.getHeight());
                // The hint size is converted from view pixels to frame pixels before it is
                // compared with the card area in the frame.
                double areaRatio = CNNUtil.areaRatio(model.getPoints(), hintSize.getWidth() / mCameraView.getWidth() * bitmap.getWidth(), hintSize.getHeight() / mCameraView.getHeight() * bitmap.getHeight());

                boolean isXPerspectiveEligible = CNNUtil.isXPerspectiveEligible(model.getPoints());
                boolean isYPerspectiveEligible = CNNUtil.isYPerspectiveEligible(model.getPoints());
                boolean isWidthHeightRatioEligible = CNNUtil.isWidthHeightRatioEligible(model.getPoints(), hintSize.getWidth() / hintSize.getHeight());
                boolean isAreaRatioEligible = CNNUtil.isAreaRatioEligible(model.getPoints(), hintSize.getWidth() / mCameraView.getWidth() * bitmap.getWidth(), hintSize.getHeight() / mCameraView.getHeight() * bitmap.getHeight());

                // Each error is divided by its acceptable limit and the four are averaged, so 1
                // means the average is at the limit. Example: a single term at four times its
                // limit with the rest at 0 gives 1.
                double error = 0;
                error += Math.abs(xPerspectiveErrorRatio) / CNNUtil.ACCEPTABLE_RIGHT_LEFT_LINE_ERROR_RATIO;
                error += Math.abs(yPerspectiveErrorRatio) / CNNUtil.ACCEPTABLE_TOP_BOTTOM_LINE_ERROR_RATIO;
                error += Math.abs(widthHeightErrorRatio) / CNNUtil.ACCEPTABLE_WIDTH_HEIGHT_ERROR_RATIO;
                error += Math.abs((1 - areaRatio)) / CNNUtil.ACCEPTABLE_AREA_ERROR_RATIO;
                error /= 4;

                // error is limited to the 0-1 range used for painting
                error = (error >= 1) ? 1 : error;

                // The view can be detached while a frame is processing; the steps below need both
                // view sizes.
                if(getView() == null || mCameraView == null){
                    return;
                }

                // Frame coordinates are mapped into fragment view coordinates by scaling to the
                // camera view and adding the camera view's offset inside the fragment view.
                double heightRatio = mCameraView.getHeight() / (double)bitmap.getHeight();
                double widthRatio = mCameraView.getWidth() / (double)bitmap.getWidth();

                double leftSpace = (getView().getWidth() - mCameraView.getWidth()) / 2.0;
                double bottomSpace = (getView().getHeight() - mCameraView.getHeight()) / 2.0;

                // The hint is enlarged by getCaptureOnlyInHintMargin. Example: hint width 972 with
                // margin 0.1 gives 1069.2; in a 1080-wide view the bounds are 5.4 and 1074.6.
                double hintWidthWithError = (hintWidth * (configuration.getCaptureOnlyInHintMargin() + 1));
                double hintHeightWithError = (hintHeight * (configuration.getCaptureOnlyInHintMargin() + 1));

                // Only the left-top and right-bottom corners are tested: left-top must not be
                // above or left of the enlarged hint, and right-bottom must not be below or right
                // of it.
                boolean isLeftInside = model.getPoints().getLeftTop().getX() * widthRatio + leftSpace >= (getView().getWidth() - hintWidthWithError) / 2;
                boolean isBottomInside = model.getPoints().getLeftTop().getY() * heightRatio + bottomSpace >= (getView().getHeight() - hintHeightWithError) / 2;
                boolean isTopInside = model.getPoints().getRightBottom().getX() * widthRatio + leftSpace <= (getView().getWidth() + hintWidthWithError) / 2;
                boolean isRightInside = model.getPoints().getRightBottom().getY() * heightRatio + bottomSpace <= (getView().getHeight() + hintHeightWithError) / 2;

                // This result is still passed into the error report when capture is not limited to
                // the hint.
                boolean insideOfHint = isLeftInside && isBottomInside && isTopInside && isRightInside;

                // With capture limited to the hint, a card outside it fails before the eligibility
                // flags are looked at.
                if(configuration.isCaptureOnlyInHint() && !insideOfHint) {
                    if (configuration.isPaintCardPartially()) {
                        if (configuration.isColorSpectrumDisabled()) {
                            // With the color spectrum disabled the partial painting uses full
                            // error, so the corners show only the failure state.
                            setGuide(scalePoints(model.getPoints(), bitmap.getWidth(), bitmap.getHeight()), 1);
                        } else {

                            // The floor from getPaintCardPartiallyMinErrorRatio stops a nearly
                            // aligned card outside the hint from showing as a low error.
                            setGuide(scalePoints(model.getPoints(), bitmap.getWidth(), bitmap.getHeight()),
                                    Math.max(error, configuration.getPaintCardPartiallyMinErrorRatio()));
                        }
                    } else {
                        setGuide(null, 0);
                    }

                    if (!capture) {
                        return;
                    }

                    listener.cardDetectionFailed(new CardDetectionErrorsModel(assumeCardType,
                            xPerspectiveErrorRatio,
                            isXPerspectiveEligible,
                            yPerspectiveErrorRatio,
                            isYPerspectiveEligible,
                            widthHeightErrorRatio,
                            isWidthHeightRatioEligible,
                            areaRatio,
                            isAreaRatioEligible,
                            false,
                            true
                    ));

                    sendEvent(EventCase.CARD_IS_OUTSIDE_OF_HINT);
                    return;
                }

                // All four checks must pass; the insideOfHint result is not part of this test.
                boolean isInside = isXPerspectiveEligible && isYPerspectiveEligible && isWidthHeightRatioEligible && isAreaRatioEligible;

                // With the spectrum disabled the guide shows just pass (0) or fail (1); otherwise
                // it shows the clamped mean error.
                if (configuration.isColorSpectrumDisabled()) {
                    if (!isInside) {
                        setGuide(scalePoints(model.getPoints(), bitmap.getWidth(), bitmap.getHeight()), 1);
                    } else {
                        setGuide(scalePoints(model.getPoints(), bitmap.getWidth(), bitmap.getHeight()), 0);
                    }
                } else {
                    setGuide(scalePoints(model.getPoints(), bitmap.getWidth(), bitmap.getHeight()), error);
                }

                // A failed check ends the sharpness run; an area failure is told apart as too far
                // or too close, and anything else is reported as a bad position.
                if (!isInside) {
                    focusScoreCount = 0;
                    if(!capture){
                        return;
                    }

                    listener.cardDetectionFailed(new CardDetectionErrorsModel(assumeCardType,
                            xPerspectiveErrorRatio,
                            isXPerspectiveEligible,
                            yPerspectiveErrorRatio,
                            isYPerspectiveEligible,
                            widthHeightErrorRatio,
                            isWidthHeightRatioEligible,
                            areaRatio,
                            isAreaRatioEligible,
                            insideOfHint,
                            true
                    ));

                    // areaRatio is the card area relative to the hint, so below 1 means the card
                    // looks too small.
                    if (!isAreaRatioEligible) {
                        if (areaRatio < 1) {
                            sendEvent(EventCase.CARD_IS_TOO_FAR);
                        } else {
                            sendEvent(EventCase.CARD_IS_TOO_CLOSE);
                        }
                    } else {
                        sendEvent(EventCase.CARD_IS_NOT_IN_PROPER_POSITION);
                    }

                    return;
                }

                // The first passing frame only records its points, so blur scoring starts from the
                // next passing frame.
                if (lastPoints == null) {
                    lastPoints = model.getPoints();
                    return;
                }

                lastPoints = model.getPoints();

                // Once a card has been captured, frames still update the guide but are not cropped
                // or scored until startCapture clears the flag.
                if (cardCaptured) {
                    return;
                }

                // Cropping happens after the earlier returns, so frames that fail any check are
                // never cropped.
                Bitmap croppedBitmap = cropCard(bitmap, model);

                // Rotating the crop when the hint was swapped gives the card the orientation of
                // its type.
                if (rotate) {
                    croppedBitmap = ImageUtil.rotateBitmap(croppedBitmap, 90);
                }

                processBlur(croppedBitmap, assumeCardType,
                        xPerspectiveErrorRatio, isXPerspectiveEligible,
                        yPerspectiveErrorRatio, isYPerspectiveEligible,
                        widthHeightErrorRatio, isWidthHeightRatioEligible,
                        areaRatio, isAreaRatioEligible, insideOfHint);
            }
        }
    }

    /**
     * rotates the bitmap by given sensor orientation and device orientation
     * @param bitmap source image
     * @return rotated version of source bitmap
     */
    public Bitmap rotateToCurrentOrientation(Bitmap bitmap){
        if(getActivity() == null){
            return bitmap;
        }
        // The display rotation is combined with the sensor orientation to find how far the camera
        // image must turn.
        int deviceRotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();

        int rotation;
        // Example: sensor 90 with display rotation 90 picks 0, so the frame is left as is.
        switch (mSensorOrientation) {
            case PORTRAIT_SENSOR_ORIENTATION:
                rotation = PORTRAIT_ORIENTATIONS.get(deviceRotation);
                break;
            case UPSIDE_DOWN_SENSOR_ORIENTATION:
                rotation = UPSIDE_DOWN_ORIENTATIONS.get(deviceRotation);
                break;
            // Any sensor orientation other than 90 or 270 leaves the bitmap unrotated.
            default:
                rotation = 0;
        }

        return ImageUtil.rotateBitmap(bitmap, rotation);
    }

    /**
     * scales the location points for given camera view
     * @param points that are detected by processing
     * @param width frame width
     * @param height frame height
     * @return scaled version of card location points
     */
    public CardLocationPoints scalePoints(CardLocationPoints points, int width, int height){
        // Frame points are mapped to camera view pixels with one uniform scale; null passes
        // through, and an unmeasured view returns the points unscaled.
        if(points == null){
            return null;
        }

        if(mCameraView.getWidth() == 0 || mCameraView.getHeight() == 0){
            return points;
        }

        // Short and long sides are paired so the scale does not depend on whether the frame and
        // view share an orientation.
        float minView = Math.min(mCameraView.getWidth(), mCameraView.getHeight());
        float maxView = Math.max(mCameraView.getWidth(), mCameraView.getHeight());

        float minFrame = Math.min(width, height);
        float maxFrame = Math.max(width, height);

        // The scale is the mean of the short-side and long-side ratios. Example: view 1080x1920
        // and frame 720x1280 give (1.5 + 1.5)/2 = 1.5.
        float scale = (minView / minFrame + maxView / maxFrame) / 2;

        // The corners are scaled on the clone, and the points passed in are not scaled.
        points = points.clone();

        points.getLeftTop().scaleBy(scale);
        points.getRightTop().scaleBy(scale);
        points.getLeftBottom().scaleBy(scale);
        points.getRightBottom().scaleBy(scale);

        return points;
    }

    /**
     * @param configuration sets configuration to camera
     */
    public void setConfiguration(IDCardDetectionConfiguration configuration) {
        // Applied right away, so setting a configuration after the views exist updates their
        // visibility and guide style.
        this.configuration = configuration;
        applyConfiguration();
    }

    /**
     * @param listener receives the detection and OCR results
     */
    public void setListener(OcrListener listener) {
        this.listener = listener;
    }

    /**
     * calculates the hint size for the current view and notifies the view listener
     */
    public void setOrientation() {
        // Posting to the view runs the calculation after layout, when the view sizes are known.
        if (getView() == null) {
            return;
        }

        getView().post(new Runnable() {
            @Override
            public void run() {
                if (getView() == null) {
                    return;
                }

                if (configuration == null) {
                    return;
                }

                double width;
                double height;

                // With types of different sizes the hint follows the camera view's own shape
                // scaled by the display ratio; otherwise it follows the first configured card's
                // size.
                if (CardType.cardTypeListHaveDifferentSizes(configuration.getCardTypeList())) {
                    width = mCameraView.getWidth() * configuration.getHintDisplayRatio();
                    height = mCameraView.getHeight() * configuration.getHintDisplayRatio();
                } else {
                    // Requires a non-empty card type list; only the aspect matters, since
                    // calcHintForCardSize rescales.
                    width = configuration.getCardTypeList().get(0).getWidth();
                    height = configuration.getCardTypeList().get(0).getHeight();
                }

                Size hintSize = calcHintForCardSize(new Size(width, height));
                hintWidth = hintSize.getWidth();
                hintHeight = hintSize.getHeight();

                // Model loading, the logo layout and a cleared guide all come after the hint size
                // is set, so later frames and drawing use the new size.
                getCNN();
                setTrademarkLogo();
                setGuide(null, 0);

                // The frame rectangle is centred in the fragment view, matching the bounds used by
                // the inside-of-hint check in processBitmap.
                int x = (int) ((getView().getWidth() - hintWidth) / 2.0);
                int y = (int) ((getView().getHeight() - hintHeight) / 2.0);

                Rect frameRect = new Rect(
                        x,
                        y,
                        x + (int) hintWidth,
                        y + (int) hintHeight
                );

                // The view listener gets the hint bounds in fragment view pixels each time
                // setOrientation runs.
                if (viewListener != null) {
                    viewListener.onViewDrawn(frameRect);
                }
            }
        });

    }

    /**
     * @param viewListener represents current view bounds
     */
    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    /**
     * starts image capture logic and resets the guide
     */
    public void startCapture(){
        // Clearing cardCaptured allows a new capture after an earlier one had blocked further
        // crops.
        capture = true;
        cardCaptured = false;

        // Only when a failed color is configured is the guide reset, which clears a failure
        // repaint left by stopCapture(true).
        if (configuration.getDetectionFailedColor() != null) {
            setGuide(null, 0);
        }
    }
}
