/*
 * Draws a rounded border as two open stroked paths and can grow or shrink them over time. Both
 * paths start near the top-right corner: the outer one runs across the top and down the left side,
 * and the inner one runs down the right side and across the bottom, so together they trace the
 * whole frame and meet near the bottom-left. The paths are built once, on the first onDraw, from
 * the width, height, radius and stroke width set before it. A start call resets the PathMeasures,
 * and each frame extracts a longer or shorter segment of each path by elapsed time, redrawing
 * until both halves stop. showBorder and hideBorder jump straight to the end state.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dorvano.R;

public class GADrawBorderView extends View {

    /**
     * Duration of one full sweep in milliseconds; each frame advances by timeDelta/600 of the path
     * length, so a 16 ms frame on a 1200 px path moves 32 px.
     */
    final int ANIMATION_TIME_MILLIS = 600;

    Paint borderPaint;
    /**
     * outerPath and innerPath hold the complete border halves; the DrawPath pair holds only the
     * part shown while animating.
     */
    Path outerPath, innerPath, outerDrawPath, innerDrawPath;
    /**
     * Arc-length position along each path, from 0 (nothing drawn) up to the measured length (fully
     * drawn).
     */
    float outerOffset, innerOffset;
    float borderRadius;
    float borderWidth;

    PathMeasure outerMeasure, innerMeasure;

    /**
     * Static, so these lengths are shared by every instance and hold whatever the latest
     * ensureMeasures call in any instance stored.
     */
    static float outerLength, innerLength;

    int backgroundColor;

    /**
     * Cleared on the first onDraw and never set again, so size, radius and width changed after
     * that first draw do not reshape the paths.
     */
    boolean needsPathBuild = true;
    /**
     * finished sends onDraw to the static border, expanding picks the direction (or shown versus
     * hidden), and animating keeps frames going through drawAnimation.
     */
    boolean finished;
    boolean expanding;
    boolean animating;

    /**
     * Wall-clock time of the last frame that advanced, used to turn frames into elapsed
     * milliseconds.
     */
    long lastUpdateTime;

    /**
     * Supplied through setSize rather than taken from layout, and used both by buildPaths and by
     * the zero checks in the start methods.
     */
    int width;
    int height;

    public GADrawBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The stroke width is not set here; it comes from setBorderWidth. The transparent background
     * colour is what drawBorder paints in the hidden state.
     */
    void initView(Context context) {
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setColor(ContextCompat.getColor(context, R.color.ga_purple_200));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundColor = ContextCompat.getColor(context, R.color.transparent);
        outerPath = new Path();
        innerPath = new Path();

        animating = false;
    }

    /**
     * Must be called with non-zero values before any animation start and before the first draw,
     * because buildPaths reads these fields.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Clearing both measures makes ensureMeasures rebuild them on the next frame, with fresh empty
     * draw paths and offsets set back to 0. Resetting lastUpdateTime makes the first delta count
     * from this call.
     */
    public void startShowAnimation() {
        if (this.width == 0 || this.height == 0) {
            return;
        }
        finished = false;
        expanding = true;
        animating = true;

        outerMeasure = null;
        innerMeasure = null;

        lastUpdateTime = System.currentTimeMillis();
        invalidate();
    }

    /**
     * Same reset as the show animation, but ensureMeasures starts the offsets at the full lengths
     * and the segments shrink toward 0.
     */
    public void startHideAnimation() {
        if (this.width == 0 || this.height == 0) {
            return;
        }
        finished = false;
        expanding = false;
        animating = true;

        outerMeasure = null;
        innerMeasure = null;

        lastUpdateTime = System.currentTimeMillis();
        invalidate();
    }

    /**
     * Skips the animation; finished takes priority in onDraw even if an animation is still flagged
     * as running.
     */
    public void showBorder() {
        finished = true;
        expanding = true;
        invalidate();
    }

    public void hideBorder() {
        finished = true;
        expanding = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Runs before any drawing so that both the measures and drawBorder see the built paths.
        if (needsPathBuild) {
            needsPathBuild = false;
            buildPaths();
        }
        if (finished) {
            drawBorder(canvas);
        } else if (animating) {
            drawAnimation(canvas);
        } else {
            drawBorder(canvas);
        }
    }

    /**
     * When expanding, draws both full paths. Otherwise it fills with the transparent colour, which
     * in the default blend mode leaves nothing visible.
     */
    public void drawBorder(Canvas canvas) {
        if (expanding) {
            canvas.drawPath(outerPath, borderPaint);
            canvas.drawPath(innerPath, borderPaint);
        } else {
            canvas.drawColor(backgroundColor);
        }
    }

    /**
     * Calls invalidate on every frame. Once animating turns false, the next onDraw draws the full
     * or empty border through drawBorder, and that path does not request another frame.
     */
    private void drawAnimation(Canvas canvas) {
        ensureMeasures();

        long now = System.currentTimeMillis();
        long timeDelta = now - lastUpdateTime;

        // A frame with no elapsed time only redraws the current segments without moving them.
        if (timeDelta > 0) {
            lastUpdateTime = now;

            boolean outerAnimRunning = advanceOuterBorder(timeDelta);
            boolean innerAnimRunning = advanceInnerBorder(timeDelta);

            // Both halves use the same duration scaled to their own length, so they end at about
            // the same frame. The flag clears only after both report that they are done.
            if (!outerAnimRunning && !innerAnimRunning) {
                animating = false;
            }
        }
        canvas.drawPath(outerDrawPath, borderPaint);
        canvas.drawPath(innerDrawPath, borderPaint);
        invalidate();
    }

    /**
     * When growing, it appends the piece [outerOffset, newOffset] to the accumulated draw path.
     * startWithMoveTo is true only for the first piece, so later pieces continue the same contour.
     * When shrinking, it rewinds the path and re-extracts [0, newOffset]. It returns false once
     * the end is passed.
     */
    private boolean advanceOuterBorder(long timeDelta) {
        if (expanding) {
            float seg = ((float) timeDelta / ANIMATION_TIME_MILLIS) * outerMeasure.getLength();
            float newOuterOffset = outerOffset + seg;
            outerMeasure.getSegment(outerOffset, newOuterOffset, outerDrawPath,
                    outerOffset == 0f);

            // A final step that overshoots still draws up to the path end, because getSegment
            // clamps the stop distance to the length; the offset is then pinned to the stored
            // length.
            if (newOuterOffset > outerMeasure.getLength()) {
                outerOffset = outerLength;
                return false;
            } else {
                outerOffset = newOuterOffset;
            }
        } else {
            float seg = ((float) timeDelta / ANIMATION_TIME_MILLIS) * outerMeasure.getLength();
            float newOuterOffset = outerOffset - seg;
            outerDrawPath.rewind();
            outerMeasure.getSegment(0f, newOuterOffset, outerDrawPath,
                    true);

            // A negative newOffset yields an empty segment, so the last shrinking frame leaves
            // nothing drawn.
            if (newOuterOffset <= 0f) {
                outerOffset = 0f;
                return false;
            } else {
                outerOffset = newOuterOffset;
            }
        }
        return true;
    }

    /**
     * Mirrors advanceOuterBorder for the inner half, using its own measure and offset.
     */
    private boolean advanceInnerBorder(long timeDelta) {
        if (expanding) {
            float seg = ((float) timeDelta / ANIMATION_TIME_MILLIS) * innerMeasure.getLength();
            float newInnerOffset = innerOffset + seg;

            innerMeasure.getSegment(innerOffset, newInnerOffset, innerDrawPath,
                    innerOffset == 0f);

            if (newInnerOffset > innerMeasure.getLength()) {
                innerOffset = innerLength;
                return false;
            } else {
                innerOffset = newInnerOffset;
            }
        } else {
            float seg = ((float) timeDelta / ANIMATION_TIME_MILLIS) * innerMeasure.getLength();
            float newInnerOffset = innerOffset - seg;
            innerDrawPath.rewind();
            innerMeasure.getSegment(0f, newInnerOffset, innerDrawPath,
                    true);
            if (newInnerOffset <= 0f) {
                innerOffset = 0f;
                return false;
            } else {
                innerOffset = newInnerOffset;
            }
        }
        return true;
    }

    /**
     * Creates the measures lazily on the first animation frame after a start call. The starting
     * offset depends on direction: 0 to grow, the full length to shrink.
     */
    private void ensureMeasures() {
        if (outerMeasure == null) {
            outerMeasure = new PathMeasure(outerPath, false);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // below API 28 the measure is advanced to the next contour first
                outerMeasure.nextContour();
            }
            outerDrawPath = new Path();
            outerLength = outerMeasure.getLength();
            if (expanding) {
                outerOffset = 0f;
            } else {
                outerOffset = outerLength;
            }
        }
        if (innerMeasure == null) {
            innerMeasure = new PathMeasure(innerPath, false);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // below API 28 the measure is advanced to the next contour first
                innerMeasure.nextContour();
            }
            innerDrawPath = new Path();
            innerLength = innerMeasure.getLength();
            if (expanding) {
                innerOffset = 0f;
            } else {
                innerOffset = innerLength;
            }
        }
    }

    /**
     * Insets the edges by the stroke width, truncated to int. The corner radius is scaled by the
     * ratio of inset size to full size; for example, radius 20, width 200 and border 10 give
     * radiusX = 20*180/200 = 18.
     */
    private void buildPaths() {
        int viewLeft = (int) borderWidth;
        int viewRight = width - (int) borderWidth;
        int viewBottom = height - (int) borderWidth;
        int viewTop = (int) borderWidth;

        float radiusX = (borderRadius * (width - 2 * borderWidth)) / width;
        float radiusY = (borderRadius * (height - 2 * borderWidth)) / height;

        // The outer half runs from the right side near the top, around the top-right corner, along
        // the top, around the top-left corner, down the left side, and ends past the bottom-left
        // curve.
        outerPath.moveTo(viewRight, radiusY);
        outerPath.quadTo(viewRight, viewTop, viewRight - radiusX, viewTop);
        outerPath.lineTo(radiusX, viewTop);
        outerPath.quadTo(viewLeft, viewTop, viewLeft, radiusY);
        outerPath.lineTo(viewLeft, viewBottom - radiusY);
        outerPath.quadTo(viewLeft, viewBottom, radiusX, viewBottom);

        // The inner half runs from the top edge near the right, around the top-right corner, down
        // the right side, along the bottom, and ends partway up the left side after the
        // bottom-left curve.
        innerPath.moveTo(viewRight - radiusX, viewTop);
        innerPath.quadTo(viewRight, viewTop, viewRight, radiusY);
        innerPath.lineTo(viewRight, viewBottom - radiusY);
        innerPath.quadTo(viewRight, viewBottom, viewRight - radiusX, viewBottom);
        innerPath.lineTo(radiusX, viewBottom);
        innerPath.quadTo(viewLeft, viewBottom, viewLeft, viewBottom - radiusY);
    }

    /**
     * Does not invalidate, so the new colour shows on the next draw.
     */
    public void setBorderColor(int color) {
        borderPaint.setColor(color);
    }

    public void setBorderRadius(float borderRadius) {
        this.borderRadius = borderRadius;
    }

    /**
     * The width drives both the stroke thickness and the inset used by buildPaths, so it must be
     * set before the first draw for the inset to apply.
     */
    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
    }
}
