/*
 * Computes and applies the layout of a product cell: image margins, border view size and the
 * product button layout's icon and text sizes. At construction it reads the fixedViewSize
 * attribute, and updateSizeValues then derives pixel sizes from either the screen width or that
 * fixed size. These sizes go into companion fields that every instance shares. After inflation,
 * and again on setIsWide, setCalculations finds the children by position and type, clones the
 * current constraints, adjusts them by the button layout's orientation and applies them back.
 * Sizes are recomputed only when fixedViewSize differs from the value last cached in the
 * companion.
 */
package com.dorvano.water.temp.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dorvano.GetirApplicationTemp
import com.dorvano.common.ui.customview.GAProductButtonLayout
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.water.temp.R
import com.zaltario.extensions.ignoreException
import com.zaltario.view.GADrawBorderView

class GAWaterProductView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    // ratios
    private val sideRatio = 0.125f // Section resides 1/8 of view size
    private val halfGapRatio = 0.0625f // Image-Gap is half of the 1/8 of view size of section

    private val itemAspectRatio = 3.2f

    private val spacingRatio = 0.25f
    private val buttonIconRatio = 0.35f
    private val countTextRatio = 0.3f

    /**
     * Zero means no fixed size, so widths come from the screen width and column count instead.
     */
    private var fixedViewSize = 0
    var fixedViewSizeAttribute: Int
        get() = fixedViewSize
        set(value) {
            fixedViewSize = value
        }
    private var orientation = LinearLayout.HORIZONTAL
    var attributeSet: AttributeSet? = null

    private var isWide: Boolean = false

    init {
        attributeSet = attrs
        // Attributes are read before sizes are computed because fixedViewSize feeds
        // updateSizeValues; both steps are skipped in the layout editor preview.
        if (!isInEditMode) {
            readAttributes()
            updateSizeValues()
        }
    }

    fun setIsWide(isWide: Boolean) {
        this.isWide = isWide
        // Recomputes constraints at once; in vertical orientation a wide cell gets a border view
        // half as tall as it is wide, otherwise a square one.
        setCalculations()
    }

    private fun setCalculations() {
        var gaProductButtonLayout: GAProductButtonLayout? = null
        var imageView: ImageView? = null
        var gaDrawBorderView: GADrawBorderView? = null
        var constraintSet: ConstraintSet? = null
        // read orientation of the button layout
        try {
            // Expects the button layout as the last child and the image as the first; a failed
            // cast leaves the variable null and the orientation unchanged, so that part is
            // skipped.
            gaProductButtonLayout = getChildAt(childCount - 1) as GAProductButtonLayout
            orientation = gaProductButtonLayout.orientation
        } catch (e: Exception) {
            e.ignoreException()
        }
        // image view
        try {
            imageView = getChildAt(0) as ImageView
        } catch (e: Exception) {
            e.ignoreException()
        }
        // find draw border view
        try {
            // If several border views exist, the last one found is used.
            for (i in 0 until childCount) {
                if (getChildAt(i) is GADrawBorderView) gaDrawBorderView =
                    getChildAt(i) as GADrawBorderView
            }
        } catch (e: Exception) {
            e.ignoreException()
        }
        // image view constraint calculations for vertical
        if (imageView != null && orientation == LinearLayout.VERTICAL) {
            // The set is cloned once from the current constraints and reused by the later
            // branches; it is applied only if some branch created it.
            constraintSet = ConstraintSet().apply {
                clone(this@GAWaterProductView)
                setMargin(imageView.id, ConstraintSet.TOP, imageTopMargin)
                setMargin(imageView.id, ConstraintSet.END, imageEndMargin)
            }
        }
        // draw border view calculations for vertical
        if (gaDrawBorderView != null && orientation == LinearLayout.VERTICAL) {
            if (constraintSet == null) constraintSet = ConstraintSet().apply { clone(this@GAWaterProductView) }
            if (isWide) {
                gaDrawBorderView.apply {
                    setViewSize(wideBorderViewWidth, wideBorderViewWidth / 2)
                    constraintSet.constrainWidth(gaDrawBorderView.id, wideBorderViewWidth)
                    constraintSet.constrainHeight(gaDrawBorderView.id, wideBorderViewWidth / 2)
                }
            } else {
                gaDrawBorderView.apply {
                    setViewSize(borderViewWidth, borderViewWidth)
                    constraintSet.constrainWidth(gaDrawBorderView.id, borderViewWidth)
                    constraintSet.constrainHeight(gaDrawBorderView.id, borderViewWidth)
                }
            }
            gaDrawBorderView.apply {
                borderWidth = GAWaterProductView.borderWidth
                borderRadius = GAWaterProductView.borderRadius
            }
        }
        // product button layout calculations
        if (gaProductButtonLayout != null) {
            if (constraintSet == null) constraintSet = ConstraintSet().apply { clone(this@GAWaterProductView) }
            gaProductButtonLayout.apply {
                buttonIconSize = GAWaterProductView.buttonIconSize
                countTextSize = GAWaterProductView.countTextSize
            }
            // A vertical button layout gets the border view reference and a width of the shared
            // side unit; a horizontal one gets its height fixed to that same unit instead.
            if (orientation == LinearLayout.VERTICAL) {
                gaProductButtonLayout.drawBorderView = gaDrawBorderView
                constraintSet.constrainWidth(gaProductButtonLayout.id, wideLayoutTopMargin)
            } else {
                constraintSet.constrainHeight(gaProductButtonLayout.id, bottomButtonMargin)
            }
        }
        constraintSet?.applyTo(this)
    }

    fun computeItemSize(
        fixedViewSize: Int,
        unFixedSize: Int,
        fixedViewSizeExtra: Int = 0
    ): Int {
        // Example: fixedViewSize 200 with extra 36 gives 236; fixedViewSize 0 returns unFixedSize
        // unchanged.
        return if (fixedViewSize != 0) fixedViewSize + fixedViewSizeExtra else unFixedSize
    }

    fun hasSizeChanged(): Boolean {
        // Compares against the companion cache shared by all instances and updates it, so only the
        // first instance with a new fixedViewSize triggers recomputation; the cache starts at -1,
        // so the first call returns true.
        if (cachedFixedViewSize != fixedViewSize) {
            cachedFixedViewSize = fixedViewSize
            return true
        }
        return false
    }

    private fun updateSizeValues() {
        if (hasSizeChanged()) {
            val topMarginPixels: Int = 12.dpToPx()
            val imageWidth: Int
            val columnCount = resources.getInteger(R.integer.product_list_span_count)
            val screenWidth = GetirApplicationTemp.getInstance().screenWidth
            borderWidth = resources.getDimension(R.dimen.rowproduct_productBackgroundBorderWidth)
            borderRadius = resources.getDimension(R.dimen.rowproduct_productBackgroundBorderRadius)

            val sidePadding = resources.getDimension(R.dimen.product_list_spacing).toInt()
            // Width of one column after removing the spacing on both outer sides and between
            // columns, that is columnCount + 1 gaps.
            val screenRatioClampedImageWidth =
                (screenWidth - (columnCount + 1) * sidePadding) / columnCount
            imageWidth =
                computeItemSize(fixedViewSize, screenRatioClampedImageWidth, topMarginPixels)
            // Derives the side unit from imageWidth; the divisor is 0.125 + 0.75 * 3.45 = 2.7125,
            // so imageWidth 434 gives constValue 160.
            val constValue: Int =
                (imageWidth / (sideRatio +
                    (1 - (sideRatio * 2)) * (itemAspectRatio + spacingRatio))).toInt()

            wideLayoutTopMargin = constValue
            bottomButtonMargin = constValue
            // With constValue 160 and imageWidth 434: imageEndMargin = 434 - 160 * 3.2 * 0.75 =
            // 50, imageTopMargin = 160 * 1.125 * 0.25 = 45, buttonIconSize = 160 * 0.75 * 0.35 =
            // 42, countTextSize = 48.
            imageEndMargin = (imageWidth.toFloat() - constValue * itemAspectRatio * (1 - sideRatio * 2)).toInt()
            imageTopMargin = (constValue * (1 + halfGapRatio * 2) * (spacingRatio)).toInt()
            buttonIconSize = (constValue * (1 - (sideRatio * 2)) * buttonIconRatio).toInt()
            countTextSize = constValue * countTextRatio

            val screenWidthForOneColumn: Int = CommonHelperImpl.getPixelValueOfDp(17f)
            val videoViewWidth = (screenWidth - 3 * screenWidthForOneColumn) / 2
            val videoPreviewWidth = computeItemSize(fixedViewSize, videoViewWidth)
            val videoPreviewMargin: Int = CommonHelperImpl.getPixelValueOfDp(16f)
            // Both border widths subtract imageEndMargin; the narrow one starts from half the
            // screen after three 17dp gaps unless a fixed size is set, the wide one from the
            // screen minus 16dp on each side.
            borderViewWidth = videoPreviewWidth - imageEndMargin
            wideBorderViewWidth = screenWidth - videoPreviewMargin * 2 - imageEndMargin
        }
    }

    fun readAttributes() {
        if (attributeSet != null) {
            // A missing fixedViewSize attribute yields 0, and the typed array is recycled after
            // reading.
            context.obtainStyledAttributes(
                attributeSet, R.styleable.GAWaterProductView
            ).apply {
                fixedViewSize =
                    getDimensionPixelSize(
                        R.styleable.GAWaterProductView_fixedViewSize, 0
                    )
                recycle()
            }
        }
    }

    override fun onFinishInflate() {
        // Runs here because the children are only attached once inflation finishes.
        setCalculations()
        super.onFinishInflate()
    }

    companion object {
        /**
         * Every value starts at -1 and stays so until the first updateSizeValues call; because
         * they are shared, a later instance with a different fixedViewSize overwrites them for all
         * instances.
         */
        var wideLayoutTopMargin = (-1).toInt()
        var imageTopMargin = (-1).toInt()
        var imageEndMargin = (-1).toInt()
        var borderViewWidth = (-1).toInt()
        var wideBorderViewWidth = (-1).toInt()
        var borderWidth = (-1).toFloat()
        var borderRadius = (-1).toFloat()
        var bottomButtonMargin = (-1).toInt()
        var buttonIconSize = (-1).toInt()
        var countTextSize = (-1).toFloat()
        var cachedFixedViewSize = (-1).toInt()
    }
}
