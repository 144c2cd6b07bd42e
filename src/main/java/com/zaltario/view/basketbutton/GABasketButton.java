/*
 * A ConstraintLayout button that shows a service icon and a basket amount, and animates when the
 * amount appears, changes or clears. After the first layout, the layout-change listener builds the
 * slide-in and slide-out animations from the view's width. setBasketAmount decides between hiding
 * and handleNewAmount, which either slides the button in or collapses it to the icon width and
 * then widens it to fit the new text. The shared enabled flag is cleared while an animation runs,
 * so the click listener ignores taps until it ends. Clicks route to basketPageId through the
 * router callback, or fall back to the click listener with pageId.
 */
package com.zaltario.view.basketbutton;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.bumptech.glide.Glide;
import com.dorvano.core.designsystem.extensions.DimensionExtensionsKt;
import com.zaltario.R;
import com.zaltario.databinding.LayoutGabasketbuttonBinding;
import com.zaltario.extensions.ExceptionExtensionKt;

public class GABasketButton extends ConstraintLayout {

    public LayoutGabasketbuttonBinding binding;
    public String serviceIcon;
    /**
     * Starts empty, so the first non-empty amount takes the slide-in branch of handleNewAmount
     * rather than the resize branch.
     */
    public String basketAmount = "";
    /**
     * Chooses between the animated paths and the immediate paths in setBasketAmount and
     * handleNewAmount.
     */
    public boolean isOnScreen;
    /**
     * Cleared by animation start handlers and set again when they end or on the immediate paths;
     * the click listener returns early while it is false.
     */
    public boolean enabled = true;
    public int pageId = -1;
    /**
     * A value of -1 means no basket page, and the click listener then skips routing.
     */
    public int basketPageId = -1;
    public ButtonRouterCallback routerCallback;
    public GaBasketButtonClickListener gaClickListener;
    /**
     * Null until the first layout change, because they are built from getWidth() in
     * layoutChangeListener.
     */
    public TranslateAnimation showAnimation, hideAnimation;
    public ResizeWidthAnimation resizeAnimation, expandAnimation;
    public BasketVisibilityCallback visibilityCallback;
    public ConstraintSet constraintSet;
    /**
     * Size in pixels from the dimension resource; the collapse target and one term of the expanded
     * width.
     */
    public int iconSize;
    public TextPaint textPaint;
    /**
     * The click listener routes only when this is true and routerCallback is also non-null.
     */
    public boolean routingComponentsSet;

    public GABasketButton(Context context) {
        super(context);
        init(context);
    }

    public GABasketButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GABasketButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors funnel here; inflating with attachToRoot true adds the layout as this
     * view's children before the listeners are registered.
     */
    private void init(Context context) {
        binding = LayoutGabasketbuttonBinding.inflate(LayoutInflater.from(getContext()), this, true);
        constraintSet = new ConstraintSet();
        iconSize = (int) context.getResources().getDimension(R.dimen.gaBasketIconImageViewSize);
        setOnClickListener(buttonClickListener);
        addOnLayoutChangeListener(layoutChangeListener);
        // Strips the click action and clickable flag from this view's accessibility node, so
        // accessibility services get no click action from it even though a click listener is set.
        ViewCompat.setAccessibilityDelegate(this, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                AccessibilityNodeInfoCompat.AccessibilityActionCompat clickActionCompat = AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK;
                info.removeAction(clickActionCompat);
                info.setClickable(false);
            }
        });
    }

    /**
     * Glide loads the icon source into the icon view and shows ic_basket if loading fails; an
     * exception thrown by the call itself is handed to ignoreException.
     */
    public void setServiceWithIcon(String icon) {
        serviceIcon = icon;
        try {
            Glide.with(binding.iconImageView.getContext())
                    .load(serviceIcon)
                    .error(R.drawable.ic_basket)
                    .into(binding.iconImageView);
        } catch (Exception ignored) {
            ExceptionExtensionKt.ignoreException(ignored);
        }
    }

    public void setBasketVisibilityCallback(BasketVisibilityCallback basketVisibilityCallback) {
        visibilityCallback = basketVisibilityCallback;
    }

    /**
     * Copies each value from the data object, then starts loading its icon.
     */
    public void setData(BasketButtonData data) {
        basketPageId = data.getBasketScreenPageValue();
        pageId = data.getPageIdValue();
        isOnScreen = data.isOnScreenValue();
        enabled = data.isEnabledValue();
        setServiceWithIcon(data.getIconUrlValue());
    }

    public void setGaBasketButtonClickListener(GaBasketButtonClickListener ga) {
        gaClickListener = ga;
    }

    public void setIsOnScreen(boolean onScreen) {
        isOnScreen = onScreen;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
    }

    /**
     * Also sets the flag the click listener checks, so a null callback still leaves routing off.
     */
    public void setRoutingComponents(ButtonRouterCallback callback) {
        routingComponentsSet = true;
        routerCallback = callback;
    }

    public void setPageId(int pagePageId) {
        pageId = pagePageId;
    }

    public void setBasketPageId(int basketPagePageId) {
        basketPageId = basketPagePageId;
    }

    /**
     * Cases, using the stored amount: "" to "3" goes to handleNewAmount and slides in, "3" to "5"
     * goes to handleNewAmount and resizes, "5" to "" hides, and "5" to "5" only re-enables clicks.
     */
    public void setBasketAmount(String basketAmount) {
        // A null argument never equals a non-null stored value and counts as empty in
        // TextUtils.isEmpty, so it takes the hide branch.
        if (this.basketAmount != null && !this.basketAmount.equals(basketAmount)) { // check if same or new
            if (TextUtils.isEmpty(basketAmount)) {  // to be disappearing of button
                this.basketAmount = basketAmount;
                try {
                    if (isOnScreen) { // no need to excute animation if is not on screen.
                        // If this throws, for example before the animations exist, the catch block
                        // applies the same immediate hide as the off-screen branch.
                        startAnimation(hideAnimation); // slide out to the right
                    } else {
                        applyVisibility(View.INVISIBLE);
                        binding.amountTextView.setText(this.basketAmount);
                        Log.d("SEPET", "setBasketAmount 1: " + binding.amountTextView.getText().toString());
                        this.enabled = true;
                    }
                } catch (Exception e) {
                    applyVisibility(View.INVISIBLE);
                    binding.amountTextView.setText(this.basketAmount);
                    Log.d("SEPET", "setBasketAmount 2: " + binding.amountTextView.getText().toString());
                    this.enabled = true;
                }
            } else {
                handleNewAmount(basketAmount);
            }

        } else {
            // A null stored amount goes to handleNewAmount, where TextUtils.isEmpty treats it as
            // empty and takes the slide-in branch.
            if (this.basketAmount == null) {
                handleNewAmount(basketAmount);
            } else this.enabled = true;
        }

        // Uses the stored value; updateContentDescription skips empty amounts, so a hide keeps the
        // previous description.
        updateContentDescription(this.basketAmount);
    }

    /**
     * Branches on the previous amount: empty means the button appears, and non-empty means it
     * stays visible and is resized to the new text.
     */
    public final void handleNewAmount(final String basketAmount) {
        if (TextUtils.isEmpty(this.basketAmount)) {
            this.basketAmount = basketAmount;
            try {
                if (isOnScreen) { // no need to execute animation if it is not on screen.
                    setServiceWithIcon(serviceIcon);
                    startAnimation(showAnimation); // slide in from the right
                } else {
                    binding.amountTextView.setText(basketAmount);
                    Log.d("SEPET", "handleNewAmount 1: " + binding.amountTextView.getText().toString());
                    // Clone, change and apply must run in this order; constrainWidth on its own
                    // only edits the copy.
                    constraintSet.clone(this);
                    constraintSet.constrainWidth(getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
                    constraintSet.applyTo(this);
                    this.enabled = true;
                    applyVisibility(View.VISIBLE);
                }
            } catch (Exception ignored) {
                ExceptionExtensionKt.ignoreException(ignored);
                this.enabled = true;
                binding.amountTextView.setText(this.basketAmount);
                Log.d("SEPET", "handleNewAmount 2: " + binding.amountTextView.getText().toString());
                constraintSet.clone(this);
                constraintSet.constrainWidth(binding.buttonLayout.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
                constraintSet.applyTo(this);
                applyVisibility(View.VISIBLE);
            }
        } else {
            // Stored before the animation starts, so onAnimationEnd reads the latest amount even
            // if another update arrives while it runs.
            this.basketAmount = basketAmount;
            // resize to the icon width first, then to fit the icon and the new amount
            if (isOnScreen) {
                try {
                    // Step one collapses buttonLayout to the icon width over 200 ms, with clicks
                    // disabled from its start.
                    expandAnimation = new ResizeWidthAnimation(binding.buttonLayout, iconSize);
                    expandAnimation.setDuration(200);
                    expandAnimation.setInterpolator(new DecelerateInterpolator());
                    expandAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation){
                            enabled = false;
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            enabled = true;
                            binding.amountTextView.setText(GABasketButton.this.basketAmount);

                            // One dp converted to pixels, added as slack to the target width.
                            int extra = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                    1, getContext().getResources().getDisplayMetrics());
                            int textWidth = Math.round(getTextPaint().measureText(GABasketButton.this.basketAmount));

                            // Example: a 30 px text, 26 dp as 52 px, a 48 px icon and 2 px extra
                            // give a target width of 30 + 52 + 48 + 2 = 132 px.
                            textWidth = textWidth + DimensionExtensionsKt.getDpToPx(26);
                            resizeAnimation = new ResizeWidthAnimation(binding.buttonLayout, (textWidth + iconSize + extra));
                            resizeAnimation.setDuration(200);
                            resizeAnimation.setInterpolator(new DecelerateInterpolator());

                            // Fades the amount back in over 600 ms while the 200 ms resize plays.
                            ViewCompat.animate(binding.amountTextView)
                                    .alpha(1)
                                    .setDuration(600)
                                    .setInterpolator(new AccelerateInterpolator())
                                    .start();

                            binding.buttonLayout.startAnimation(resizeAnimation);
                            setServiceWithIcon(serviceIcon);

                            Log.d("SEPET", "onAnimationEnd: " + binding.amountTextView.getText().toString());
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    // Fades the old amount out in 40 ms so it is not seen squeezed during the
                    // collapse.
                    ViewCompat.animate(binding.amountTextView)
                            .alpha(0)
                            .setDuration(40)
                            .setInterpolator(new AccelerateInterpolator())
                            .start();

                    binding.buttonLayout.startAnimation(expandAnimation);

                } catch (Exception ignored) {
                    ExceptionExtensionKt.ignoreException(ignored);
                    constraintSet.clone(this);
                    constraintSet.constrainWidth(binding.buttonLayout.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
                    constraintSet.applyTo(this);
                    binding.amountTextView.setText(this.basketAmount);
                    Log.d("SEPET", "handleNewAmount exception: " + binding.amountTextView.getText().toString());
                    this.enabled = true;
                }
            } else {
                // Off screen, the text and width change at once with no animation, and clicks stay
                // enabled.
                constraintSet.clone(this);
                constraintSet.constrainWidth(binding.buttonLayout.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
                constraintSet.applyTo(this);
                binding.amountTextView.setText(this.basketAmount);
                Log.d("SEPET", "handleNewAmount else: " + binding.amountTextView.getText().toString());
                this.enabled = true;
            }
        }
    }

    /**
     * Builds the description as prefix, amount and suffix; when the accessibility prefix is null
     * it falls back to tb_basket_amount and appends the suffix only if that is non-null.
     */
    public final void updateContentDescription(String basketAmount) {
        if (!TextUtils.isEmpty(basketAmount)) {
            if (getContext().getString(R.string.tb_basket_amount_accessibility) != null) {
                binding.amountTextView.setContentDescription(getContext().getString(R.string.tb_basket_amount_accessibility) +
                        basketAmount + getContext().getString(R.string.tb_basket_amount_description));
            } else {
                String amountDescription = getContext().getString(R.string.tb_basket_amount) + basketAmount;
                if (getContext().getString(R.string.tb_basket_amount_description) != null) {
                    amountDescription += getContext().getString(R.string.tb_basket_amount_description);
                }
                binding.amountTextView.setContentDescription(amountDescription);
            }
        }
    }

    /**
     * Every visibility change in this class goes through here, so the callback sees the same value
     * passed to setVisibility.
     */
    public final void applyVisibility(int visibility) {
        setVisibility(visibility);
        if (visibilityCallback != null) {
            visibilityCallback.onVisibilityChanged(visibility);
        }
    }

    /**
     * Without routing set up, it reports pageId to the click listener if one is set, or logs and
     * does nothing.
     */
    public View.OnClickListener buttonClickListener = v -> {
        if (!enabled) return;
        if (!routingComponentsSet || routerCallback == null) {
            if (gaClickListener != null) {
                gaClickListener.onPageClick(pageId);
                return;
            }
            Log.d("BASKET_ERROR_TAG", "You might want to set routing components.");
            return;
        }
        IntentData intentData = new IntentData();
        intentData.setBackEnabled(true);
        // The IntentData allows back navigation and carries index 4; routing happens only when a
        // basket page id has been set.
        intentData.setIndex(4);
        if (basketPageId != -1) {
            routerCallback.routeToPage(basketPageId, intentData);
        }
    };

    /**
     * Removes itself on its first call, so both animations keep the width from the first layout;
     * later width changes do not rebuild them.
     */
    public OnLayoutChangeListener layoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            removeOnLayoutChangeListener(layoutChangeListener);

            // show button with new amount - slide in from the right.
            showAnimation = new TranslateAnimation(getWidth(), 0, 0, 0);
            showAnimation.setDuration(200);
            // Fill-before applies the offset start position before the first frame, so the button
            // does not flash at its final place.
            showAnimation.setFillBefore(true);
            showAnimation.setInterpolator(new DecelerateInterpolator());
            showAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    enabled = false;
                    binding.amountTextView.setText(basketAmount);
                    constraintSet.clone(GABasketButton.this);
                    constraintSet.constrainWidth(binding.buttonLayout.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
                    constraintSet.applyTo(GABasketButton.this);
                    applyVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    enabled = true;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            // hide button with old amount - slide out to the right.
            hideAnimation = new TranslateAnimation(0, getWidth(), 0, 0);
            hideAnimation.setDuration(200);
            hideAnimation.setInterpolator(new AccelerateInterpolator());
            hideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    applyVisibility(View.INVISIBLE);
                    binding.amountTextView.setText(basketAmount);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    };

    /**
     * A lazily created 13 dp, anti-aliased black paint used only to measure amount text for the
     * resize target; the measurement fits the shown text only if the text view uses a similar size
     * and font.
     */
    private TextPaint getTextPaint() {
        if (textPaint == null) {
            textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            float dp = 13;
            float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    dp, getContext().getResources().getDisplayMetrics());
            textPaint.setTextSize(pixels);
            textPaint.setColor(Color.BLACK);
        }

        return textPaint;
    }

    /**
     * Receives the View visibility constants passed to applyVisibility, such as VISIBLE or
     * INVISIBLE.
     */
    public interface BasketVisibilityCallback {
        void onVisibilityChanged(int newVisibility);
    }
}
