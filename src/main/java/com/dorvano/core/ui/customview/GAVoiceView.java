/*
 * Draws a filled circle at the view's center whose radius pulses with sound levels. normalize maps
 * a dB value to a radius, and animateToRadius grows the circle quickly to that radius and then
 * shrinks it back to minRadius. onDraw paints the circle only while it is larger than minRadius.
 * maxRadius is set in onSizeChanged, so both calls rely on the view having been sized first.
 */
package com.dorvano.core.ui.customview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dorvano.R;
import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;

public class GAVoiceView extends View {
    public Paint paint;
    public AnimatorSet animatorSet = new AnimatorSet();


    public int size;

    public float currentRadius;
    public float minRadius;
    public float maxRadius;

    public float minValue = -2;
    public float maxValue = 20;

    public GAVoiceView(Context context) {
        super(context);
        // Placeholder until onSizeChanged sets the real maximum from the view size.
        maxRadius = Float.MIN_VALUE;
        minRadius = Float.MAX_VALUE;
        init();
    }

    public GAVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxRadius = Float.MIN_VALUE;
        minRadius =  Float.MAX_VALUE;
        readAttributes(context, attrs);
        init();
    }

    public final void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ColorExtensionsKt.getSecondaryColor(getContext()));
        // The resting radius is half the size attribute. With the one-argument constructor size
        // stays 0, so the minimum is 0.
        currentRadius = minRadius = size / 2f;
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GAVoiceView);
            size = (int) a.getDimension(R.styleable.GAVoiceView_size, 10);
            a.recycle();
        }
    }

    public float getCurrentRadius() {
        return currentRadius;
    }

    public void setCurrentRadius(float currentRadius) {
        this.currentRadius = currentRadius;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = canvas.getWidth();
        int centerY = canvas.getHeight();
        // At rest the radius equals minRadius, so nothing is drawn.
        if (currentRadius > minRadius) {
            canvas.drawCircle( centerX/2, centerY/2, currentRadius, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //  Apply the max radius we have
        maxRadius = Math.min(w,h)/2f;
    }

    public void animateToRadius(float radius) {
        // Only a louder level restarts the animation. Smaller values are ignored while the current
        // one decays.
        if (radius <= currentRadius) return;
        if (radius > maxRadius) {
            radius = maxRadius;
        } else if (radius < minRadius) {
            radius = minRadius;
        }
        if (radius == currentRadius)
            return;

        if ( animatorSet.isRunning()) {
            animatorSet.cancel();
        }

        // ObjectAnimator drives setCurrentRadius through the property name, so every frame
        // invalidates the view. The sequence is a 50 ms rise to the target, then a 600 ms fall
        // back to minRadius.
        animatorSet.playSequentially(
                ObjectAnimator.ofFloat(this, "CurrentRadius", getCurrentRadius(), radius).setDuration(50),
                ObjectAnimator.ofFloat(this, "CurrentRadius", radius, minRadius).setDuration(600));
        animatorSet.start();
    }

    /**
     * Widens the seen range to include dB, then maps dB linearly onto minRadius..maxRadius. For
     * example, with a range of -2..20, dB 9 gives a ratio of 11/22 = 0.5, and with radii 5 and 25
     * the result is 15. The range starts 22 wide and only grows, so the divisor is never zero.
     */
    public float normalize(float dB) {
        if (dB < minValue)
            minValue = dB;
        if (dB > maxValue)
            maxValue = dB;
        float divFactor = maxValue-minValue;
        float ratio = (dB-minValue)/divFactor;
        float delta = maxRadius - minRadius;
        return ratio * delta + minRadius;
    }

}
