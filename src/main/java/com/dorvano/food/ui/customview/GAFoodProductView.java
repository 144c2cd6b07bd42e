/*
 * A product cell that sizes its image and counter from the screen width. All sizes live in static
 * fields computed once per process by the first instance, from the screen width, the list's span
 * count and the spacing. After inflation, setCalculations treats the first child as the product
 * image and the last child as a GAProductButtonLayout. It reads the orientation from the button
 * layout, sets the image margins and button size through a ConstraintSet, and logs through the
 * injected logger when a child is missing or has the wrong type.
 */
package com.dorvano.food.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintSet;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.R;
import com.dorvano.common.ui.customview.GAProductButtonLayout;
import com.dorvano.core.providers.logger.loggerapi.Logger;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class GAFoodProductView extends Hilt_GAFoodProductView {

    /**
     * -1 means the sizes have not been computed yet, and calculateSizes checks only this field.
     */
    public static int buttonSizeVertical = -1;
    public static int buttonSizeHorizontal = buttonSizeVertical;
    public static int imageTopMargin = -1;
    public static int imageEndMargin = -1;
    public static int iconPadding = -1;
    public static float countTextSize = -1f;
    public static int extraSpacing = -1;
    public static int layoutEndMargin = -1;
    public static float borderWidth = -1f;
    public static float borderRadius = -1f;
    /**
     * Stays 0 unless the last child reports an orientation, so the vertical-only steps depend on
     * that child.
     */
    public int orientation;
    public Logger logger;

    public GAFoodProductView(Context context) {
        super(context);
        calculateSizes();
    }

    public GAFoodProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        calculateSizes();
    }

    public GAFoodProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        calculateSizes();
    }

    private void calculateSizes() {
        if (buttonSizeVertical != -1) {
            return;
        }

        final int screenWidth = GetirApplicationTemp.getInstance().getScreenWidth();

        borderWidth = getResources().getDimension(R.dimen.row_foodproduct_productBackgroundBorderWidth);
        borderRadius = getResources().getDimension(R.dimen.row_foodproduct_productBackgroundBorderRadius);

        final int numberOfSpans = getResources().getInteger(R.integer.product_list_span_count);
        // This is the cell width after subtracting spacing at both outer edges and between cells.
        // For example, a 1080 px screen with 2 spans and 16 px spacing gives (1080 - 3*16) / 2 =
        // 516. From that, buttonSizeVertical is 190, imageEndMargin is 516 - 190*3.2*0.75 = 60,
        // imageTopMargin is 53, iconPadding is 49 and countTextSize is 57.
        final int itemWidth = (screenWidth - ((numberOfSpans + 1) * (int) getResources().getDimension(R.dimen.product_list_spacing))) / numberOfSpans;

        buttonSizeVertical = (int) (itemWidth / 2.7125f);
        buttonSizeHorizontal = (int) (buttonSizeVertical);

        final float factor = 0.75f;
        imageEndMargin = (int) (itemWidth - (buttonSizeVertical * 3.2f * factor));
        imageTopMargin =  (int) (buttonSizeVertical * 1.125f * (1 - factor));
        iconPadding = (int) ((buttonSizeVertical * factor) * 0.35f);
        countTextSize = buttonSizeVertical * 0.3f;
        extraSpacing = itemWidth - imageEndMargin;
        layoutEndMargin = screenWidth - ((int) getResources().getDimension(R.dimen.product_list_spacing) * 2) - imageEndMargin;

    }

    public int getButtonShortSideSize() {
        if (orientation == 1) {
            return buttonSizeVertical;
        } else {
            return buttonSizeHorizontal;
        }
    }

    @Override
    public void onFinishInflate() {
        // The calculations run on the inflated children before super.onFinishInflate is called.
        setCalculations();

        super.onFinishInflate();
    }

    public void setCalculations() {
        GAProductButtonLayout gaProductButtonLayout = null;
        ConstraintSet constraintSet = null;
        try {
            gaProductButtonLayout = (GAProductButtonLayout) this.getChildAt(this.getChildCount() - 1);
            orientation = gaProductButtonLayout.getOrientation();
        } catch (Exception e) {
            logger.logWtfMessage("Where is the GAProductButtonLayout?");
        }

        ImageView imageView = null;
        try {
            imageView = (ImageView) this.getChildAt(0);
        } catch (Exception e) {
            logger.logWtfMessage("Where is the product ImageView?");
        }

        // Image margins are set only in the vertical orientation.
        if (imageView != null && orientation == 1) {
            constraintSet = new ConstraintSet();
            constraintSet.H(this);

            constraintSet.i1(imageView.getId(), ConstraintSet.TOP, imageTopMargin);
            constraintSet.i1(imageView.getId(), ConstraintSet.END, imageEndMargin);
        }

        if (gaProductButtonLayout != null) {
            if (constraintSet == null) {
                constraintSet = new ConstraintSet();
                constraintSet.H(this);
            }

            gaProductButtonLayout.setButtonIconSize(iconPadding);
            gaProductButtonLayout.setCountTextSize(countTextSize);

            // The button size goes to a different ConstraintSet call depending on orientation.
            if (orientation == 1) {
                constraintSet.W(gaProductButtonLayout.getId(), buttonSizeVertical);
            } else {
                constraintSet.P(gaProductButtonLayout.getId(), buttonSizeHorizontal);
            }
        }

        if (constraintSet != null) {
            constraintSet.r(this);
        }
    }

}
