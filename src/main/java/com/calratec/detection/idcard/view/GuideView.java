/*
 * Draws a camera guide overlay and the outline of a detected card. A rounded rectangle of
 * hintWidth by hintHeight, centered in the view, is the guide: the area outside it is filled with
 * the overlay color, the inside with the hint background, and then its border is stroked. The card
 * quadrilateral is drawn last, colored by interpolating between captured and uncaptured colors
 * with errorRatio. The four Paint objects are created once and reconfigured on every draw. Only
 * setCardLocationPoints triggers a redraw, so other settings show up on the next draw.
 */
package com.calratec.detection.idcard.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.calratec.detection.idcard.cnn.model.CardLocationPoints;

/**
 * A view that draws the guide overlay and the outline of the detected card.
 */
public class GuideView extends View {

    private Paint outSidePaint;
    private Paint insidePaint;
    private Paint cornersPaint;
    private Paint capturedPaint;
    private Paint.Style capturedStyle;
    private int overlayBackgroundColor;
    private int hintBackgroundColor;
    /**
     * Interpolation factor for colorFromError: 0 gives the captured colors and 1 gives the
     * uncaptured colors.
     */
    private double errorRatio;
    private int hintWidth;
    private int hintHeight;
    /**
     * When true, the overlay, fill and border are skipped and the card outline is not clipped, but
     * the card outline is still drawn.
     */
    private boolean isHidden;
    private CardLocationPoints cardLocationPoints;
    private int capturedHintColor;
    private int uncapturedHintColor;
    private int uncapturedColor;
    private int capturedColor;
    private int hintColor;
    private float capturedStrokeWidth;
    private float hintCornerRadius;
    private float[] dashPath;
    private float strokeWidth;
    private boolean colorHintWithCapture;
    /**
     * When non-null, this color replaces whatever border color drawCorners chose.
     */
    private Integer detectionFailedColor;
    /**
     * When true and the guide is visible, the card outline is clipped to the guide's rounded
     * rectangle.
     */
    private boolean paintCardPartially;

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All other fields keep Java defaults (zero, false, null), so the guide is not drawn until
     * both hint width and height are set above zero.
     */
    public GuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        outSidePaint = new Paint();
        insidePaint = new Paint();
        cornersPaint = new Paint();
        capturedPaint = new Paint();
    }

    /**
     * Interpolates between the captured and uncaptured color by the given ratio
     *
     * @return The color between captured and uncaptured color
     */
    private int colorFromError(double ratio, boolean isHint) {
        // Each ARGB channel is interpolated linearly and truncated to int. For example, start
        // 0xFF00FF00, end 0xFFFF0000 and ratio 0.5 give R = 0 + 0.5*255 = 127, G = 255 - 127.5 =
        // 127 and A = 255, so the result is argb(255, 127, 127, 0).
        int start = isHint ? capturedHintColor : capturedColor;
        int end = isHint ? uncapturedHintColor : uncapturedColor;
        int startB = start & 0xff;
        int startG = (start >> 8) & 0xff;
        int startR = (start >> 16) & 0xff;
        // Alpha is shifted down from the top byte; the 0xff mask drops the sign bits that the
        // arithmetic shift copies in, keeping the value within 0..255.
        int startA = (start >> 24) & 0xff;
        int endB = end & 0xff;
        int endG = (end >> 8) & 0xff;
        int endR = (end >> 16) & 0xff;
        int endA = (end >> 24) & 0xff;

        int B = (int) (startB + (ratio * (endB - startB)));
        int G = (int) (startG + (ratio * (endG - startG)));
        int R = (int) (startR + (ratio * (endR - startR)));
        int A = (int) (startA + (ratio * (endA - startA)));

        return Color.argb(A, R, G, B);
    }

    /**
     * Draw the rectangle of captured result
     * @param canvas to be draw on
     */
    private void drawCaptured(Canvas canvas) {
        // With no detected card there is nothing to outline, so the method returns early.
        if (cardLocationPoints == null) {
            return;
        }

        capturedPaint.setStyle(capturedStyle);
        capturedPaint.setStrokeWidth(capturedStrokeWidth);
        capturedPaint.setColor(colorFromError(errorRatio, false));

        // The outline visits the corners in the order left-top, right-top, right-bottom,
        // left-bottom and back to left-top, forming one closed quadrilateral.
        Path path = new Path();
        path.moveTo(cardLocationPoints.getLeftTop().getX(), cardLocationPoints.getLeftTop().getY());
        path.lineTo(cardLocationPoints.getRightTop().getX(), cardLocationPoints.getRightTop().getY());
        path.lineTo(cardLocationPoints.getRightBottom().getX(), cardLocationPoints.getRightBottom().getY());
        path.lineTo(cardLocationPoints.getLeftBottom().getX(), cardLocationPoints.getLeftBottom().getY());
        path.lineTo(cardLocationPoints.getLeftTop().getX(), cardLocationPoints.getLeftTop().getY());
        path.close();

        // wrap captured result with hint
        if (!isHidden && hintWidth > 0  && hintHeight > 0 && paintCardPartially) {
            // This uses the same visibility test as onDraw, plus paintCardPartially, so clipping
            // happens only when the guide is actually shown.
            Path pathHint = new Path();
            RectF rectF = new RectF((getWidth() - hintWidth) / 2f, (getHeight() - hintHeight) / 2f, (getWidth() + hintWidth) / 2f, (getHeight() + hintHeight) / 2f);
            pathHint.addRoundRect(rectF, hintCornerRadius, hintCornerRadius, Path.Direction.CW);
            // INTERSECT replaces the card path in place with only the part that lies inside the
            // guide's rounded rectangle.
            path.op(pathHint, Path.Op.INTERSECT);
        }
        canvas.drawPath(path, capturedPaint);
    }

    /**
     * Draw the rounded border of the guide
     * @param canvas to be draw on
     */
    private void drawCorners(Canvas canvas) {
        cornersPaint.setStyle(Paint.Style.STROKE);
        // Border color precedence: the interpolated hint colors are used when coloring with
        // capture and a card exists; otherwise the plain hint color is used. A non-null
        // detectionFailedColor overrides both.
        if (colorHintWithCapture && cardLocationPoints != null) {
            cornersPaint.setColor(colorFromError(errorRatio, true));
        } else {
            cornersPaint.setColor(getHintColor());
        }
        if (detectionFailedColor != null) {
            cornersPaint.setColor(detectionFailedColor);
        }
        cornersPaint.setStrokeWidth(getStrokeWidth());
        if (dashPath != null) {
            // The dash array holds alternating on and off lengths, with phase 0 starting at the
            // first "on" segment.
            DashPathEffect dashPathEffect = new DashPathEffect(dashPath, 0);
            cornersPaint.setPathEffect(dashPathEffect);
        }

        // The rectangle is centered in the view. For a 1000x600 view and an 800x500 hint this
        // gives left 100, top 50, right 900, bottom 550.
        RectF rectF = new RectF((getWidth() - hintWidth) / 2f, (getHeight() - hintHeight) / 2f, (getWidth() + hintWidth) / 2f, (getHeight() + hintHeight) / 2f);
        canvas.drawRoundRect(rectF, hintCornerRadius, hintCornerRadius, cornersPaint);
    }

    /**
     * Draw the inside region of the guide view
     * @param canvas to be draw on
     */
    private void drawInsideOfHint(Canvas canvas) {
        insidePaint.setStyle(Paint.Style.FILL);
        insidePaint.setColor(getHintBackgroundColor());
        RectF rectF = new RectF((getWidth() - hintWidth) / 2f, (getHeight() - hintHeight) / 2f, (getWidth() + hintWidth) / 2f, (getHeight() + hintHeight) / 2f);
        canvas.drawRoundRect(rectF, hintCornerRadius, hintCornerRadius, insidePaint);
    }

    /**
     * Draw the outside region of the guide view
     * @param canvas to be draw on
     */
    private void drawOutsideOfHint(Canvas canvas) {
        outSidePaint.setStyle(Paint.Style.FILL);
        outSidePaint.setColor(getOverlayBackgroundColor());
        Path path = new Path();
        RectF rect = new RectF((getWidth() - hintWidth) / 2f, (getHeight() - hintHeight) / 2f, (getWidth() + hintWidth) / 2f, (getHeight() + hintHeight) / 2f);
        path.addRoundRect(rect, hintCornerRadius, hintCornerRadius, Path.Direction.CW);

        // The overlay is the full view rectangle minus the rounded guide, so the fill covers only
        // the surroundings and leaves the guide for drawInsideOfHint.
        Path additionalPath = new Path();
        additionalPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        additionalPath.op(path, Path.Op.DIFFERENCE);

        canvas.drawPath(additionalPath, outSidePaint);
    }

    public int getCapturedColor() {
        return capturedColor;
    }

    public int getCapturedHintColor() {
        return capturedHintColor;
    }

    public float getCapturedStrokeWidth() {
        return capturedStrokeWidth;
    }

    public Paint.Style getCapturedStyle() {
        return capturedStyle;
    }

    public CardLocationPoints getCardLocationPoints() {
        return cardLocationPoints;
    }

    public float[] getDashPath() {
        return dashPath;
    }

    public Integer getDetectionFailedColor() {
        return detectionFailedColor;
    }

    public double getErrorRatio() {
        return errorRatio;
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

    public int getHintHeight() {
        return hintHeight;
    }

    public int getHintWidth() {
        return hintWidth;
    }

    public int getOverlayBackgroundColor() {
        return overlayBackgroundColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getUncapturedColor() {
        return uncapturedColor;
    }

    public int getUncapturedHintColor() {
        return uncapturedHintColor;
    }

    public boolean isColorHintWithCapture() {
        return colorHintWithCapture;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public boolean isPaintCardPartially() {
        return paintCardPartially;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas state is saved and restored around all drawing.
        canvas.save();
        // Drawing order is outside fill, inside fill, then border, so the border stroke lies on
        // top of both fills.
        if (!isHidden && hintWidth > 0 && hintHeight > 0) {
            drawOutsideOfHint(canvas);
            drawInsideOfHint(canvas);
            drawCorners(canvas);
        }
        // The card outline is drawn after the guide so it appears above it, and it is drawn even
        // when the guide is hidden or has zero size.
        drawCaptured(canvas);
        canvas.restore();
    }

    public void setCapturedColor(int capturedColor) {
        this.capturedColor = capturedColor;
    }

    public void setCapturedHintColor(int capturedHintColor) {
        this.capturedHintColor = capturedHintColor;
    }

    public void setCapturedStrokeWidth(float capturedStrokeWidth) {
        this.capturedStrokeWidth = capturedStrokeWidth;
    }

    public void setCapturedStyle(Paint.Style capturedStyle) {
        this.capturedStyle = capturedStyle;
    }

    /**
     * This is the only setter that calls invalidate; after changing other properties the caller
     * must request a redraw for them to show.
     */
    public void setCardLocationPoints(CardLocationPoints cardLocationPoints) {
        this.cardLocationPoints = cardLocationPoints;
        invalidate();
    }

    public void setColorHintWithCapture(boolean colorHintWithCapture) {
        this.colorHintWithCapture = colorHintWithCapture;
    }

    public void setDashPath(float[] dashPath) {
        this.dashPath = dashPath;
    }

    public void setDetectionFailedColor(Integer detectionFailedColor) {
        this.detectionFailedColor = detectionFailedColor;
    }

    /**
     * The value is read at draw time by colorFromError for both the card color and, when enabled,
     * the border color.
     */
    public void setErrorRatio(double errorRatio) {
        this.errorRatio = errorRatio;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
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

    public void setHintHeight(int hintHeight) {
        this.hintHeight = hintHeight;
    }

    public void setHintWidth(int hintWidth) {
        this.hintWidth = hintWidth;
    }

    public void setOverlayBackgroundColor(int overlayBackgroundColor) {
        this.overlayBackgroundColor = overlayBackgroundColor;
    }

    /**
     * The setting takes effect only while the guide is visible with positive hint width and
     * height.
     */
    public void setPaintCardPartially(boolean paintCardPartially) {
        this.paintCardPartially = paintCardPartially;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setUncapturedColor(int uncapturedColor) {
        this.uncapturedColor = uncapturedColor;
    }

    public void setUncapturedHintColor(int uncapturedHintColor) {
        this.uncapturedHintColor = uncapturedHintColor;
    }
}
