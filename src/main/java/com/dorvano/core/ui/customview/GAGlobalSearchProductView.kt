/*
 * Sizes a product tile in a ConstraintLayout from the screen width. v() derives margins, border
 * sizes and button, icon and text measurements from the span count and fixed ratios, and
 * setCalculations pushes them onto the children. After inflation and on every setIsWide call, the
 * first child gets top and end margins if it is an ImageView. The last GADrawBorderView child gets
 * either a square size or a wide size at half height. Missing children are logged through the
 * injected Logger instead of throwing.
 */
package com.dorvano.core.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.zaltario.view.GADrawBorderView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GAGlobalSearchProductView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : Hilt_GAGlobalSearchProductView(context, attrs, defStyle) {

    @Inject
    lateinit var mLogger: Logger

    /**
     * Chooses between the wide, half-height background and the square one in setCalculations.
     */
    private var isWide: Boolean = false

    /**
     * -1 marks values that are not yet computed, and v() computes only while productWidth is -1.
     */
    private var productWidth: Int = 0
    private var topMargin: Int = 0
    private var endMargin: Int = 0
    private var squareBorderSize: Int = 0
    private var wideBorderSize: Int = 0
    private var borderWidth: Float = 0f
    private var borderRadius: Float = 0f
    /**
     * Fixed ratios that only feed the arithmetic in v().
     */
    private val paddingRatio = 0.125f
    private val spacingRatio = 0.0625f
    private val buttonRatio = 0.1875f
    private val widthFactor = 3.2f
    private val gapRatio = 0.25f
    private val iconRatio = 0.35f
    private val textRatio = 0.3f

    /**
     * Public results of v(): button height in pixels, icon width in pixels and text size.
     */
    var sCalculatedButtonHeightForHorizontalLayout: Int = 0
    var sButtonIconWidth: Int = 0
    var sCalculatedTextSize: Float = 0f

    init {
        v()
        productWidth = -1
        topMargin = -1
        endMargin = -1
        squareBorderSize = -1
        wideBorderSize = -1
        borderWidth = -1f
        borderRadius = -1f
        sCalculatedButtonHeightForHorizontalLayout = -1
        sButtonIconWidth = -1
        sCalculatedTextSize = -1f
    }

    /**
     * Takes effect immediately by recalculating constraints, so it can switch the shape after
     * inflation.
     */
    fun setIsWide(isWide: Boolean) {
        this.isWide = isWide
        setCalculations()
    }

    private fun setCalculations() {
        var imageView: ImageView?
        try {
            // An empty layout or a first child that is not an ImageView lands in the catch, and
            // the margin changes are skipped.
            imageView = getChildAt(0) as ImageView
        } catch (e: Exception) {
            mLogger.logWtfMessage("Where is the product ImageView?")
            imageView = null
        }

        var itemBackground: GADrawBorderView? = null
        try {
            // If several GADrawBorderView children exist, the last one wins.
            for (i in 0 until childCount) {
                if (getChildAt(i) is GADrawBorderView) {
                    itemBackground = getChildAt(i) as GADrawBorderView
                }
            }
        } catch (e: Exception) {
            mLogger.logWtfMessage("Where is the GADrawBorderView?")
        }

        // Cloned from the current layout, so applying it changes only the margins and sizes set
        // here.
        var constraintSet: ConstraintSet? = null
        if (imageView != null) {
            constraintSet = ConstraintSet()
            constraintSet.clone(this)
            constraintSet.setMargin(imageView.id, ConstraintSet.TOP, topMargin)
            constraintSet.setMargin(imageView.id, ConstraintSet.END, endMargin)
        }

        if (itemBackground != null) {
            if (constraintSet == null) {
                constraintSet = ConstraintSet()
                constraintSet.clone(this)
            }
            if (isWide) {
                // The wide background is twice as wide as it is tall; for example, 992 px wide
                // gives 496 px high.
                itemBackground.setViewSize(wideBorderSize, wideBorderSize / 2)
                constraintSet.constrainWidth(itemBackground.id, wideBorderSize)
                constraintSet.constrainHeight(itemBackground.id, wideBorderSize / 2)
            } else {
                itemBackground.setViewSize(squareBorderSize, squareBorderSize)
                constraintSet.constrainWidth(itemBackground.id, squareBorderSize)
                constraintSet.constrainHeight(itemBackground.id, squareBorderSize)
            }
            itemBackground.borderWidth = borderWidth
            itemBackground.borderRadius = borderRadius
        }
        // Nothing is applied when neither child was found.
        constraintSet?.applyTo(this)
    }

    /**
     * With a 1080 px screen, span count 3 and spacing 24, productWidth is (1080 - 4*24)/3 = 328.
     * The divisor is 0.75*3.45 + 0.125 = 2.7125, so buttonWidth is 120. That gives endMargin 328 -
     * 3.2*120*0.75 = 40, topMargin 1.125*120*0.25 = 33, icon width 31, text size 36, square border
     * 288 and wide border (1080 - 48) - 40 = 992.
     */
    private fun v() {
        if (productWidth == -1) {
            val screenWidth = GetirApplicationTemp.getInstance().screenWidth
            borderWidth =
                    resources.getDimension(R.dimen.rowproduct_productBackgroundBorderWidth)
            borderRadius =
                    resources.getDimension(R.dimen.rowproduct_productBackgroundBorderRadius)
            val spanCount = resources.getInteger(R.integer.product_list_span_count)
            // Integer division of the width left after spanCount + 1 spacing gaps.
            val productWidth = (screenWidth - ((spanCount + 1)
                    * resources.getDimension(R.dimen.product_list_spacing).toInt())) / spanCount

            // layout parameters
            val detailWidth: Float = productWidth.toFloat()
            val imageWidth: Int =
                    (detailWidth / ((1f - 2f * paddingRatio) * (widthFactor + gapRatio) + paddingRatio)).toInt()
            val buttonWidth: Int = (detailWidth / ((1f - 2f * paddingRatio) * (widthFactor + gapRatio) + paddingRatio)).toInt()

            // The field receives imageWidth, not the span width held in the local of the same
            // name.
            this.productWidth = imageWidth
            this.sCalculatedButtonHeightForHorizontalLayout = buttonWidth
            endMargin = (detailWidth - (widthFactor * buttonWidth * (1f - 2f * paddingRatio))).toInt()
            topMargin =
                    ((1f + 2f * spacingRatio) * buttonWidth * gapRatio).toInt()
            sButtonIconWidth = ((1f - 2f * paddingRatio) * buttonWidth * iconRatio).toInt()
            this.sCalculatedTextSize = buttonWidth * textRatio

            squareBorderSize = productWidth - endMargin
            wideBorderSize =
                    (screenWidth - 2 * resources.getDimension(R.dimen.product_list_spacing).toInt()) - endMargin
        }
    }

    /**
     * Inflated children exist by this point, so the child lookups in setCalculations can find
     * them.
     */
    override fun onFinishInflate() {
        setCalculations()
        super.onFinishInflate()
    }

}
