/*
 * Builds a product quantity control in code: a plus button, and a counter container holding the
 * count text and a minus button that is revealed or hidden as the product's basket count changes.
 * The orientation attribute is read before the children are built and picks between a vertical
 * stack below the plus button and a horizontal row to its left; one ConstraintSet positions the
 * direct children and is applied once. setCount drives visibility from a FoodProductBO and records
 * on the product whether the counter is showing. applyProductState and resetState switch between a
 * disabled, spinner-showing state and the normal clickable state. Clicks are forwarded to an
 * optional GAProductButtonClickListener, and an optional GADrawBorderView draws or removes its
 * border in step with the counter.
 */
package com.dorvano.food.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.transition.TransitionManager;

import com.dorvano.R;
import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;
import com.dorvano.getirfood.domain.model.business.FoodProductBO;
import com.zaltario.view.GADrawBorderView;
import com.zaltario.view.GAMiniProgressView;

/**
 * <h3>GAFoodProductButtonLayout</h3>
 * <p>
 * Custom view with increase and decrease buttons and the product count
 */
public class GAFoodProductButtonLayout extends ConstraintLayout {

    //region Variables

    public GAProductButtonClickListener clickListener;
    /**
     * A value of 1 selects the vertical arrangement and any other value selects the horizontal
     * one; the constructor without attributes keeps 1.
     */
    public int orientation = 1;

    public LinearLayout counterContainer;
    public ImageView increaseButton;
    public ImageView decreaseButton;
    public TextView countTextView;
    public GAMiniProgressView miniProgressView;
    public LinearLayout progressContainer;
    public GAMiniProgressView innerProgressView;
    public GADrawBorderView drawBorderView;
    /**
     * Created in buildLayout by cloning this layout, then filled with the constraints of each
     * child as it is created.
     */
    public ConstraintSet constraintSet;

    //endregion

    //region Constructors

    public GAFoodProductButtonLayout(Context context) {
        super(context);

        // The click listener fields are initialised before this constructor body runs, so
        // resetState inside initialize attaches non-null listeners.
        initialize();
    }

    public GAFoodProductButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes must be read before initialize, because buildLayout branches on orientation.
        readAttributes(context, attrs);
        initialize();
    }

    public GAFoodProductButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
        initialize();
    }

    //endregion

    //region Public Methods

    public void applyProductState(FoodProductBO product) {
        // disable the buttons
        setEnabled(false);
        // Disabling a ViewGroup does not disable its children, so the listeners are removed as
        // well to stop taps on the buttons.
        increaseButton.setOnClickListener(null);
        decreaseButton.setOnClickListener(null);

        // With a count, the inner spinner replaces the count text inside the progress container
        // that covers the count cell. Without a count, and while the counter is not showing, the
        // mini spinner replaces the plus icon; this happens only in the vertical layout, where
        // miniProgressView exists.
        if (product.getCount() > 0) {
            // item is in the basket
            if (miniProgressView != null) {
                miniProgressView.setVisibility(View.INVISIBLE);
            }
            increaseButton.setVisibility(View.VISIBLE);
            countTextView.setVisibility(View.INVISIBLE);
            innerProgressView.setVisibility(View.VISIBLE);
            progressContainer.setVisibility(View.VISIBLE);
        } else if (!product.getProductCellAnimated()) {
            if (miniProgressView != null) {
                miniProgressView.setVisibility(View.VISIBLE);
                increaseButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setButtonClickListener(GAProductButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setButtonIconSize(int padding) {
        increaseButton.setPadding(padding, padding, padding, padding);
        decreaseButton.setPadding(padding, padding, padding, padding);
    }

    public void setContentDescriptions() {
        increaseButton.setContentDescription(getContext().getString(R.string.foodproduct_addToBasket));
        decreaseButton.setContentDescription(getContext().getString(R.string.tb_remove_from_basket));
        // The count description is built from the text at call time, and setCount does not rebuild
        // it.
        countTextView.setContentDescription(getContext().getString(R.string.tb_product_count) + " " + countTextView.getText());
    }

    /**
     * The product's animated flag records whether the counter is visible, and only a change of
     * that state animates. E.g. a count change from 0 to 1 with the flag false sets the flag and
     * animates in; a later change to 2 finds the flag true and shows without animation; a change
     * to 0 clears the flag and animates out.
     */
    public void setCount(FoodProductBO product) {
        if (product.getCount() > 0) {
            countTextView.setText(String.valueOf(product.getCount()));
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

    public void setCountTextSize(float size) {
        countTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Optional; when it is null, the show and hide methods only change the counter's visibility.
     */
    public void setGADrawBorderView(GADrawBorderView drawBorderView) {
        this.drawBorderView = drawBorderView;
    }

    /**
     * Undoes applyProductState: re-enables the layout, reattaches the listeners and hides both
     * spinners, with the progress container set to GONE rather than INVISIBLE.
     */
    public void resetState() {
        setEnabled(true);
        setContentDescriptions();
        increaseButton.setOnClickListener(increaseClickListener);
        decreaseButton.setOnClickListener(decreaseClickListener);
        if (miniProgressView != null) {
            miniProgressView.setVisibility(View.INVISIBLE);
        }
        increaseButton.setVisibility(View.VISIBLE);
        countTextView.setVisibility(View.VISIBLE);
        innerProgressView.setVisibility(View.INVISIBLE);
        progressContainer.setVisibility(View.GONE);
    }

    public void buildLayout() {
        // The set is filled as each child is created, and applyTo runs only after all children are
        // added, because it affects only the children present when it is applied.
        constraintSet = new ConstraintSet();
        constraintSet.clone(this);

        // increase button
        increaseButton = new ImageView(getContext());
        increaseButton.setId(R.id.gaproductbutton_increaseButton);
        increaseButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_plus_purple));
        constraintSet.connect(increaseButton.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        constraintSet.connect(increaseButton.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        // Ratio strings give width:height, and the leading letter names the side computed from the
        // other. In the vertical layout the width follows the parent and the height is derived; in
        // the horizontal layout the height follows the parent and the width is derived.
        String mainAxis = "W,1:1";
        String shortAxis = "W,1:1";
        if (orientation == 1) {
            mainAxis = "H,1:1";
            shortAxis = "H,1:1";
            constraintSet.connect(increaseButton.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        } else {
            constraintSet.connect(increaseButton.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        }
        // A size of zero means match-constraints, which lets the ratio size the button.
        constraintSet.constrainWidth(increaseButton.getId(), 0);
        constraintSet.constrainHeight(increaseButton.getId(), 0);
        constraintSet.setDimensionRatio(increaseButton.getId(), mainAxis);
        addView(increaseButton);

        // progress mini view
        if (orientation == 1) {
            miniProgressView = new GAMiniProgressView(getContext());
            miniProgressView.setId(View.generateViewId());
            miniProgressView.setProgressColor(ColorExtensionsKt.getPrimaryColor(getContext()));
            constraintSet.connect(miniProgressView.getId(), ConstraintSet.TOP, increaseButton.getId(), ConstraintSet.TOP);
            constraintSet.connect(miniProgressView.getId(), ConstraintSet.BOTTOM, increaseButton.getId(), ConstraintSet.BOTTOM);
            constraintSet.connect(miniProgressView.getId(), ConstraintSet.START, increaseButton.getId(), ConstraintSet.START);
            constraintSet.connect(miniProgressView.getId(), ConstraintSet.END, increaseButton.getId(), ConstraintSet.END);
            // 60% of the parent width, centred on the plus button; the ratio keeps it square.
            constraintSet.constrainPercentWidth(miniProgressView.getId(), 0.6f);
            constraintSet.constrainHeight(miniProgressView.getId(), 0);
            constraintSet.setDimensionRatio(miniProgressView.getId(), mainAxis);
            addView(miniProgressView);
        }

        progressContainer = new LinearLayout(getContext());
        progressContainer.setId(View.generateViewId());
        progressContainer.setBackgroundColor(ColorExtensionsKt.getPrimaryColor(getContext()));
        progressContainer.setGravity(Gravity.CENTER);
        // A weight sum of 1 against the inner spinner's weight of 0.6 makes the spinner 60% of the
        // container's width, e.g. 24px in a 40px container.
        progressContainer.setWeightSum(1f);

        innerProgressView = new GAMiniProgressView(getContext());
        innerProgressView.setId(View.generateViewId());
        innerProgressView.setProgressColor(ColorExtensionsKt.getOnPrimaryDarkColor(getContext()));

        // main container
        counterContainer = new LinearLayout(getContext());
        counterContainer.setId(View.generateViewId());
        if (orientation == 1) {
            // layout container
            counterContainer.setOrientation(LinearLayout.VERTICAL);
        } else {
            counterContainer.setOrientation(LinearLayout.HORIZONTAL);
        }
        // A sum of 2 against two children of weight 1 splits the counter into equal halves for the
        // count cell and the minus cell.
        counterContainer.setWeightSum(2f);

        LinearLayout.LayoutParams counterContainerLayoutParams;
        if (orientation == 1) {
            constraintSet.connect(counterContainer.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(counterContainer.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.connect(counterContainer.getId(), ConstraintSet.TOP, increaseButton.getId(), ConstraintSet.BOTTOM);

            constraintSet.connect(progressContainer.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(progressContainer.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.connect(progressContainer.getId(), ConstraintSet.TOP, increaseButton.getId(), ConstraintSet.BOTTOM);

            // These params are never set on counterContainer; they go to innerProgressView further
            // down.
            counterContainerLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            counterContainerLayoutParams.weight = 0.6f;
            // H,1:2 makes the counter as wide as the parent and twice as tall, which gives one
            // square per cell.
            mainAxis = "H,1:2";
        } else {
            constraintSet.connect(counterContainer.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.connect(counterContainer.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            constraintSet.connect(counterContainer.getId(), ConstraintSet.END, increaseButton.getId(), ConstraintSet.START);

            constraintSet.connect(progressContainer.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.connect(progressContainer.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            constraintSet.connect(progressContainer.getId(), ConstraintSet.END, increaseButton.getId(), ConstraintSet.START);

            counterContainerLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            counterContainerLayoutParams.weight = 0.6f;
            // W,2:1 makes the counter twice as wide as the layout is tall, while the progress
            // container stays square.
            mainAxis = "W,2:1";
            shortAxis = "W,1:1";
        }

        // Vertical example: a 40px-wide parent gives a 40×40 plus button, then a 40×80 counter
        // below it split into two 40×40 cells, with the 40×40 progress container over the upper
        // cell.
        constraintSet.constrainHeight(counterContainer.getId(), 0);
        constraintSet.constrainWidth(counterContainer.getId(), 0);
        constraintSet.setDimensionRatio(counterContainer.getId(), mainAxis);
        addView(counterContainer);

        constraintSet.constrainHeight(progressContainer.getId(), 0);
        constraintSet.constrainWidth(progressContainer.getId(), 0);
        constraintSet.setDimensionRatio(progressContainer.getId(), shortAxis);
        // Added after the counter, so it draws above the counter and covers the count cell next to
        // the plus button while a spinner shows.
        addView(progressContainer);

        // progress inner view
        innerProgressView.setLayoutParams(counterContainerLayoutParams);
        progressContainer.addView(innerProgressView);

        // real elements of the custom view
        // size and weight parameters of these views changes for layout orientation
        LinearLayout.LayoutParams elementsWeightedLayoutParams;
        // The weighted axis follows the container's orientation: height in the vertical stack and
        // width in the horizontal row.
        if (orientation == 1) {
            elementsWeightedLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            elementsWeightedLayoutParams.weight = 1f;
        } else {
            elementsWeightedLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            elementsWeightedLayoutParams.weight = 1f;
        }

        // decrease button
        decreaseButton = new ImageView(getContext());
        decreaseButton.setId(R.id.gaproductbutton_decreaseButton);
        decreaseButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_minus_purple));
        // decreaseButton and countTextView share this single params instance.
        decreaseButton.setLayoutParams(elementsWeightedLayoutParams);

        // count text view
        countTextView = new TextView(getContext());
        countTextView.setId(R.id.gaproductbutton_countTextView);
        countTextView.setLayoutParams(elementsWeightedLayoutParams);
        countTextView.setBackgroundColor(ColorExtensionsKt.getPrimaryColor(getContext()));
        countTextView.setGravity(Gravity.CENTER);
        countTextView.setTextColor(ColorExtensionsKt.getOnPrimaryDarkColor(getContext()));
        countTextView.setTypeface(countTextView.getTypeface(), Typeface.BOLD);
        // Because the count cell is clickable even without a listener, it consumes taps so they do
        // not reach this layout.
        countTextView.setClickable(true);

        // In the vertical order the count sits directly under the plus button; in the horizontal
        // order the minus cell comes first, so the count again sits next to the plus button.
        if (orientation == 1) {
            counterContainer.addView(countTextView);
            counterContainer.addView(decreaseButton);
        } else {
            counterContainer.addView(decreaseButton);
            counterContainer.addView(countTextView);
        }

        // Applied only after every child has been added, so that all constraints reach their
        // views; the counter then starts hidden until setCount reveals it.
        constraintSet.applyTo(this);

        // hide the layout
        counterContainer.setVisibility(View.GONE);
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GAProductButtonLayout);
            // A missing attribute falls back to 1, the vertical layout.
            orientation = typedArray.getInteger(R.styleable.GAProductButtonLayout_buttonLayoutOrientation, 1);
            typedArray.recycle();
        }
    }

    public int getOrientation() {
        return orientation;
    }

    //endregion

    //region ButtonClick Listeners

    public OnClickListener increaseClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps are dropped while no listener is set.
            if (clickListener != null) {
                clickListener.onIncrease();
            }
        }
    };
    public OnClickListener decreaseClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onDecrease();
            }
        }
    };

    //endregion

    //region Class Methods

    public void hideWithAnimation() {
        if (drawBorderView != null) {
            drawBorderView.startDeleteAnimation();
        }
        
        // Captures the current layout so that the visibility change below is animated, while the
        // border's delete animation runs alongside it.
        TransitionManager.beginDelayedTransition(this);
        counterContainer.setVisibility(View.GONE);
    }

    public void hideWithoutAnimation() {
        if (drawBorderView != null) {
            drawBorderView.deleteWithoutAnimation();
        }
        counterContainer.setVisibility(View.GONE);
    }

    public void initialize() {
        // The background is set before the children are built; resetState then leaves the layout
        // enabled, with the counter still hidden by buildLayout.
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ga_product_button_background));
        buildLayout();
        resetState();
    }

    public void showWithAnimation() {
        if (drawBorderView != null) {
            drawBorderView.startDrawAnimation();
        }
        TransitionManager.beginDelayedTransition(this);
        counterContainer.setVisibility(View.VISIBLE);
    }

    public void showWithoutAnimation() {
        if (drawBorderView != null) {
            drawBorderView.drawWithoutAnimation();
        }
        counterContainer.setVisibility(View.VISIBLE);
    }

    //endregion

    //region Button Click Listener

    public interface GAProductButtonClickListener {
        void onDecrease();

        void onIncrease();
    }

    //endregion
}
