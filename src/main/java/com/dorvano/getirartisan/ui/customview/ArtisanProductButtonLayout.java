/*
 * Builds a compact add-to-basket control: a plus button, and a count panel holding a count label
 * and a minus button, both laid out in code for a vertical or horizontal orientation. Constructors
 * read the orientation attribute first, then initializeView creates the children, applies their
 * constraints and puts the control in its idle, clickable state. Callers bind a product through
 * one of the setCount overloads, which show or hide the count panel and use a flag on the product
 * model so each show or hide animates only once. updateLoadingState or refreshLoadingState
 * detaches the click handlers and shows spinners, and resetButtons restores the idle state. Taps
 * are forwarded to an optional ArtisanProductButtonClickListener.
 */
package com.dorvano.getirartisan.ui.customview;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.transition.TransitionManager;

import com.dorvano.R;
import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel;
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData;
import com.dorvano.local.common.model.product.ArtisanProductBO;
import com.zaltario.view.GADrawBorderView;
import com.zaltario.view.GAMiniProgressView;

/**
 * The children exist only after buildChildViews has run from the constructor, so every public
 * method assumes a constructed instance.
 */
public class ArtisanProductButtonLayout extends ConstraintLayout {

    /**
     * Lies outside the count panel, so it stays visible while the panel is hidden. Its id comes
     * from resources, so every instance of this layout uses the same id.
     */
    public ImageView increaseButton;
    public ImageView decreaseButton;
    /**
     * Holds countTextView and decreaseButton. It starts GONE and only the show and hide methods
     * change its visibility, which refreshLoadingState reads to choose its branch.
     */
    public LinearLayout countContainer;
    public TextView countTextView;
    /**
     * A square overlay with a spinner, placed over the count label's cell in both orientations, so
     * it hides the number while an update is pending.
     */
    public LinearLayout loadingContainer;
    /**
     * Created only in vertical orientation, so it stays null in horizontal layouts and every use
     * checks it.
     */
    public GAMiniProgressView increaseProgressView;
    public GAMiniProgressView loadingProgressView;
    /**
     * Optional border view supplied from outside through setGADrawBorderView. Show and hide calls
     * do nothing to it while it is null.
     */
    public GADrawBorderView drawBorderView;
    public ConstraintSet constraintSet;
    /**
     * Uses LinearLayout's constants, 1 for VERTICAL and 0 for HORIZONTAL, so the default is
     * vertical. It must be set before buildChildViews runs, because that method branches on it.
     */
    public int orientation = 1;
    public ArtisanProductButtonClickListener buttonClickListener;

    /**
     * Does not read attributes, so a view created in code is always vertical.
     */
    public ArtisanProductButtonLayout(@NonNull Context context) {
        super(context);
        initializeView();
    }

    public ArtisanProductButtonLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Must run before initializeView, since the orientation it reads decides how the children
        // are built.
        readAttributes(context, attrs);
        initializeView();
    }

    public ArtisanProductButtonLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initializeView();
    }


    /**
     * Disables the control and detaches both click handlers before choosing what to show. A
     * positive type shows the overlay spinner in place of the count text. Otherwise, in vertical
     * layouts with isEnable false, a spinner replaces the plus icon. With isEnable true and type
     * zero or less, only the disabling happens, and resetButtons is needed to make the control
     * clickable again.
     */
    public void updateLoadingState(int type, boolean isEnable) {
        setEnabled(false);
        increaseButton.setOnClickListener(null);
        decreaseButton.setOnClickListener(null);
        if (type > 0) {
            if (increaseProgressView != null) {
                increaseProgressView.setVisibility(INVISIBLE);
            }
            increaseButton.setVisibility(VISIBLE);
            countTextView.setVisibility(INVISIBLE);
            loadingProgressView.setVisibility(VISIBLE);
            loadingContainer.setVisibility(VISIBLE);
        } else {
            if (!isEnable) {
                if (increaseProgressView != null) {
                    increaseProgressView.setVisibility(VISIBLE);
                    increaseButton.setVisibility(INVISIBLE);
                }
            }
        }
    }


    /**
     * Field initializers run after the superclass constructor returns and before the constructor
     * body, so this listener already exists when initializeView calls resetButtons.
     */
    public OnClickListener increaseClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The outer listener can be absent or set later, so each tap checks for it instead of
            // caching it.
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

    /**
     * Works like updateLoadingState, but picks the branch from the panel's visibility instead of a
     * type. With the panel hidden, only the plus spinner can show, and only when isEnable is
     * false. With the panel visible, the overlay spinner covers the count.
     */
    public void refreshLoadingState(boolean isEnable) {
        setEnabled(false);
        increaseButton.setOnClickListener(null);
        decreaseButton.setOnClickListener(null);
        if (this.countContainer.getVisibility() == GONE) {
            if (!isEnable) {
                if (increaseProgressView != null) {
                    increaseProgressView.setVisibility(VISIBLE);
                    increaseButton.setVisibility(INVISIBLE);
                }
            }
        } else {
            if (increaseProgressView != null) {
                increaseProgressView.setVisibility(INVISIBLE);
            }
            increaseButton.setVisibility(VISIBLE);
            countTextView.setVisibility(INVISIBLE);
            loadingProgressView.setVisibility(VISIBLE);
            loadingContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * Undoes both loading methods: re-enables the control, reattaches the click handlers, hides
     * every spinner and restores the count text. It also refreshes the content descriptions, so
     * the count's description holds whatever text the label has at this moment.
     */
    public void resetButtons() {
        setEnabled(true);
        setContentDescriptions();
        increaseButton.setOnClickListener(increaseClickListener);
        decreaseButton.setOnClickListener(decreaseClickListener);
        if (increaseProgressView != null) {
            increaseProgressView.setVisibility(INVISIBLE);
        }
        increaseButton.setVisibility(VISIBLE);
        countTextView.setVisibility(VISIBLE);
        loadingProgressView.setVisibility(INVISIBLE);
        loadingContainer.setVisibility(GONE);
    }

    /**
     * Checks four cases in order. If the product cannot be changed from the list, is in the
     * basket, has a non-empty total text and this is a cell update, the total text is shown. If it
     * cannot be changed and this is a cell update, the panel hides. Otherwise a count of 3 shows
     * "3", and a count of 0 or less hides the panel. isProductCellUpdateCall is unboxed when
     * reached, so null there would throw.
     */
    public void setCount(ArtisanProductUIModel productData, Boolean isProductCellUpdateCall) {
        if (!productData.canIncreaseOrDecreaseFromList() && productData.getSelectedTotalAmountText() != null && !productData.getSelectedTotalAmountText().isEmpty() &&
                productData.isInBasket() && isProductCellUpdateCall) {
            // Tightens line spacing to 0.8 and sets horizontal padding so a longer total text fits
            // the small label.
            this.countTextView.setLineSpacing(0, 0.8f);
            setCountTextSize(getContext().getResources().getDimension(R.dimen.artisan_product_button_textSize));
            int p = (int) getContext().getResources().getDimension(R.dimen.artisan_product_button_padding);
            this.countTextView.setPadding(p, 0, p, 0);
            this.countTextView.setText(productData.getSelectedTotalAmountText());
            // The animated flag on the model records whether the panel is shown for this product.
            // A rebind of an item already showing skips the border and transition animation, and
            // each show or hide flips the flag so the next opposite change animates.
            if (!productData.getProductCellAnimated()) {
                productData.setProductCellAnimated(true);
                showWithAnimation();
            } else {
                showWithoutAnimation();
            }
        }
        else if (!productData.canIncreaseOrDecreaseFromList() && isProductCellUpdateCall) {
            if (productData.getProductCellAnimated()) {
                productData.setProductCellAnimated(false);
                hideWithAnimation();
            } else {
                hideWithoutAnimation();
            }
        } else if (productData.getCount() > 0) {
            this.countTextView.setText(String.valueOf(productData.getCount()));
            if (!productData.getProductCellAnimated()) {
                productData.setProductCellAnimated(true);
                showWithAnimation();
            } else {
                showWithoutAnimation();
            }
        } else {
            if (productData.getProductCellAnimated()) {
                productData.setProductCellAnimated(false);
                hideWithAnimation();
            } else {
                hideWithoutAnimation();
            }
        }
    }

    /**
     * Follows the same order as the UI-model overload but has no update-call flag. Whenever the
     * product cannot be changed from the list, the total text is shown when the product is in the
     * basket with non-empty text, and otherwise the panel hides.
     */
    public void setCount(ArtisanSearchShopProductAdapterData productData) {
        if (!productData.getCanIncreaseOrDecreaseFromList() && productData.getSelectedTotalAmountText() != null && !productData.getSelectedTotalAmountText().isEmpty() &&
                productData.getInBasket()) {
            this.countTextView.setLineSpacing(0, 0.8f);
            setCountTextSize(getContext().getResources().getDimension(R.dimen.artisan_product_button_textSize));
            int p = (int) getContext().getResources().getDimension(R.dimen.artisan_product_button_padding);
            this.countTextView.setPadding(p, 0, p, 0);

            this.countTextView.setText(productData.getSelectedTotalAmountText());
            if (!productData.getProductCellAnimated()) {
                productData.setProductCellAnimated(true);
                showWithAnimation();
            } else {
                showWithoutAnimation();
            }
        }
        else if (!productData.getCanIncreaseOrDecreaseFromList()) {
            if (productData.getProductCellAnimated()) {
                productData.setProductCellAnimated(false);
                hideWithAnimation();
            } else {
                hideWithoutAnimation();
            }
        } else if (productData.getProductCount() > 0) {
            this.countTextView.setText(String.valueOf(productData.getProductCount()));
            if (!productData.getProductCellAnimated()) {
                productData.setProductCellAnimated(true);
                showWithAnimation();
            } else {
                showWithoutAnimation();
            }
        } else {
            if (productData.getProductCellAnimated()) {
                productData.setProductCellAnimated(false);
                hideWithAnimation();
            } else {
                hideWithoutAnimation();
            }
        }
    }


    /**
     * Passes false, so the total-text and hide cases never apply and the result depends only on
     * the count.
     */
    public void setCount(ArtisanProductBO productData) {
        setCount(productData, false);
    }

    /**
     * Mirrors the UI-model overload case for case, reading the same fields from the business
     * object.
     */
    public void setCount(ArtisanProductBO productData, Boolean isProductCellUpdateCall) {
        if (!productData.canIncreaseOrDecreaseFromList() && productData.getSelectedTotalAmountText() != null && !productData.getSelectedTotalAmountText().isEmpty() &&
                productData.isInBasket() && isProductCellUpdateCall) {
            this.countTextView.setLineSpacing(0, 0.8f);
            setCountTextSize(getContext().getResources().getDimension(R.dimen.artisan_product_button_textSize));
            int p = (int) getContext().getResources().getDimension(R.dimen.artisan_product_button_padding);
            this.countTextView.setPadding(p, 0, p, 0);

            this.countTextView.setText(productData.getSelectedTotalAmountText());
            if (!productData.getProductCellAnimated()) {
                productData.setProductCellAnimated(true);
                showWithAnimation();
            } else {
                showWithoutAnimation();
            }
        }
        else if (!productData.canIncreaseOrDecreaseFromList() && isProductCellUpdateCall) {
            if (productData.getProductCellAnimated()) {
                productData.setProductCellAnimated(false);
                hideWithAnimation();
            } else {
                hideWithoutAnimation();
            }
        } else if (productData.getCount() > 0) {
            this.countTextView.setText(String.valueOf(productData.getCount()));
            if (!productData.getProductCellAnimated()) {
                productData.setProductCellAnimated(true);
                showWithAnimation();
            } else {
                showWithoutAnimation();
            }
        } else {
            if (productData.getProductCellAnimated()) {
                productData.setProductCellAnimated(false);
                hideWithAnimation();
            } else {
                hideWithoutAnimation();
            }
        }
    }

    /**
     * Returns the raw attribute value: 1 for vertical, 0 for horizontal.
     */
    public int getOrientation() {
        return orientation;
    }

    /**
     * The icons are drawn inside button bounds fixed by constraints, so a larger padding makes
     * each icon smaller. The same value is applied on all four sides of both buttons.
     */
    public void setButtonIconSize(int size) {
        increaseButton.setPadding(size, size, size, size);
        decreaseButton.setPadding(size, size, size, size);
    }

    public void setContentDescriptions() {
        increaseButton.setContentDescription(getContext().getString(R.string.foodproduct_addToBasket));
        decreaseButton.setContentDescription(getContext().getString(R.string.tb_remove_from_basket));
        // Adds the label's current text to the localized prefix. Nothing in setCount refreshes it,
        // so it changes only when resetButtons or a direct call runs.
        countTextView.setContentDescription(getContext().getString(R.string.tb_product_count) + " " + countTextView.getText());
    }

    public void setCountTextSize(float size) {
        // Pixel units, because callers pass Resources.getDimension results, which are already in
        // pixels.
        countTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setGADrawBorderView(GADrawBorderView drawBorderView) {
        this.drawBorderView = drawBorderView;
    }

    public void showWithAnimation() {

        if (drawBorderView != null) {
            drawBorderView.startDrawAnimation();
        }

        // The delayed transition has to start before the visibility change, so ConstraintLayout
        // animates the panel appearing rather than jumping.
        TransitionManager.beginDelayedTransition(this);
        countContainer.setVisibility(View.VISIBLE);
    }

    public void showWithoutAnimation() {
        if (drawBorderView != null) {
            drawBorderView.drawWithoutAnimation();
        }

        countContainer.setVisibility(View.VISIBLE);
    }

    public void hideWithAnimation() {
        if (drawBorderView != null) {
            drawBorderView.startDeleteAnimation();
        }

        // Started before the panel goes GONE, so the collapse is animated.
        TransitionManager.beginDelayedTransition(this);
        countContainer.setVisibility(View.GONE);
    }

    public void hideWithoutAnimation() {
        if (drawBorderView != null) {
            drawBorderView.deleteWithoutAnimation();
        }

        countContainer.setVisibility(View.GONE);
    }

    public void setButtonClickListener(ArtisanProductButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }


    public void buildChildViews() {
        // The set is cloned from this layout and then filled with the children's constraints.
        // Nothing is applied until applyTo at the end, after every child has been added.
        constraintSet = new ConstraintSet();
        constraintSet.clone(this);

        increaseButton = new ImageView(getContext());
        increaseButton.setId(R.id.gaproductbutton_increaseButton);
        increaseButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_plus_purple));
        constraintSet.connect(increaseButton.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        constraintSet.connect(increaseButton.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        String dimensionRatio;
        // Vertical pins the plus button to the top across the full width, and "H,1:1" derives its
        // height from that width. Horizontal pins it to the right across the full height, and
        // "W,1:1" derives its width. Either way it is a square.
        if (orientation == LinearLayout.VERTICAL) {
            constraintSet.connect(increaseButton.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            dimensionRatio = "H,1:1";
        } else {
            constraintSet.connect(increaseButton.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            dimensionRatio = "W,1:1";
        }
        constraintSet.constrainWidth(increaseButton.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.constrainHeight(increaseButton.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.setDimensionRatio(increaseButton.getId(), dimensionRatio);
        addView(increaseButton);

        if (orientation == LinearLayout.VERTICAL) {
            increaseProgressView = new GAMiniProgressView(getContext());
            increaseProgressView.setId(View.generateViewId());
            increaseProgressView.setProgressColor(ColorExtensionsKt.getPrimaryColor(getContext()));
            // The spinner must not respond to taps while it covers the plus icon.
            increaseProgressView.setOnClickListener(null);
            constraintSet.connect(increaseProgressView.getId(), ConstraintSet.TOP, increaseButton.getId(), ConstraintSet.TOP);
            constraintSet.connect(increaseProgressView.getId(), ConstraintSet.BOTTOM, increaseButton.getId(), ConstraintSet.BOTTOM);
            constraintSet.connect(increaseProgressView.getId(), ConstraintSet.START, increaseButton.getId(), ConstraintSet.START);
            constraintSet.connect(increaseProgressView.getId(), ConstraintSet.END, increaseButton.getId(), ConstraintSet.END);
            // Centered on the plus button at 60 percent of its width, and kept square.
            constraintSet.constrainPercentWidth(increaseProgressView.getId(), 0.6f);
            constraintSet.constrainHeight(increaseProgressView.getId(), ConstraintSet.MATCH_CONSTRAINT);
            constraintSet.setDimensionRatio(increaseProgressView.getId(), "H,1:1");
            addView(increaseProgressView);

        }

        loadingContainer = new LinearLayout(getContext());
        loadingContainer.setId(View.generateViewId());
        loadingContainer.setBackgroundColor(ColorExtensionsKt.getPrimaryColor(getContext()));
        loadingContainer.setGravity(Gravity.CENTER);
        // With weightSum 1.0 and the spinner's weight of 0.6, the spinner takes 60 percent of the
        // overlay's width.
        loadingContainer.setWeightSum(1.0f);

        String loadingContainerDimensionRatio;
        loadingProgressView = new GAMiniProgressView(getContext());
        loadingProgressView.setId(View.generateViewId());
        loadingProgressView.setProgressColor(ColorExtensionsKt.getOnPrimaryDarkColor(getContext()));

        countContainer = new LinearLayout(getContext());
        countContainer.setId(View.generateViewId());
        String countContainerDimensionRatio;
        LinearLayout.LayoutParams buttonsLayoutParams;
        if (orientation == LinearLayout.VERTICAL) {
            countContainer.setOrientation(LinearLayout.VERTICAL);
        } else {
            countContainer.setOrientation(LinearLayout.HORIZONTAL);
        }
        countContainer.setWeightSum(2.0f);
        // Vertical puts the panel below the plus button. "H,1:2" makes it twice as tall as it is
        // wide, giving two square cells stacked. Horizontal puts it left of the plus button, and
        // "W,2:1" makes it twice as wide as it is tall. The overlay uses the same anchors but a
        // 1:1 ratio, so it covers only the cell next to the plus button.
        if (orientation == LinearLayout.VERTICAL) {

            constraintSet.connect(countContainer.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(countContainer.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.connect(countContainer.getId(), ConstraintSet.TOP, increaseButton.getId(), ConstraintSet.BOTTOM);

            constraintSet.connect(loadingContainer.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(loadingContainer.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.connect(loadingContainer.getId(), ConstraintSet.TOP, increaseButton.getId(), ConstraintSet.BOTTOM);

            countContainerDimensionRatio = "H,1:2";
            loadingContainerDimensionRatio = "H,1:1";
            buttonsLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            constraintSet.connect(countContainer.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.connect(countContainer.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            constraintSet.connect(countContainer.getId(), ConstraintSet.END, increaseButton.getId(), ConstraintSet.START);

            constraintSet.connect(loadingContainer.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.connect(loadingContainer.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            constraintSet.connect(loadingContainer.getId(), ConstraintSet.END, increaseButton.getId(), ConstraintSet.START);

            countContainerDimensionRatio = "W,2:1";
            loadingContainerDimensionRatio = "W,1:1";
            buttonsLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        buttonsLayoutParams.weight = 0.6f;
        // Both sizes use MATCH_CONSTRAINT, so the dimension ratio, not the content, decides the
        // panel's second dimension.
        constraintSet.constrainHeight(countContainer.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.constrainWidth(countContainer.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.setDimensionRatio(countContainer.getId(), countContainerDimensionRatio);
        addView(countContainer);

        constraintSet.constrainHeight(loadingContainer.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.constrainWidth(loadingContainer.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.setDimensionRatio(loadingContainer.getId(), loadingContainerDimensionRatio);
        addView(loadingContainer);

        loadingProgressView.setLayoutParams(buttonsLayoutParams);
        loadingContainer.addView(loadingProgressView);

        // One params object is given to both the count label and the minus button, so a change to
        // it reaches both. Each child gets weight 1 of the panel's weightSum 2, an equal half
        // each.
        LinearLayout.LayoutParams layoutParams;
        if (orientation == LinearLayout.VERTICAL) {
            layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
            layoutParams.weight = 1.0f;
        } else {
            layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1.0f;
        }

        countTextView = new TextView(getContext());
        countTextView.setId(R.id.gaproductbutton_countTextView);
        countTextView.setLayoutParams(layoutParams);
        countTextView.setBackgroundColor(ColorExtensionsKt.getPrimaryColor(getContext()));
        countTextView.setGravity(Gravity.CENTER);
        countTextView.setTextColor(ColorExtensionsKt.getOnPrimaryDarkColor(getContext()));
        countTextView.setTypeface(countTextView.getTypeface(), Typeface.BOLD);
        // Being clickable, the label takes taps on the number itself, so those taps do not reach
        // the container.
        countTextView.setClickable(true);
        decreaseButton = new ImageView(getContext());
        decreaseButton.setId(R.id.gaproductbutton_decreaseButton);
        decreaseButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_minus_purple));
        decreaseButton.setLayoutParams(layoutParams);
        // Vertical order puts the count under the plus button and the minus at the bottom.
        // Horizontal puts the minus at the far left and the count next to the plus button. In both
        // cases the count sits in the cell the loading overlay covers.
        if (orientation == LinearLayout.VERTICAL) {
            countContainer.addView(countTextView);
            countContainer.addView(decreaseButton);
        } else {
            countContainer.addView(decreaseButton);
            countContainer.addView(countTextView);
        }

        constraintSet.applyTo(this);

        // Hidden until a setCount call finds something to show.
        countContainer.setVisibility(View.GONE);

        // The icon size dimension is used as padding, which shrinks the drawables inside their
        // square buttons, in the same way as setButtonIconSize.
        int p = getContext().getResources().getDimensionPixelSize(R.dimen.artisan_product_button_iconSize);
        increaseButton.setPadding(p, p, p, p);
        decreaseButton.setPadding(p, p, p, p);
        setCountTextSize(getContext().getResources().getDimension(R.dimen.artisan_product_button_textSize));
    }

    public void readAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.ArtisanProductButtonLayout);
            // Missing values fall back to 1, matching the field's default of vertical.
            orientation = a.getInteger(R.styleable.ArtisanProductButtonLayout_artisanProductButtonLayoutOrientation, 1);
            // A TypedArray must be recycled after use, so it is released as soon as the one value
            // is read.
            a.recycle();
        }

    }

    /**
     * Children must exist before resetButtons, which attaches listeners and sets visibility on
     * them.
     */
    public void initializeView() {
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ga_product_button_background));
        buildChildViews();
        resetButtons();
    }


    /**
     * Implemented by the owner of the control. Its methods are called from the button click
     * handlers only while those handlers are attached, that is after resetButtons and before the
     * next loading call.
     */
    public interface ArtisanProductButtonClickListener {
        void onDecreaseClick();

        void onIncreaseClick();
    }
}
