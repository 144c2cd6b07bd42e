/*
 * Builds a map pin view in code: a shadow view pinned to the bottom of this layout, and an inner
 * container holding a background image with a smaller emoji image placed over it. The constructors
 * read XML sizes and drawable ids first and then call initViews, which creates and constrains the
 * children, so any change to those fields must happen before initViews runs. show and hide run
 * short scale-and-lift animations on the container and, outside address-page mode, a scale
 * animation on the shadow. The emoji can be replaced by a loaded image or a drawable resource, and
 * its size can be retuned as a fraction of the container.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Constraints;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dorvano.R;
import com.dorvano.common.util.TextUtils;
import com.zaltario.extensions.ViewExtensionsKt;

@Deprecated
public class GAMapMarker extends ConstraintLayout {

    /**
     * Fields are filled by readAttributes and initViews; the sizes are in pixels and only take
     * effect if they are set before initViews builds the children.
     */
    public ImageView markerImage;
    public View shadowView;
    /**
     * Stored negative (see readAttributes) so that the lift animation moves the container upward.
     */
    public float translationAmount;
    public ConstraintLayout markerContainer;
    public int markerWidth;
    public int markerHeight;
    public int shadowWidth;
    public int shadowHeight;
    public int srcDrawableId;
    public int shadowDrawableId;
    /**
     * When true, the shadow is visible from the start, the container gets a 15 px bottom margin,
     * and animateVisibility leaves the shadow alone.
     */
    public boolean addressPage;

    public Context context;

    /**
     * Without an AttributeSet, readAttributes is skipped, so the sizes stay 0 and addressPage
     * stays false when initViews runs.
     */
    public GAMapMarker(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public GAMapMarker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Must come before initViews, which sizes and styles the children from the fields read
        // here.
        readAttributes(attrs);
        initViews();
    }

    public GAMapMarker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(attrs);
        initViews();
    }

    /**
     * Returns early on an empty value so the current image (the placeholder set in initViews)
     * stays; otherwise Glide loads the string asynchronously into markerImage.
     */
    public void setMarkerEmoji(String markerEmoji) {
        if (TextUtils.isEmpty(markerEmoji)) {
            return;
        }
        Glide.with(markerImage.getContext())
                .load(markerEmoji)
                .into(markerImage);
    }

    /**
     * Sets the drawable synchronously, replacing any earlier image, including one set through the
     * String overload.
     */
    public void setMarkerEmoji(@DrawableRes int markerDrawableResId) {
        final Drawable d = ContextCompat.getDrawable(markerImage.getContext(), markerDrawableResId);
        markerImage.setImageDrawable(d);
    }

    /**
     * Static accessor that the hide-animation listener uses to reach the shadow.
     */
    public static View getShadowView(GAMapMarker gaMapMarker) {
        return gaMapMarker.shadowView;
    }

    /**
     * Runs on the worker thread started at the end of initViews: it waits 100 ms, then calls
     * disableClipInParents on the container. An interrupt during the sleep restores the thread's
     * interrupt flag instead of propagating.
     */
    private void refreshAfterDelay() {
        try {
            Thread.sleep(100);
            ViewExtensionsKt.disableClipInParents(markerContainer);
        } catch (Exception ignored) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Clones the container's current constraints, changes only the emoji's percent size and
     * reapplies them, so the other constraints from initViews survive. Example: percent 0.7
     * replaces the default 0.5, making the emoji 70% of the container's width and height.
     */
    public void setMarkerImagePercent(float percent) {
        final ConstraintSet containerRootConstraintsContainer = new ConstraintSet();
        containerRootConstraintsContainer.clone(markerContainer);
        containerRootConstraintsContainer.constrainPercentWidth(markerImage.getId(), percent);
        containerRootConstraintsContainer.constrainPercentHeight(markerImage.getId(), percent);
        containerRootConstraintsContainer.applyTo(markerContainer);
    }

    /**
     * Reads every size in pixels through TypedArray.getDimension; unset attributes fall back to
     * the dpToPx defaults. Drawable ids default to -1, which initViews treats as none. The
     * TypedArray is recycled once it has been read.
     */
    public void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GAMapMarker);
            // Negated so the lift moves up: a 27 dp default that converts to 54 px is stored as
            // -54.
            translationAmount = a.getDimension(R.styleable.GAMapMarker_translationAmount, com.dorvano.common.extensions.ViewExtensionsKtKt.dpToPx(this, 27.0F)) * -1;
            shadowWidth = (int) a.getDimension(R.styleable.GAMapMarker_markerShadowWidth, com.dorvano.common.extensions.ViewExtensionsKtKt.dpToPx(this, 15.0F));
            shadowHeight = (int) a.getDimension(R.styleable.GAMapMarker_markerShadowHeight, com.dorvano.common.extensions.ViewExtensionsKtKt.dpToPx(this, 7.0F));
            markerWidth = (int) a.getDimension(R.styleable.GAMapMarker_markerWidth, com.dorvano.common.extensions.ViewExtensionsKtKt.dpToPx(this, 80.0F));
            markerHeight = (int) a.getDimension(R.styleable.GAMapMarker_markerHeight, com.dorvano.common.extensions.ViewExtensionsKtKt.dpToPx(this, 80.0F));
            srcDrawableId = a.getResourceId(R.styleable.GAMapMarker_srcDrawable, -1);
            shadowDrawableId = a.getResourceId(R.styleable.GAMapMarker_shadowDrawable, -1);
            addressPage = a.getBoolean(R.styleable.GAMapMarker_isAddressPage, false);
            a.recycle();
        }
    }

    /**
     * Adds the shadow first and then the container, each placed with a fresh ConstraintSet cloned
     * from the current layout. Side codes are ConstraintSet constants (3 top, 4 bottom, 6 start, 7
     * end), and target 0 is the parent.
     */
    public void initViews() {
        //shadow
        this.shadowView = new View(context);
        this.shadowView.setLayoutParams(new Constraints.LayoutParams(shadowWidth, shadowHeight));
        this.shadowView.setId(View.generateViewId());
        if (shadowDrawableId != -1) {
            final Drawable shadowDrawable = ContextCompat.getDrawable(context, shadowDrawableId);
            this.shadowView.setBackground(shadowDrawable);
        }
        this.addView(this.shadowView);
        final ConstraintSet fragmentParentConstraintsShadowContainer = new ConstraintSet();
        fragmentParentConstraintsShadowContainer.clone(this);
        // The shadow is pinned to the parent's bottom and centred horizontally through its start
        // and end constraints.
        fragmentParentConstraintsShadowContainer.connect(this.shadowView.getId(), 4, 0, 4, 0);
        fragmentParentConstraintsShadowContainer.connect(this.shadowView.getId(), 7, 0, 7, 0);
        fragmentParentConstraintsShadowContainer.connect(this.shadowView.getId(), 6, 0, 6, 0);
        fragmentParentConstraintsShadowContainer.applyTo(this);

        // Outside address-page mode the shadow starts GONE; show makes it visible again.
        if (!addressPage) {
            this.shadowView.setVisibility(View.GONE);
        }

        //container
        this.markerContainer = new ConstraintLayout(context);
        this.markerContainer.setId(View.generateViewId());

        //marker bg
        final ImageView markerBackground = new ImageView(context);
        markerBackground.setLayoutParams(new Constraints.LayoutParams(markerWidth, markerHeight));
        markerBackground.setId(View.generateViewId());
        // A value of -1 means no srcDrawable attribute was given, which leaves the background
        // empty.
        if (srcDrawableId != -1) {
            final Drawable srcDrawable = ContextCompat.getDrawable(context, srcDrawableId);
            markerBackground.setImageDrawable(srcDrawable);
        }

        //marker image
        this.markerImage = new ImageView(context);
        this.markerImage.setId(View.generateViewId());

        // Both children are attached before their ConstraintSets are cloned and applied below,
        // because applyTo works on the views present in the layout.
        this.addView(markerContainer);
        markerContainer.addView(markerBackground);
        markerContainer.addView(markerImage);

        //placeholder image until an emoji is set
        this.markerImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dummy_onboarding_3));

        final ConstraintSet fragmentParentConstraints = new ConstraintSet();
        fragmentParentConstraints.clone(this);
        // The container is centred in the parent on all four sides and wraps the background; in
        // address-page mode it gets a 15 px bottom margin.
        fragmentParentConstraints.connect(markerContainer.getId(), 4, 0, 4, addressPage ? 15 : 0);
        fragmentParentConstraints.connect(markerContainer.getId(), 7, 0, 7, 0);
        fragmentParentConstraints.connect(markerContainer.getId(), 6, 0, 6, 0);
        fragmentParentConstraints.connect(markerContainer.getId(), 3, 0, 3, 0);
        fragmentParentConstraints.constrainWidth(markerContainer.getId(), LayoutParams.WRAP_CONTENT);
        fragmentParentConstraints.constrainHeight(markerContainer.getId(), LayoutParams.WRAP_CONTENT);
        fragmentParentConstraints.applyTo(this);

        final ConstraintSet containerConstraints = new ConstraintSet();
        containerConstraints.clone(markerContainer);
        // The emoji is anchored to the background's edges. A width and height of 0 mean
        // match-constraint, which lets the 0.5 percent sizes below apply, and a vertical bias of
        // 0.57 places it slightly below centre.
        containerConstraints.connect(markerImage.getId(), 4, markerBackground.getId(), 3, 0);
        containerConstraints.connect(markerImage.getId(), 7, markerBackground.getId(), 7, 0);
        containerConstraints.connect(markerImage.getId(), 6, markerBackground.getId(), 6, 0);
        containerConstraints.connect(markerImage.getId(), 3, markerBackground.getId(), 4, 0);
        containerConstraints.setVerticalBias(markerImage.getId(), 0.57f);
        containerConstraints.constrainWidth(markerImage.getId(), 0);
        containerConstraints.constrainHeight(markerImage.getId(), 0);
        containerConstraints.constrainPercentWidth(markerImage.getId(), 0.5f); //marker emoji width
        containerConstraints.constrainPercentHeight(markerImage.getId(), 0.5f); //marker emoji height
        containerConstraints.applyTo(markerContainer);

        // Shifts the whole container down by 14% of markerHeight, for example 22.4 px for a 160 px
        // marker.
        markerContainer.setTranslationY(markerHeight * 0.14f);

        // Starts refreshAfterDelay on a new thread so the 100 ms wait does not block construction.
        new Thread(this::refreshAfterDelay).start();
    }

    /**
     * Reverses the lift; outside address-page mode the shadow ends INVISIBLE through the animation
     * listener.
     */
    public void hide() {
        animateVisibility(false);
    }

    /**
     * The shadow is made VISIBLE right after the animation starts, undoing either GONE from
     * initViews or INVISIBLE from hide.
     */
    public void show() {
        animateVisibility(true);
        shadowView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a container animation that scales about the top centre (pivot 0.5, 0) and translates
     * vertically by translationAmount, plus a shadow scale about its centre. Each lasts 100 ms and
     * uses fillAfter, so the end state stays drawn while the view properties themselves are
     * unchanged.
     */
    public void animateVisibility(boolean intoView) {
        AnimationSet containerSet = new AnimationSet(true);
        Animation scaleAnimation;
        TranslateAnimation translateAnimation;
        Animation shadowScaleAnimation;

        //true lifts the marker and grows the shadow, false puts them back
        if (intoView) {
            scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f);
            translateAnimation = new TranslateAnimation(0, 0, 0, translationAmount);
            shadowScaleAnimation = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            scaleAnimation = new ScaleAnimation(1.1f, 1f, 1.1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f);
            translateAnimation = new TranslateAnimation(0, 0, translationAmount, 0);
            shadowScaleAnimation = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // Only the hide path hides the shadow, and only after its shrink ends; the listener
            // fires only when the shadow animation is started, that is, outside address-page mode.
            shadowScaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    GAMapMarker.getShadowView(GAMapMarker.this).setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        containerSet.addAnimation(scaleAnimation);
        containerSet.addAnimation(translateAnimation);
        containerSet.setDuration(100);
        containerSet.setFillAfter(true);
        markerContainer.startAnimation(containerSet);

        // In address-page mode the shadow is not animated and keeps its current visibility.
        if (!this.addressPage) {
            shadowScaleAnimation.setDuration(100);
            shadowScaleAnimation.setFillAfter(true);
            shadowView.startAnimation(shadowScaleAnimation);
        }
    }
}
