/*
 * A product cell that sizes its product image and button layout from the screen width. The first
 * instance computes the shared static sizes from the screen width, the span count and the list
 * spacing. When inflation finishes, the first child is treated as the image and the last child as
 * the GAProductButtonLayout, and constraints are applied to both based on the button layout's
 * orientation.
 */
package com.dorvano.getirfood.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.dorvano.app.GetirApplication;
import com.dorvano.R;
import com.dorvano.common.ui.customview.GAProductButtonLayout;
import com.dorvano.common.util.Logger;
import com.dorvano.common.util.helper.impl.LoggerImpl;

public class GAFoodProductView extends ConstraintLayout {

    // Configuration values, computed once and shared by all instances
    public static int buttonShortSideSize = -1;
    /**
     * All these statics use -1 as the not-yet-computed marker; only buttonShortSideSize is checked
     * against it.
     */
    public static int imageTopMargin = -1;
    public static int imageEndMargin = -1;
    public static int buttonDefaultSize = -1;
    public static int buttonIconSize = -1;
    public static float countTextSize = -1;

    /**
     * Stays 0, which equals LinearLayout.HORIZONTAL, if no button layout is found.
     */
    private int orientation;
    private Logger logger;

    public GAFoodProductView(Context context, AttributeSet fromXml) {
        super(context, fromXml);
        initDimensions(context);
    }

    private void initDimensions(Context context) {
        logger = new LoggerImpl();

        // The sizes are computed once for each process and are not recomputed when the screen
        // width changes.
        if (buttonShortSideSize == -1) {
            int screenWidth = GetirApplication.getInstance().getScreenWidth();

            getResources().getDimension(R.dimen.row_foodproduct_productBackgroundBorderWidth);
            getResources().getDimension(R.dimen.row_foodproduct_productBackgroundBorderRadius);
            int spanCount = getResources().getInteger(R.integer.product_list_span_count);

            float generalSpacing = getResources().getDimension(R.dimen.product_list_spacing);

            // Width of a single product cell, computed with integer division
            float productBackgroundWidth = (screenWidth - (spanCount + 1) * (int) generalSpacing) / spanCount;

            // For example, a width of 1080, 2 spans and a spacing of 16 give (1080 - 48) / 2 =
            // 516. That gives a button side of 190, an end margin of 516 - 456 = 60, a top margin
            // of 53, an icon size of 49 and a text size of 57.0.
            buttonShortSideSize = (int) (productBackgroundWidth / 2.7125f);
            buttonDefaultSize = buttonShortSideSize;

            imageEndMargin = (int) (productBackgroundWidth - buttonShortSideSize * 3.2f * 0.75f);
            imageTopMargin = (int) (buttonShortSideSize * 1.125f * 0.25f);
            buttonIconSize = (int) (buttonShortSideSize * 0.75f * 0.35f);
            countTextSize = buttonShortSideSize * 0.3f;

            getResources().getDimension(R.dimen.product_list_spacing);
        }
    }

    /**
     * Both branches return the same number, because buttonDefaultSize is set equal to
     * buttonShortSideSize.
     */
    public int getButtonShortSideSize() {
        if (orientation == LinearLayout.VERTICAL) return buttonShortSideSize;
        return buttonDefaultSize;
    }

    void applyConstraints() {
        ConstraintSet constraintSet = null;
        GAProductButtonLayout productButtonLayout = null;
        try {
            // Assumes that the last child is the button layout; a cast failure or a missing child
            // is logged, and the button-layout steps below are skipped.
            productButtonLayout = (GAProductButtonLayout) getChildAt(getChildCount()-1);
            orientation = productButtonLayout.getOrientation();
        } catch (Exception e) {
            logger.wtf("Where is the GAProductButtonLayout?");
        }

        // Set the image constraints
        ImageView productImageView = null;
        try {
            productImageView = (ImageView) getChildAt(0);
        } catch (Exception e) {
            logger.wtf("Where is the product ImageView?");
        }
        // The image is repositioned only for a vertical button layout.
        if (productImageView != null && orientation == LinearLayout.VERTICAL) {
            constraintSet = new ConstraintSet();
            constraintSet.clone(this);
            constraintSet.V(productImageView.getId(), ConstraintSet.TOP, GAFoodProductView.imageTopMargin);
            constraintSet.V(productImageView.getId(), ConstraintSet.END, GAFoodProductView.imageEndMargin);
        }

        // Set constraints for button layout
        if (productButtonLayout != null) {
            // A single ConstraintSet collects both the image and button changes, so applyTo runs
            // at most once.
            if (constraintSet == null) { // Reuse the set created for the image if any
                constraintSet = new ConstraintSet();
                constraintSet.clone(this);
            }
            productButtonLayout.setButtonIconSize(buttonIconSize);
            productButtonLayout.setCountTextSize(countTextSize);
            if (orientation == LinearLayout.VERTICAL) constraintSet.x(productButtonLayout.getId(), buttonShortSideSize);
            else constraintSet.t(productButtonLayout.getId(), buttonDefaultSize);
        }

        // Apply all constraint changes
        if (constraintSet != null) constraintSet.applyTo(this);
    }

    @Override
    protected void onFinishInflate() {
        // Constraints are applied here because by this point the XML children exist for getChildAt
        // to find.
        applyConstraints();
        super.onFinishInflate();
    }
}
