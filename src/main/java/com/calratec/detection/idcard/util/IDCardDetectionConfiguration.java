/*
 * Holds the settings for one card detection session as a mutable object, with a default for each
 * field, read through getters and changed through setters. A few static fields sit beside them and
 * are shared by every instance and the whole process instead. Only setCardTypeList checks its
 * input, and it reports bad lists as ERROR events through CardDetectionEvent.
 * getDetectedCardTypeList is the only getter that derives a value, mapping the stored card types
 * one by one through CardType.to.
 */
package com.calratec.detection.idcard.util;

import android.graphics.Color;
import android.graphics.Paint;

import com.calratec.detection.idcard.cnn.model.DetectedCardType;
import com.calratec.detection.idcard.event.CardDetectionEvent;
import com.calratec.detection.idcard.event.Component;
import com.calratec.detection.idcard.event.EventModel;
import com.calratec.detection.idcard.event.EventType;
import com.calratec.detection.idcard.model.CardType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IDCardDetectionConfiguration {

    /**
     * Names the source class in the events sent from setCardTypeList.
     */
    private static final String TAG = IDCardDetectionConfiguration.class.getSimpleName();

    /**
     * The non-final statics here, MAX_IMAGE_WIDTH and the two event settings, are shared by all
     * instances, so changing them through any configuration changes them for every one.
     */
    public static final double MIN_RESOLUTION = 720;
    public static double MAX_IMAGE_WIDTH = 1920;
    /**
     * 16.0 / 9 is about 1.778 and 4.0 / 3 about 1.333; the .0 keeps the division in floating
     * point, since 16 / 9 in integers would give 1.
     */
    public static final double CAMERA_RATIO = 16.0 / 9;
    public static final double SECONDARY_CAMERA_RATIO = 4.0 / 3;
    /**
     * The event case starts off, and the timeout default of 5000L ms is five seconds.
     */
    public static boolean CARD_DETECTION_EVENT_CASE_ENABLED = false;
    public static long CARD_DETECTION_EVENT_TIMEOUT_IN_MS = 5000L;

    private float hintStrokeWidth = 20F;
    private int hintColor = Color.BLUE;
    /**
     * Color.argb takes alpha first: alpha 0 makes the hint background fully transparent, while the
     * overlay's 128 of 255 is about half opaque.
     */
    private int hintBackgroundColor = Color.argb(0, 255, 255, 255);
    private int overlayBackgroundColor = Color.argb(128, 255, 255, 255);
    /**
     * Left at the Java default of 0.0 until set.
     */
    private double captureOnlyInHintMargin;
    /**
     * Arrays.asList gives a fixed-size list, so adding to or removing from the default list
     * returned by getCardTypeList throws UnsupportedOperationException, though replacing elements
     * works.
     */
    private List<CardType> cardTypeList = Arrays.asList(CardType.NEW_ID, CardType.NEW_ID_BACK, CardType.NEW_DRIVER, CardType.DRIVER_BACK); // NEW_ID, NEW_ID_BACK, NEW_DRIVER, DRIVER_BACK
    private double hintDisplayRatio = 0.75;
    private boolean doOcr = false;
    private boolean isMrzActive = false;
    private boolean turnIfReverse = false;
    private boolean isHintHidden = true;
    /**
     * Alpha 64 of 255 gives about 25 percent opacity to both the captured and the uncaptured
     * color.
     */
    private int capturedColor = Color.argb(64, 0, 255, 0);
    private int uncapturedColor = Color.argb(64, 255, 0, 0);
    private Paint.Style capturedStyle = Paint.Style.FILL_AND_STROKE;
    private float capturedStrokeWidth = 10F;
    private float minFocusScore = 0.6f;
    private int eligibleFocusScoreCount = 0;
    private boolean isTrademarkLogoOn = true;
    private boolean captureOnlyInHint = false;
    private float minImageCorrectionScore = 0.5f;
    private boolean disableFourPointTransformation = false;
    private float focusScoreThreshold = 0.85f;
    private boolean isFocusScoreThresholdActive = false;
    /**
     * This field, cardDetectionMargin and detectionFailedColor are boxed and start as null, so
     * callers of their getters must handle null; predictionEligibleThreshold is boxed too but
     * starts at 0.0.
     */
    private Long maxOutputImageSizeInBytes = null;
    /**
     * Left at the Java default of false until set.
     */
    private boolean encryptDeviceId;
    private String messageToEncrypt = null;
    private boolean disableCardDetection = false;
    private boolean flashToggleAvailable = false;
    private boolean flashOn = false;
    private Float cardDetectionMargin = null;
    private Float predictionEligibleThreshold = 0.0F;
    private boolean detectBothOrientation = false;
    /**
     * Stays null unless set; the array is stored and returned by reference, not copied.
     */
    private float[] hintDashPath = null;
    private boolean dynamicHintColorWithCapture = false;
    /**
     * Unlike the captured and uncaptured colors above, these two are fully opaque at alpha 255.
     */
    private int dynamicCapturedHintColor = Color.argb(255, 0, 255, 0);
    private int dynamicUncapturedHintColor = Color.argb(255, 255, 0, 0);
    private float hintCornerRadius = 0F;
    private Integer detectionFailedColor = null;
    private boolean colorSpectrumDisabled = false;
    private boolean paintCardPartially = false;
    private float paintCardPartiallyMinErrorRatio = 0.4f;
    private float maxDeviationForBlur = 1F;

    public IDCardDetectionConfiguration() { }

    public double getCaptureOnlyInHintMargin() {
        return captureOnlyInHintMargin;
    }

    public int getCapturedColor() {
        return capturedColor;
    }

    public float getCapturedStrokeWidth() {
        return capturedStrokeWidth;
    }

    public Paint.Style getCapturedStyle() {
        return capturedStyle;
    }

    public Float getCardDetectionMargin() {
        return cardDetectionMargin;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this configuration.
     */
    public List<CardType> getCardTypeList() {
        return cardTypeList;
    }

    public boolean getDetectBothOrientation() {
        return detectBothOrientation;
    }

    /**
     * Builds a new list on each call, in the same order as cardTypeList, converting each entry
     * through its card enum with CardType.to; an empty cardTypeList gives an empty list, and
     * editing the result leaves this configuration untouched.
     */
    public List<DetectedCardType> getDetectedCardTypeList() {
        List<DetectedCardType> detectedCardTypes = new ArrayList<>();
        for (CardType cardType : cardTypeList) {
            detectedCardTypes.add(CardType.to(cardType.getCardEnum()));
        }
        return detectedCardTypes;
    }

    /**
     * Null unless a color has been set.
     */
    public Integer getDetectionFailedColor() {
        return detectionFailedColor;
    }

    public int getDynamicCapturedHintColor() {
        return dynamicCapturedHintColor;
    }

    public int getDynamicUncapturedHintColor() {
        return dynamicUncapturedHintColor;
    }

    public int getEligibleFocusScoreCount() {
        return eligibleFocusScoreCount;
    }

    public float getFocusScoreThreshold() {
        return focusScoreThreshold;
    }

    public int getHintBackgroundColor() {
        return hintBackgroundColor;
    }

    public int getHintColor() {
        return hintColor;
    }

    public float getHintCornerRadius() {
        return hintCornerRadius;
    }

    /**
     * Returns the stored array, so writes into it are seen by this configuration.
     */
    public float[] getHintDashPath() {
        return hintDashPath;
    }

    public double getHintDisplayRatio() {
        return hintDisplayRatio;
    }

    public float getHintStrokeWidth() {
        return hintStrokeWidth;
    }

    public boolean getIsTrademarkLogoOn() {
        return isTrademarkLogoOn;
    }

    public float getMaxDeviationForBlur() {
        return maxDeviationForBlur;
    }

    public Long getMaxOutputImageSizeInBytes() {
        return maxOutputImageSizeInBytes;
    }

    public String getMessageToEncrypt() {
        return messageToEncrypt;
    }

    public float getMinFocusScore() {
        return minFocusScore;
    }

    public float getMinImageCorrectionScore() {
        return minImageCorrectionScore;
    }

    public int getOverlayBackgroundColor() {
        return overlayBackgroundColor;
    }

    public float getPaintCardPartiallyMinErrorRatio() {
        return paintCardPartiallyMinErrorRatio;
    }

    public Float getPredictionEligibleThreshold() {
        return predictionEligibleThreshold;
    }

    public int getUncapturedColor() {
        return uncapturedColor;
    }

    public boolean isCaptureOnlyInHint() {
        return captureOnlyInHint;
    }

    public boolean isColorSpectrumDisabled() {
        return colorSpectrumDisabled;
    }

    public boolean isDisableCardDetection() {
        return disableCardDetection;
    }

    public boolean isDisableFourPointTransformation() {
        return disableFourPointTransformation;
    }

    public boolean isDoOcr() {
        return doOcr;
    }

    public boolean isDynamicHintColorWithCapture() {
        return dynamicHintColorWithCapture;
    }

    public boolean isEncryptDeviceId() {
        return encryptDeviceId;
    }

    public boolean isFlashOn() {
        return flashOn;
    }

    public boolean isFlashToggleAvailable() {
        return flashToggleAvailable;
    }

    public boolean isFocusScoreThresholdActive() {
        return isFocusScoreThresholdActive;
    }

    public boolean isHintHidden() {
        return isHintHidden;
    }

    public boolean isMrzActive() {
        return isMrzActive;
    }

    public boolean isPaintCardPartially() {
        return paintCardPartially;
    }

    public boolean isTurnIfReverse() {
        return turnIfReverse;
    }

    public void setCaptureOnlyInHint(boolean captureOnlyInHint) {
        this.captureOnlyInHint = captureOnlyInHint;
    }

    public void setCaptureOnlyInHintMargin(double captureOnlyInHintMargin) {
        this.captureOnlyInHintMargin = captureOnlyInHintMargin;
    }

    public void setCapturedColor(int capturedColor) {
        this.capturedColor = capturedColor;
    }

    public void setCapturedStrokeWidth(float capturedStrokeWidth) {
        this.capturedStrokeWidth = capturedStrokeWidth;
    }

    public void setCapturedStyle(Paint.Style capturedStyle) {
        this.capturedStyle = capturedStyle;
    }

    public void setCardDetectionMargin(Float cardDetectionMargin) {
        this.cardDetectionMargin = cardDetectionMargin;
    }

    /**
     * The method neither throws nor returns early by itself: each failed check sends an ERROR
     * event wrapping a RuntimeException through CardDetectionEvent.sendEvent, and the assignment
     * below runs afterwards unless that call ends the method.
     */
    public void setCardTypeList(List<CardType> cardTypeList) {
        if (cardTypeList == null || cardTypeList.isEmpty()) {
            CardDetectionEvent.sendEvent(new EventModel(EventType.ERROR, Component.CARD_DETECTION, TAG, "setCardTypeList", "cardTypeList can not be null or empty", new RuntimeException("cardTypeList can not be null or empty"), true));
        }
        for (CardType cardType : cardTypeList) {
            // Width and height must both be strictly positive, so a width of 0 or a negative
            // height fails, and each offending entry sends its own event.
            if (!(cardType.getHeight() > 0 && cardType.getWidth() > 0)) {
                CardDetectionEvent.sendEvent(new EventModel(EventType.ERROR, Component.CARD_DETECTION, TAG, "setCardTypeList", "card type width and height should be over 0", new RuntimeException("card type width and height should be over 0"), true));
            }
        }
        // Kept by reference, not copied, so later changes the caller makes to the list show
        // through.
        this.cardTypeList = cardTypeList;
    }

    public void setColorSpectrumDisabled(boolean colorSpectrumDisabled) {
        this.colorSpectrumDisabled = colorSpectrumDisabled;
    }

    public void setDetectBothOrientation(boolean detectBothOrientation) {
        this.detectBothOrientation = detectBothOrientation;
    }

    public void setDetectionFailedColor(Integer detectionFailedColor) {
        this.detectionFailedColor = detectionFailedColor;
    }

    public void setDisableCardDetection(boolean disableCardDetection) {
        this.disableCardDetection = disableCardDetection;
    }

    public void setDisableFourPointTransformation(boolean disableFourPointTransformation) {
        this.disableFourPointTransformation = disableFourPointTransformation;
    }

    public void setDoOcr(boolean doOcr) {
        this.doOcr = doOcr;
    }

    public void setDynamicCapturedHintColor(int dynamicCapturedHintColor) {
        this.dynamicCapturedHintColor = dynamicCapturedHintColor;
    }

    public void setDynamicHintColorWithCapture(boolean dynamicHintColorWithCapture) {
        this.dynamicHintColorWithCapture = dynamicHintColorWithCapture;
    }

    public void setDynamicUncapturedHintColor(int dynamicUncapturedHintColor) {
        this.dynamicUncapturedHintColor = dynamicUncapturedHintColor;
    }

    public void setEligibleFocusScoreCount(int eligibleFocusScoreCount) {
        this.eligibleFocusScoreCount = eligibleFocusScoreCount;
    }

    public void setEncryptDeviceId(boolean encryptDeviceId) {
        this.encryptDeviceId = encryptDeviceId;
    }

    public void setFlashOn(boolean flashOn) {
        this.flashOn = flashOn;
    }

    public void setFlashToggleAvailable(boolean flashToggleAvailable) {
        this.flashToggleAvailable = flashToggleAvailable;
    }

    public void setFocusScoreThreshold(float focusScoreThreshold) {
        this.focusScoreThreshold = focusScoreThreshold;
    }

    public void setFocusScoreThresholdActive(boolean focusScoreThresholdActive) {
        isFocusScoreThresholdActive = focusScoreThresholdActive;
    }

    public void setHintBackgroundColor(int hintBackgroundColor) {
        this.hintBackgroundColor = hintBackgroundColor;
    }

    public void setHintColor(int hintColor) {
        this.hintColor = hintColor;
    }

    public void setHintCornerRadius(float hintCornerRadius) {
        this.hintCornerRadius = hintCornerRadius;
    }

    public void setHintDashPath(float[] hintDashPath) {
        this.hintDashPath = hintDashPath;
    }

    public void setHintDisplayRatio(double hintDisplayRatio) {
        this.hintDisplayRatio = hintDisplayRatio;
    }

    public void setHintHidden(boolean hintHidden) {
        isHintHidden = hintHidden;
    }

    public void setHintStrokeWidth(float hintStrokeWidth) {
        this.hintStrokeWidth = hintStrokeWidth;
    }

    public void setMaxDeviationForBlur(float maxDeviationForBlur) {
        this.maxDeviationForBlur = maxDeviationForBlur;
    }

    public void setMaxOutputImageSizeInBytes(Long maxOutputImageSizeInBytes) {
        this.maxOutputImageSizeInBytes = maxOutputImageSizeInBytes;
    }

    public void setMessageToEncrypt(String messageToEncrypt) {
        this.messageToEncrypt = messageToEncrypt;
    }

    public void setMinFocusScore(float minFocusScore) {
        this.minFocusScore = minFocusScore;
    }

    public void setMinImageCorrectionScore(float minImageCorrectionScore) {
        this.minImageCorrectionScore = minImageCorrectionScore;
    }

    public void setMrzActive(boolean mrzActive) {
        isMrzActive = mrzActive;
    }

    public void setOverlayBackgroundColor(int overlayBackgroundColor) {
        this.overlayBackgroundColor = overlayBackgroundColor;
    }

    public void setPaintCardPartially(boolean paintCardPartially) {
        this.paintCardPartially = paintCardPartially;
    }

    public void setPaintCardPartiallyMinErrorRatio(float paintCardPartiallyMinErrorRatio) {
        this.paintCardPartiallyMinErrorRatio = paintCardPartiallyMinErrorRatio;
    }

    public void setPredictionEligibleThreshold(Float predictionEligibleThreshold) {
        this.predictionEligibleThreshold = predictionEligibleThreshold;
    }

    public void setTrademarkLogoOn(boolean trademarkLogoOn) {
        isTrademarkLogoOn = trademarkLogoOn;
    }

    /**
     * Takes a boxed Boolean; passing null throws NullPointerException when it is unboxed into the
     * primitive field.
     */
    public void setTurnIfReverse(Boolean turnIfReverse) {
        this.turnIfReverse = turnIfReverse;
    }

    public void setUncapturedColor(int uncapturedColor) {
        this.uncapturedColor = uncapturedColor;
    }
}
