/*
 * A small loading indicator: an image view showing a frame-animation drawable that starts when the
 * view becomes visible and stops otherwise. Constructors read the optional tint from XML before
 * initView, so initView can apply it as a SRC_IN color filter after loading the drawable. The view
 * starts invisible, and setVisibility is the one place that drives the animation.
 */
package com.zaltario.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;
import com.zaltario.R;

public class GAMiniProgressView extends AppCompatImageView {

    public AnimationDrawable loadingAnimation;
    public RotateAnimation rotateAnimation;
    /**
     * -1 means no tint; as a color int it is opaque white, so that exact color also skips the
     * filter in initView.
     */
    public int tintColor = -1;

    //<editor-fold desc="Constructors">
    public GAMiniProgressView(Context context) {
        super(context);
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        initView(context);
    }

    public GAMiniProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Must come before initView, which reads tintColor.
        applyAttributes(context, attrs);
        initView(context);
    }

    public GAMiniProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        applyAttributes(context, attrs);
        initView(context);
    }
    //</editor-fold>

    private void initView(Context context) {
        // Runs before loadingAnimation is assigned, which is why setVisibility checks it for null.
        setVisibility(INVISIBLE);
        // The cast requires mini_loading_rotate to be an animation-list drawable.
        loadingAnimation = (AnimationDrawable) ContextCompat.getDrawable(context, R.drawable.mini_loading_rotate);
        setImageDrawable(loadingAnimation);
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        if (tintColor != -1) {
            setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        }
    }

    //<editor-fold desc="get XML values">
    public void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GAMiniProgressView);

            // Without tintColor in XML, the design system's primary color is used, so views built
            // from XML are tinted; the one-argument constructor leaves -1.
            tintColor = typedArray.getColor(R.styleable.GAMiniProgressView_tintColor, ColorExtensionsKt.getPrimaryColor(context));

            typedArray.recycle();
        }
    }
    //</editor-fold>

    //<editor-fold desc="Public methods">
    @Deprecated
    public void setBackground(int color) {
        // Takes a color resource id, not a color value.
        setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * Replaces any tint given in XML.
     */
    public void setProgressColor(int color) {
        this.tintColor = color;
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
    //</editor-fold>

    //<editor-fold desc="ViewSetter overrides">
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        switch (visibility) {
            case VISIBLE:
                if (loadingAnimation != null) {
                    // Stopping first makes VISIBLE restart the frames from the beginning rather
                    // than continue them.
                    if (loadingAnimation.isRunning()) {
                        loadingAnimation.stop();
                    }
                    loadingAnimation.start();
                }
                break;
            default:
                if (loadingAnimation != null && loadingAnimation.isRunning()) {
                    loadingAnimation.stop();
                }
                // Also clears any view animation, such as one set with startAnimation.
                clearAnimation();
                break;

        }
    }
    //</editor-fold>
}
