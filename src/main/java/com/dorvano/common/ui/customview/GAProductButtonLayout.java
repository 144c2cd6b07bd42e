/*
 * Builds a product quantity control in code inside a ConstraintLayout. It holds an increase
 * button, a count strip with the count text and a decrease button, and a mini progress square laid
 * over the count text. In vertical orientation only, a larger progress view sits over the increase
 * button. Orientation comes from XML attributes and must be read before init, because buildLayout
 * fixes the geometry once. Callers switch between the idle state, which enables clicks, and the
 * loading states, which disable them, and they show or hide the count strip from product counts;
 * clicks go to a GAProductButtonClickListener.
 */
package com.dorvano.common.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.transition.TransitionManager;

import com.dorvano.R;
import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.getirfood.domain.model.business.FoodProductBO;
import com.zaltario.view.GADrawBorderView;
import com.zaltario.view.GAMiniProgressView;

public class GAProductButtonLayout extends ConstraintLayout {

    public ImageView increaseButton;
    public ImageView decreaseButton;
    public LinearLayout countContainer;
    public LinearLayout miniProgressContainer;
    public GAMiniProgressView miniProgressBar;
    /**
     * Created only in vertical orientation and null otherwise, which is why every use is
     * null-checked.
     */
    public GAMiniProgressView progressView;
    public ConstraintSet constraintSet;

    /**
     * LinearLayout.VERTICAL or HORIZONTAL. Only buildLayout reads it, so changing it after
     * construction does not change the layout.
     */
    public int orientation = LinearLayout.VERTICAL;
    /**
     * When true, setCount(FoodProductBO) shows a trash icon instead of minus for a count of
     * exactly 1.
     */
    public boolean lastItemIconEnabled;

    public GAProductButtonClickListener buttonClickListener;

    /**
     * Optional border view animated alongside the count strip; every use is null-checked.
     */
    public GADrawBorderView drawBorderView;

    public TextView countText;

    /**
     * Kept as fields so showIdleState can reattach them after the loading states clear the
     * buttons' listeners; both do nothing until a buttonClickListener is set.
     */
    public OnClickListener increaseClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (buttonClickListener != null) {
                buttonClickListener.onIncreaseClick();
            }
        }
    };

    public OnClickListener decreaseClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (buttonClickListener != null) {
                buttonClickListener.onDecreaseClick();
            }
        }
    };

    public GAProductButtonLayout(Context context) {
        // No attributes here, so the layout is built vertical with the last-item icon off.
        super(context);
        init();
    }

    public GAProductButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before init because buildLayout uses orientation.
        readAttributes(context, attrs);
        init();
    }

    public GAProductButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        init();
    }

    public void init() {
        // showIdleState must follow buildLayout because it touches the views that buildLayout
        // creates.
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ga_product_button_background));
        buildLayout();
        showIdleState();
    }

    public void showWithAnimation() {
        if (drawBorderView != null) {
            drawBorderView.startDrawAnimation();
        }
        // The delayed transition must begin before the visibility change so that the change is
        // animated.
        TransitionManager.beginDelayedTransition(this);
        countContainer.setVisibility(VISIBLE);
    }

    public void showWithoutAnimation() {
        if (drawBorderView != null) {
            drawBorderView.drawWithoutAnimation();
        }
        countContainer.setVisibility(VISIBLE);
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Disables the control and drops both click listeners, so no clicks reach the listener until
     * showIdleState. With a count above zero the count text hides under the mini progress square.
     * With zero and an unanimated cell, the vertical layout swaps the increase button for
     * progressView, while the horizontal one changes nothing visible.
     */
    public void setLoadingState(int count, boolean productCellAnimated) {
        setEnabled(false);
        increaseButton.setOnClickListener(null);
        decreaseButton.setOnClickListener(null);

        if (count > 0) {
            if (progressView != null) {
                progressView.setVisibility(INVISIBLE);
            }
            increaseButton.setVisibility(VISIBLE);
            countText.setVisibility(INVISIBLE);
            miniProgressBar.setVisibility(VISIBLE);
            miniProgressContainer.setVisibility(VISIBLE);
        } else {
            if (!productCellAnimated) {
                if (progressView != null) {
                    progressView.setVisibility(VISIBLE);
                    increaseButton.setVisibility(INVISIBLE);
                }
            }
        }
    }

    public void setButtonClickListener(GAProductButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public void setButtonIconSize(int buttonIconSize) {
        // The same padding on all four sides shrinks each icon inside its fixed, constraint-sized
        // square.
        increaseButton.setPadding(buttonIconSize, buttonIconSize, buttonIconSize, buttonIconSize);
        decreaseButton.setPadding(buttonIconSize, buttonIconSize, buttonIconSize, buttonIconSize);
    }

    public void setContentDescriptions() {
        increaseButton.setContentDescription(getContext().getString(R.string.foodproduct_addToBasket));
        decreaseButton.setContentDescription(getContext().getString(R.string.tb_remove_from_basket));
        // Built from the count text at call time: for a count of 3 it is the product count string,
        // a space and 3. It is refreshed only when showIdleState runs.
        countText.setContentDescription(getContext().getString(R.string.tb_product_count) + " " + countText.getText());
    }

    public void setCountTextSize(float countTextSize) {
        // Size is taken in pixels, not scaled sp.
        countText.setTextSize(TypedValue.COMPLEX_UNIT_PX, countTextSize);
    }

    public void setGADrawBorderView(GADrawBorderView drawBorderView) {
        this.drawBorderView = drawBorderView;
    }

    /**
     * animated tells whether the count strip is already shown. For a positive count, false plays
     * the show animation and true shows the strip directly; for zero, true plays the hide
     * animation and false hides directly. The text changes only for a positive count.
     */
    public void setProductCount(int orderCount, boolean animated) {
        if (orderCount > 0) {
            countText.setText(String.valueOf(orderCount));
            if (!animated) {
                showWithAnimation();
            } else {
                showWithoutAnimation();
            }
        } else {
            if (animated) {
                hideWithAnimation();
            } else {
                hideWithoutAnimation();
            }
        }
    }

    /**
     * Shows the promo-applied amount from the badge info rather than the order count, but only
     * while the order count is positive. productCellAnimated picks the animation the same way as
     * in setProductCount.
     */
    public void setPromoAppliedCount(MarketProductBO product) {
        if (product.getOrderCount() > 0) {
            countText.setText(String.valueOf(product.getBadgeInfo().getPromoAppliedAmount()));
            if (!product.getProductCellAnimated()) {
                showWithAnimation();
            } else {
                showWithoutAnimation();
            }
        } else {
            if (product.getProductCellAnimated()) {
                hideWithAnimation();
            } else {
                hideWithoutAnimation();
            }
        }
    }

    /**
     * Same steps as setLoadingState, with the count taken from the product's order count.
     */
    public void setMarketProductLoading(MarketProductBO product) {
        setEnabled(false);
        increaseButton.setOnClickListener(null);
        decreaseButton.setOnClickListener(null);

        if (product.getOrderCount() > 0) {
            if (progressView != null) {
                progressView.setVisibility(INVISIBLE);
            }
            increaseButton.setVisibility(VISIBLE);
            countText.setVisibility(INVISIBLE);
            miniProgressBar.setVisibility(VISIBLE);
            miniProgressContainer.setVisibility(VISIBLE);
        } else {
            if (!product.getProductCellAnimated()) {
                if (progressView != null) {
                    progressView.setVisibility(VISIBLE);
                    increaseButton.setVisibility(INVISIBLE);
                }
            }
        }
    }

    /**
     * Same steps as setLoadingState, with the count taken from the food product's count.
     */
    public void setFoodProductLoading(FoodProductBO product) {
        setEnabled(false);
        increaseButton.setOnClickListener(null);
        decreaseButton.setOnClickListener(null);

        if (product.getCount() > 0) {
            if (progressView != null) {
                progressView.setVisibility(INVISIBLE);
            }
            increaseButton.setVisibility(VISIBLE);
            countText.setVisibility(INVISIBLE);
            miniProgressBar.setVisibility(VISIBLE);
            miniProgressContainer.setVisibility(VISIBLE);
        } else {
            if (!product.getProductCellAnimated()) {
                if (progressView != null) {
                    progressView.setVisibility(VISIBLE);
                    increaseButton.setVisibility(INVISIBLE);
                }
            }
        }
    }

    /**
     * Resets everything the loading states change: it re-enables the control, restores listeners
     * and descriptions, shows the increase button and count text, and removes the mini progress
     * square from layout.
     */
    public void showIdleState() {
        setEnabled(true);
        setContentDescriptions();
        increaseButton.setOnClickListener(increaseClickListener);
        decreaseButton.setOnClickListener(decreaseClickListener);

        if (progressView != null) {
            progressView.setVisibility(INVISIBLE);
        }
        increaseButton.setVisibility(VISIBLE);
        countText.setVisibility(VISIBLE);
        miniProgressBar.setVisibility(INVISIBLE);
        miniProgressContainer.setVisibility(GONE);
    }

    public void buildLayout() {
        // Cloned before any child is added; the ids set below get their constraints only when
        // applyTo runs at the end of this method.
        constraintSet = new ConstraintSet();

        constraintSet.clone(this);

        increaseButton = new ImageView(getContext());
        increaseButton.setId(R.id.gaproductbutton_increaseButton);
        increaseButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_plus_purple));

        constraintSet.connect(increaseButton.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        constraintSet.connect(increaseButton.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        String increaseButtonRatio;
        // Vertical: the button spans the full width at the top and its height equals its width.
        // Horizontal: it spans the full height at the end edge and its width equals its height.
        if (orientation == LinearLayout.VERTICAL) {
            constraintSet.connect(increaseButton.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            increaseButtonRatio = "H,1:1";
        } else {
            constraintSet.connect(increaseButton.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            increaseButtonRatio = "W,1:1";
        }
        constraintSet.constrainWidth(increaseButton.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.constrainHeight(increaseButton.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.setDimensionRatio(increaseButton.getId(), increaseButtonRatio);

        addView(increaseButton);

        if (orientation == LinearLayout.VERTICAL) {
            progressView = new GAMiniProgressView(getContext());
            progressView.setId(View.generateViewId());
            progressView.setProgressColor(ColorExtensionsKt.getPrimaryColor(getContext()));
            progressView.setOnClickListener(null);

            constraintSet.connect(progressView.getId(), ConstraintSet.TOP, increaseButton.getId(), ConstraintSet.TOP);
            constraintSet.connect(progressView.getId(), ConstraintSet.BOTTOM, increaseButton.getId(), ConstraintSet.BOTTOM);
            constraintSet.connect(progressView.getId(), ConstraintSet.START, increaseButton.getId(), ConstraintSet.START);
            constraintSet.connect(progressView.getId(), ConstraintSet.END, increaseButton.getId(), ConstraintSet.END);
            // Centred on the increase button, 60% of this layout's width, and square.
            constraintSet.constrainPercentWidth(progressView.getId(), .6f);
            constraintSet.constrainHeight(progressView.getId(), ConstraintSet.MATCH_CONSTRAINT);
            constraintSet.setDimensionRatio(progressView.getId(), "H,1:1");

            addView(progressView);
        }

        miniProgressContainer = new LinearLayout(getContext());
        miniProgressContainer.setId(View.generateViewId());
        miniProgressContainer.setBackgroundColor(ColorExtensionsKt.getPrimaryColor(getContext()));
        miniProgressContainer.setGravity(Gravity.CENTER);
        miniProgressContainer.setWeightSum(1);

        miniProgressBar = new GAMiniProgressView(getContext());
        miniProgressBar.setId(View.generateViewId());
        miniProgressBar.setProgressColor(ColorExtensionsKt.getOnPrimaryColor(getContext()));

        countContainer = new LinearLayout(getContext());
        countContainer.setId(View.generateViewId());
        if (orientation == LinearLayout.VERTICAL) {
            countContainer.setOrientation(LinearLayout.VERTICAL);
        } else {
            countContainer.setOrientation(LinearLayout.HORIZONTAL);
        }
        // A weight sum of 2 with two children of weight 1 splits the strip into two equal halves.
        countContainer.setWeightSum(2);

        String countContainerRatio;
        String miniProgressContainerRatio;
        LinearLayout.LayoutParams miniProgressBarParams;
        if (orientation == LinearLayout.VERTICAL) {
            // Target 0 is ConstraintSet.PARENT_ID, so the strip spans the parent's width just
            // under the increase button.
            constraintSet.connect(countContainer.getId(), ConstraintSet.START, 0, ConstraintSet.START);
            constraintSet.connect(countContainer.getId(), ConstraintSet.END, 0, ConstraintSet.END);
            constraintSet.connect(countContainer.getId(), ConstraintSet.TOP, increaseButton.getId(), ConstraintSet.BOTTOM);

            constraintSet.connect(miniProgressContainer.getId(), ConstraintSet.START, 0, ConstraintSet.START);
            constraintSet.connect(miniProgressContainer.getId(), ConstraintSet.END, 0, ConstraintSet.END);
            constraintSet.connect(miniProgressContainer.getId(), ConstraintSet.TOP, increaseButton.getId(), ConstraintSet.BOTTOM);

            // H,1:2 makes the strip twice as tall as it is wide, so its stacked halves are each
            // square; in horizontal, W,2:1 makes it twice as wide as tall. The square mini
            // progress container, anchored to the same edge, therefore covers exactly the half
            // next to the increase button, where the count text sits.
            countContainerRatio = "H,1:2";
            miniProgressContainerRatio = "H,1:1";
            miniProgressBarParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        } else {
            constraintSet.connect(countContainer.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.connect(countContainer.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            constraintSet.connect(countContainer.getId(), ConstraintSet.END, increaseButton.getId(), ConstraintSet.START);

            constraintSet.connect(miniProgressContainer.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.connect(miniProgressContainer.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            constraintSet.connect(miniProgressContainer.getId(), ConstraintSet.END, increaseButton.getId(), ConstraintSet.START);

            countContainerRatio = "W,2:1";
            miniProgressContainerRatio = "W,1:1";
            miniProgressBarParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        }
        // Weight 0.6 of the container's sum of 1 makes the progress bar 60% of the square's width,
        // centred by gravity.
        miniProgressBarParams.weight = 0.6f;
        constraintSet.constrainHeight(countContainer.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.constrainWidth(countContainer.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.setDimensionRatio(countContainer.getId(), countContainerRatio);
        addView(countContainer);

        constraintSet.constrainHeight(miniProgressContainer.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.constrainWidth(miniProgressContainer.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.setDimensionRatio(miniProgressContainer.getId(), miniProgressContainerRatio);
        addView(miniProgressContainer);

        miniProgressBar.setLayoutParams(miniProgressBarParams);
        miniProgressContainer.addView(miniProgressBar);

        LinearLayout.LayoutParams countTextParams;
        if (orientation == LinearLayout.VERTICAL) {
            // One params object is shared by the count text and the decrease button, giving each
            // weight 1 along the strip's axis.
            countTextParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
            countTextParams.weight = 1;
        } else {
            countTextParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            countTextParams.weight = 1;
        }

        countText = new TextView(getContext());
        countText.setId(R.id.gaproductbutton_countTextView);
        countText.setLayoutParams(countTextParams);
        countText.setBackgroundColor(ColorExtensionsKt.getPrimaryColor(getContext()));
        countText.setGravity(Gravity.CENTER);
        countText.setTextColor(ColorExtensionsKt.getOnPrimaryColor(getContext()));
        countText.setTypeface(countText.getTypeface(), Typeface.BOLD);
        // Clickable, so taps on the count text are consumed by it rather than passing to views
        // beneath.
        countText.setClickable(true);

        decreaseButton = new ImageView(getContext());
        decreaseButton.setId(R.id.gaproductbutton_decreaseButton);
        decreaseButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_minus_purple));
        decreaseButton.setLayoutParams(countTextParams);

        // Child order puts the count text beside the increase button in both orientations: first,
        // below it, when vertical, and last, to its left, when horizontal.
        if (orientation == LinearLayout.VERTICAL) {
            countContainer.addView(countText);
            countContainer.addView(decreaseButton);
        } else {
            countContainer.addView(decreaseButton);
            countContainer.addView(countText);
        }

        // All constraints take effect here, after every child has been added.
        constraintSet.applyTo(this);

        // The strip starts hidden; showWithAnimation or showWithoutAnimation reveals it.
        countContainer.setVisibility(GONE);
    }

    public void readAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            // Missing attributes fall back to vertical and false; the TypedArray is recycled once
            // read.
            TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.GAProductButtonLayout);
            orientation = a.getInteger(R.styleable.GAProductButtonLayout_buttonLayoutOrientation, LinearLayout.VERTICAL);
            lastItemIconEnabled = a.getBoolean(R.styleable.GAProductButtonLayout_isLastItemIconEnabled, false);
            a.recycle();
        }
    }

    /**
     * Mirror of showWithAnimation: the border delete animation runs, then the strip collapses with
     * a transition.
     */
    public void hideWithAnimation() {
        if (drawBorderView != null) {
            drawBorderView.startDeleteAnimation();
        }
        TransitionManager.beginDelayedTransition(this);
        countContainer.setVisibility(GONE);
    }

    public void hideWithoutAnimation() {
        if (drawBorderView != null) {
            drawBorderView.deleteWithoutAnimation();
        }
        countContainer.setVisibility(GONE);
    }

    /**
     * Same rules as setProductCount, using the order count and productCellAnimated; this overload
     * leaves the flag unchanged.
     */
    public void setCount(MarketProductBO product) {
        if (product.getOrderCount() > 0) {
            countText.setText(String.valueOf(product.getOrderCount()));
            if (!product.getProductCellAnimated()) {
                showWithAnimation();
            } else {
                showWithoutAnimation();
            }
        } else {
            if (product.getProductCellAnimated()) {
                hideWithAnimation();
            } else {
                hideWithoutAnimation();
            }
        }
    }

    public void setCount(FoodProductBO product) {
        if (product.getCount() > 0) {
            countText.setText(String.valueOf(product.getCount()));
            // With the last-item option, a count of 1 shows a trash icon on the decrease button;
            // any other positive count restores the minus icon.
            if (lastItemIconEnabled && product.getCount() == 1) {
                decreaseButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_trash_can_purple));
            } else {
                decreaseButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_minus_purple));
            }
            // Flips productCellAnimated so each show and hide animation plays once. From a fresh
            // product, counts 1, 2, 0 give: 1 animates in and sets the flag, 2 shows directly, 0
            // animates out and clears the flag.
            if (!product.getProductCellAnimated()) {
                product.setProductCellAnimated(true);
                showWithAnimation();
            } else {
                showWithoutAnimation();
            }
        } else {
            if (product.getProductCellAnimated()) {
                product.setProductCellAnimated(false);
                hideWithAnimation();
            } else {
                hideWithoutAnimation();
            }
        }
    }

    /**
     * Called only from the click listeners that showIdleState attaches, so loading states mute it.
     */
    public interface GAProductButtonClickListener {
        void onIncreaseClick();

        void onDecreaseClick();
    }

}
