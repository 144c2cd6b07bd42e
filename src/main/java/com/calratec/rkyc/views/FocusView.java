/*
 * An overlay that covers the whole view except for see-through holes. In liveness mode the hole is
 * an oval for a face, optionally plus a rectangle for an ID card; otherwise it is a single
 * rectangle. Each draw rebuilds a path of the holes with inverse even-odd fill, clips the canvas
 * to everything outside them, then paints that outside area with a drawable or a solid color. The
 * setters only store values and none calls invalidate, so changes appear on the next draw.
 */
package com.calratec.rkyc.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class FocusView extends View {
    private Paint mTransparentPaint;
    private Paint mSemiBlackPaint;
    // Used for drawing the transparent part of the focusView, e.g, the visible area
    private Path mPath = new Path();
    private int OUTSIDE_OF_HINT_COLOR = Color.BLACK;
    /**
     * Starts empty, so until setTransparentRect is called there is no hole and the whole view is
     * covered.
     */
    private RectF transparentRect = new RectF();
    /**
     * Read only when isLiveness and isLivenessWithCard are both true, so it needs setting only in
     * that mode.
     */
    private RectF transparentCardRect;
    private boolean isLiveness = true;
    private boolean isLivenessWithCard;
    private Drawable drawable = null;
    private Rect bounds;

    public FocusView(Context context) {
        super(context);
        initPaints();
    }

    public FocusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Both paints are fully transparent, so their drawOval, drawRect and drawPath calls leave no
     * visible mark. The covering comes from the clip and the fill that follow.
     */
    private void initPaints() {
        mTransparentPaint = new Paint();
        mTransparentPaint.setColor(Color.TRANSPARENT);
        mTransparentPaint.setStrokeWidth(5);
        mSemiBlackPaint = new Paint();
        mSemiBlackPaint.setColor(Color.TRANSPARENT);
        mSemiBlackPaint.setStrokeWidth(5);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();
        // Inverse even-odd fill selects the area outside the shapes. Where the oval and the card
        // rectangle overlap, the crossing count is even, so the overlap is covered again.
        mPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        //transparent circle or rectangle for face
        if (isLiveness) {
            mPath.addOval(transparentRect, Path.Direction.CW);
            canvas.drawOval(transparentRect, mTransparentPaint);

            //transparent rectangle for id card
            if (isLivenessWithCard) {
                mPath.addRect(transparentCardRect, Path.Direction.CW);
                canvas.drawRect(transparentCardRect, mTransparentPaint);
            }
        } else {
            mPath.addRect(transparentRect, Path.Direction.CW);
            canvas.drawRect(transparentRect, mTransparentPaint);
        }

        canvas.drawPath(mPath, mSemiBlackPaint);
        // After clipping, later drawing can only touch the area outside the holes.
        canvas.clipPath(mPath);

        if (drawable != null) {
            // The drawable is stretched to the bounds passed with it in setDrawable, not to the
            // view size.
            drawable.setBounds(bounds);
            drawable.draw(canvas);
        } else {
            // The default fill is opaque black unless setColor changed it.
            canvas.drawColor(OUTSIDE_OF_HINT_COLOR);
        }
    }

    public void setColor(int color) {
        OUTSIDE_OF_HINT_COLOR = color;
    }

    public void setDrawable(Drawable draw, Rect rect) {
        drawable = draw;
        bounds = rect;
    }

    public void setIsLiveness(boolean isLiveness) {
        this.isLiveness = isLiveness;
    }

    public void setIsLivenessWithCard(boolean isLivenessWithCard) {
        this.isLivenessWithCard = isLivenessWithCard;
    }

    public void setTransparentRect(RectF transparentRect) {
        this.transparentRect = transparentRect;
    }

    public void setTransparentCardRect(RectF transparentCardRect) {
        this.transparentCardRect = transparentCardRect;
    }
}
