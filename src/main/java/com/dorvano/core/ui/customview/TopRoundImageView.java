/*
 * An image view that clips its content so only the top two corners are rounded. onDraw fits two
 * rectangles to the current size, a rounded one over the top half and a plain one over the rest.
 * It joins them into one clip path and draws the image inside it.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorvano.R;

public class TopRoundImageView extends AppCompatImageView {

    public Path clipPath, roundRectPath, rectPath;
    public RectF roundRect;
    public RectF bottomRect;

    /**
     * Read from the roundRadius2 attribute in the attribute constructors. The one-argument
     * constructor keeps 0, which gives square corners.
     */
    public float roundRadius = 0;

    public TopRoundImageView(Context context) {
        super(context);
        initPaths();
    }

    public TopRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopRoundImageView);
        this.roundRadius = a.getDimension(R.styleable.TopRoundImageView_roundRadius2, 0);
        a.recycle();
        initPaths();
    }

    public TopRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopRoundImageView);
        this.roundRadius = a.getDimension(R.styleable.TopRoundImageView_roundRadius2, 0);
        a.recycle();
        initPaths();
    }

    private void initPaths() {
        this.clipPath = new Path();
        this.roundRectPath = new Path();
        this.rectPath = new Path();
        this.roundRect = new RectF(0F, 0F, 0F, 0F);
        this.bottomRect = new RectF(0F, 0F, 0F, 0F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        this.roundRect.right = getWidth();
        this.roundRect.bottom = getHeight() / 2;
        // Starting the plain rectangle one radius above the midline covers the rounded bottom
        // corners of the top shape. For example, with height 200 and radius 16, the top shape
        // spans 0..100 and the plain rectangle spans 84..200.
        this.bottomRect.top = (float) (getHeight() / 2) - this.roundRadius;
        this.bottomRect.right = getWidth();
        this.bottomRect.bottom = getHeight();

        // Rebuild the shapes for the current size instead of appending to earlier ones
        roundRectPath.reset();
        rectPath.reset();
        roundRectPath.addRoundRect(this.roundRect, this.roundRadius, this.roundRadius, Path.Direction.CW);
        rectPath.addRect(this.bottomRect, Path.Direction.CW);
        // op replaces clipPath's contents with the union, so clipPath needs no reset of its own.
        clipPath.op(roundRectPath, rectPath, Path.Op.UNION);
        canvas.clipPath(clipPath);

        // The clip is set first so the image is drawn inside it.
        super.onDraw(canvas);
    }

}
