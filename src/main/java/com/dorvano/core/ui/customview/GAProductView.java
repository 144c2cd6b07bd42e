/*
 * Sizes a product tile's image margins, border view and button layout from the screen width so
 * that tiles fit the product grid. initSizes fills static fields shared by every instance the
 * first time it runs; onFinishInflate then finds the children by position and type and writes the
 * sizes into one ConstraintSet that is applied at the end. setIsWide reruns that step to switch
 * the border between square and wide shapes. The injected logger reports layouts that lack an
 * expected child.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.R;
import com.dorvano.common.ui.customview.GAProductButtonLayout;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.zaltario.view.GADrawBorderView;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class GAProductView extends Hilt_GAProductView {
    /**
     * Read only inside setCalculations; change it through setIsWide so that the constraints are
     * recomputed.
     */
    public boolean isWide = false;
    /**
     * Taken from the button layout; it stays at 0, which equals LinearLayout.HORIZONTAL, when that
     * child cannot be read.
     */
    public int orientation;

    /**
     * -1 marks the shared sizes as not yet computed; initSizes tests only buttonSizeVertical.
     */
    public static int buttonSizeVertical = -1;
    public static int buttonSizeHorizontal = -1;
    public static int buttonIconSize = -1;
    public static float countTextSize = -1;
    public static int imageTopMargin = -1;
    public static int imageEndMargin = -1;
    public static int wideBorderSize = -1;
    public static int borderSize = -1;
    public static float borderWidth = -1;
    public static float borderRadius = -1;

    @Inject
    public Logger mLogger;

    public GAProductView(Context context) {
        super(context);
        init(context);
    }

    public GAProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GAProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public static void initSizes(Context context) {
        // Computed only on the first call, so later contexts or changes in screen width do not
        // update the values.
        if (buttonSizeVertical == -1) {
            int width = GetirApplicationTemp.getInstance().getScreenWidth();
            borderWidth = context.getResources().getDimension(R.dimen.rowproduct_productBackgroundBorderWidth);
            borderRadius = context.getResources().getDimension(R.dimen.rowproduct_productBackgroundBorderRadius);
            // Width of one grid cell: the screen width minus (span + 1) spacings, divided by the
            // span. For example, width 1080, span 3 and spacing 16 give (1080 - 4*16) / 3 = 338
            // with integer division; then buttonSizeVertical = 338 / 2.7125 = 124, imageEndMargin
            // = 338 - 124*3.2*0.75 = 40 and borderSize = 298.
            int backgroundViewLayoutParams_Width = (width
                    - (context.getResources().getInteger(R.integer.product_list_span_count) + 1)
                    * (int) context.getResources().getDimension(R.dimen.product_list_spacing)
            ) / context.getResources().getInteger(R.integer.product_list_span_count);
            buttonSizeVertical = (int) (backgroundViewLayoutParams_Width / 2.7125F);
            buttonSizeHorizontal = buttonSizeVertical;
            imageEndMargin = (int) (backgroundViewLayoutParams_Width - buttonSizeVertical * 3.2F * 0.75F);
            imageTopMargin = (int) (buttonSizeVertical * 1.125F * 0.25F);
            buttonIconSize = (int) (buttonSizeVertical * 0.75F * 0.35F);
            countTextSize = buttonSizeVertical * 0.30F;
            borderSize = (backgroundViewLayoutParams_Width - imageEndMargin) * 1;
            // The full width minus two spacings and the image end margin; with the numbers above,
            // 1080 - 32 - 40 = 1008, so the wide border becomes 1008 by 504.
            wideBorderSize = (width
                    - (int) context.getResources().getDimension(R.dimen.product_list_spacing) * 2
                    - imageEndMargin);
        }
    }

    private void init(Context context) {
        initSizes(context);
    }

    /**
     * Both sizes are equal as initSizes computes them; the branch only chooses by orientation.
     */
    public int getButtonShortSideSize() {
        if (orientation == LinearLayout.VERTICAL) return buttonSizeVertical;
        else return buttonSizeHorizontal;
    }

    @Override
    public void onFinishInflate() {
        // Runs before super.onFinishInflate, when all inflated children are attached.
        this.setCalculations();
        super.onFinishInflate();
    }

    /**
     * Expects the button layout as the last child and the image as the first; a wrong type or a
     * missing child is caught and logged, and that part is skipped. The border view is the last
     * GADrawBorderView among the children. Image margins and border sizes apply only in vertical
     * orientation; the button layout gets a fixed width when vertical and a fixed height
     * otherwise.
     */
    public void setCalculations() {
        GAProductButtonLayout gaProductButtonLayout = null;
        ImageView productImageView = null;
        GADrawBorderView gaDrawBorderView = null;
        ConstraintLayout constraintLayout;
        try {
            gaProductButtonLayout = (GAProductButtonLayout) this.getChildAt(this.getChildCount() - 1);
            this.orientation = gaProductButtonLayout.getOrientation();
        } catch (Exception ignored) {
            mLogger.logWtfMessage("Where is the GAProductButtonLayout?");
        }
        try {
            productImageView = (ImageView) this.getChildAt(0);
        } catch (Exception ignored) {
            mLogger.logWtfMessage("Where is the product ImageView?");
        }
        try {
            constraintLayout = (ConstraintLayout) this.getChildAt(0);
        } catch (Exception ignored) {
            mLogger.logWtfMessage("Where is the top constraint layout?");
        }

        try {
            for (int i = 0; i < this.getChildCount(); i++) {
                if (this.getChildAt(i) instanceof GADrawBorderView) {
                    gaDrawBorderView = (GADrawBorderView) this.getChildAt(i);
                }
            }
        } catch (Exception ignored) {
            if (orientation == LinearLayout.VERTICAL)
                mLogger.logWtfMessage("Where is the GADrawBorderView?");
        }


        // The set is created lazily and shared by all three parts, so applyTo runs at most once
        // per call.
        ConstraintSet set = null;
        if (productImageView != null && orientation == LinearLayout.VERTICAL) {
            set = new ConstraintSet();
            set.clone(this);
            set.setMargin(productImageView.getId(), ConstraintSet.TOP, imageTopMargin);
            set.setMargin(productImageView.getId(), ConstraintSet.END, imageEndMargin);
        }
        if (gaDrawBorderView != null && orientation == LinearLayout.VERTICAL) {
            if (set == null) {
                set = new ConstraintSet();
                set.clone(this);
            }
            // A wide border is half as tall as it is wide; otherwise it is square.
            if (isWide) {
                gaDrawBorderView.setViewSize(wideBorderSize, wideBorderSize / 2);
                set.constrainWidth(gaDrawBorderView.getId(), wideBorderSize);
                set.constrainHeight(gaDrawBorderView.getId(), wideBorderSize / 2);
            } else {
                gaDrawBorderView.setViewSize(borderSize, borderSize);
                set.constrainWidth(gaDrawBorderView.getId(), borderSize);
                set.constrainHeight(gaDrawBorderView.getId(), borderSize);
            }
            gaDrawBorderView.setBorderWidth(borderWidth);
            gaDrawBorderView.setBorderRadius(borderRadius);
        }

        if (gaProductButtonLayout != null) {
            if (set == null) {
                set = new ConstraintSet();
                set.clone(this);
            }
            gaProductButtonLayout.setButtonIconSize(buttonIconSize);
            gaProductButtonLayout.setCountTextSize(countTextSize);
            if (orientation == LinearLayout.VERTICAL) {
                // In vertical mode the button layout receives the border view, which is null if no
                // GADrawBorderView was found.
                gaProductButtonLayout.setGADrawBorderView(gaDrawBorderView);
                set.constrainWidth(gaProductButtonLayout.getId(), buttonSizeVertical);
            } else
                set.constrainHeight(gaProductButtonLayout.getId(), buttonSizeHorizontal);
        }

        if (set != null) {
            set.applyTo(this);
        }
    }

    public void setIsWide(boolean isWide) {
        this.isWide = isWide;
        this.setCalculations();
    }
}
