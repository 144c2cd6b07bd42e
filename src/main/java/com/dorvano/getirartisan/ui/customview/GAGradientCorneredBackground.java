/*
 * Image view that, on each foreground draw, works out where its drawable lands in view coordinates
 * and clips the canvas to a rounded rectangle around it. The drawable's intrinsic size is mapped
 * through the image matrix. The three final fields hold the rectangles and the path, which are
 * reused on every draw instead of being allocated each time.
 */
package com.dorvano.getirartisan.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.dorvano.common.util.helper.impl.CommonHelperImpl;

public class GAGradientCorneredBackground extends AppCompatImageView {

    public final RectF drawableBounds = new RectF();
    public final RectF clipBounds = new RectF();
    public final Path clipPath = new Path();

    public GAGradientCorneredBackground(@NonNull Context context) {
        super(context);
    }

    public GAGradientCorneredBackground(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }


    public GAGradientCorneredBackground(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        // The radius is 8 dp, converted by the helper to a whole number of pixels.
        int modularRadius = CommonHelperImpl.getPixelValueOfDp(8f);
        final Drawable d = getDrawable();

        // With no drawable set, no clip is applied.
        if (d != null && getImageMatrix() != null) {
            //get actual image bounds
            drawableBounds.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            getImageMatrix().mapRect(clipBounds, drawableBounds);
            clipPath.reset();
            clipPath.addRoundRect(clipBounds, 0, modularRadius, Path.Direction.CW);
            canvas.clipPath(clipPath);

        }
        super.onDrawForeground(canvas);
    }



}
