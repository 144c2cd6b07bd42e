/*
 * Shows a five-star rating control built from an inflated layout with five star views and five
 * overlay views. Each star and overlay is tagged with its position, 1 to 5, and all ten share one
 * click listener. A click stores the tag as the rate, notifies the listener, then updates the
 * stars. updateStars activates every star whose tag is at or below the rate and deactivates the
 * rest, playing a scale animation only when a star's state changes.
 */
package com.zaltario.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import com.zaltario.databinding.LayoutRatebarBinding;

import java.util.ArrayList;

public class GARateBar extends LinearLayout {

    /**
     * These are parallel lists: index i holds the star and the overlay tagged i+1, and updateStars
     * relies on that pairing.
     */
    public ArrayList stars, starOverlays;

    public RateListener rateListener;

    public interface RateListener {
        void onRateChanged(int rate);
    }

    /**
     * This is a field initializer, so it exists before the constructors call initViews, which
     * attaches it to the views.
     */
    public OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (enabled) {
                // The star and the overlay at one position carry the same tag, so tapping either
                // one gives the same rate, for example 3 for the third pair.
                rate = (Integer) v.getTag();
                if (rateListener != null) {
                    rateListener.onRateChanged(rate);
                }
                updateStars();
            }
        }
    };
    public int rate = 0;
    /**
     * Scales from 1 to 1.1 around the view's center. initViews sets fill-after so the star stays
     * enlarged. Both animation objects are shared by all five stars.
     */
    public ScaleAnimation activateAnimation = new ScaleAnimation(1, 1.1F, 1, 1.1F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    public ScaleAnimation deactivateAnimation = new ScaleAnimation(1.1F, 1, 1.1F, 1, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    /**
     * This flag gates only the click handling. setEnabled stores it without calling the
     * superclass, so views still receive clicks but ignore them.
     */
    public boolean enabled = true;
    public LayoutRatebarBinding binding;

    public GARateBar(Context context) {
        super(context);
        initViews();
    }

    public GARateBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GARateBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void hideStarOverlays() {
        binding.rateText1.setVisibility(GONE);
        binding.rateText2.setVisibility(GONE);
        binding.rateText3.setVisibility(GONE);
        binding.rateText4.setVisibility(GONE);
        binding.rateText5.setVisibility(GONE);
    }

    public int getRate() {
        return rate;
    }

    public final void initViews() {
        // Passing true attaches the inflated layout to this LinearLayout.
        binding = LayoutRatebarBinding.inflate(LayoutInflater.from(getContext()), this, true);

        View star1 = binding.rateStar1;
        View star2 = binding.rateStar2;
        View star3 = binding.rateStar3;
        View star4 = binding.rateStar4;
        View star5 = binding.rateStar5;
        View overlay1 = binding.rateText1;
        View overlay2 = binding.rateText2;
        View overlay3 = binding.rateText3;
        View overlay4 = binding.rateText4;
        View overlay5 = binding.rateText5;

        this.stars = new ArrayList();
        this.starOverlays = new ArrayList();

        // The tags are the rating values themselves, and updateStars compares them with the rate.
        star1.setTag(1);
        star2.setTag(2);
        star3.setTag(3);
        star4.setTag(4);
        star5.setTag(5);
        overlay1.setTag(1);
        overlay2.setTag(2);
        overlay3.setTag(3);
        overlay4.setTag(4);
        overlay5.setTag(5);

        star1.setOnClickListener(this.clickListener);
        star2.setOnClickListener(this.clickListener);
        star3.setOnClickListener(this.clickListener);
        star4.setOnClickListener(this.clickListener);
        star5.setOnClickListener(this.clickListener);
        overlay1.setOnClickListener(this.clickListener);
        overlay2.setOnClickListener(this.clickListener);
        overlay3.setOnClickListener(this.clickListener);
        overlay4.setOnClickListener(this.clickListener);
        overlay5.setOnClickListener(this.clickListener);

        this.stars.add(star1);
        this.stars.add(star2);
        this.stars.add(star3);
        this.stars.add(star4);
        this.stars.add(star5);
        this.starOverlays.add(overlay1);
        this.starOverlays.add(overlay2);
        this.starOverlays.add(overlay3);
        this.starOverlays.add(overlay4);
        this.starOverlays.add(overlay5);

        this.activateAnimation.setFillAfter(true);
        this.deactivateAnimation.setFillAfter(true);
    }


    /**
     * Unlike a click, this does not notify rateListener. A rate of 0 or below deactivates every
     * star, and a rate of 5 or above activates all of them.
     */
    public void setRate(int rate) {
        this.rate = rate;
        updateStars();
    }

    public final void updateStars() {
        for (int i = 0; i < stars.size(); i++) {
            // With rate 3, stars tagged 1–3 end up activated and stars 4–5 deactivated.
            if ((Integer) ((View) stars.get(i)).getTag() <= rate) {
                // The animation runs only when the state flips, so repeated updates with the same
                // rate don't replay it.
                if (!((View) stars.get(i)).isActivated()) {
                    ((View) stars.get(i)).startAnimation(activateAnimation);
                    ((View) stars.get(i)).setActivated(true);
                    ((View) starOverlays.get(i)).setActivated(true);
                }
            } else {
                if (((View) stars.get(i)).isActivated()) {
                    ((View) stars.get(i)).startAnimation(deactivateAnimation);
                    ((View) stars.get(i)).setActivated(false);
                    ((View) starOverlays.get(i)).setActivated(false);
                }
            }
        }
    }

    public void setRateListener(RateListener listener) {
        rateListener = listener;
    }

    public void showStarOverlays() {
        binding.rateText1.setVisibility(VISIBLE);
        binding.rateText2.setVisibility(VISIBLE);
        binding.rateText3.setVisibility(VISIBLE);
        binding.rateText4.setVisibility(VISIBLE);
        binding.rateText5.setVisibility(VISIBLE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
