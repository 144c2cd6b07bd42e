/*
 * Builds and updates a product quantity stepper: a square increase button, plus a count container
 * holding a decrease button and a count label, placed with a ConstraintSet in vertical or
 * horizontal orientation. buildLayout creates every view and constraint once and leaves the count
 * container hidden, with the label and decrease button not yet attached. setCount or
 * setProductCount then attaches them through arrangeChildren, writes the count text and shows or
 * hides the stepper. The product's productCellAnimated flag records whether the show animation has
 * already run, so a rebound cell does not replay it.
 */
package com.dorvano.market.ui.customview

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import com.dorvano.common.ui.customview.GAProductButtonLayout
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.R
import com.zaltario.extensions.setGone
import com.zaltario.view.GAMiniProgressView

class MarketProductButtonLayout(
    context: Context,
    attrs: AttributeSet?
) : GAProductButtonLayout(context, attrs) {

    companion object {
        /**
         * Total weight of the horizontal count container when a unit is shown: the decrease
         * button's shared weight of 1 plus the label's 1.4 gives 2.4, matching the "W,2.4:1" ratio
         * from getDimensionRatio.
         */
        const val WEIGHT_SUM = 2.4f
    }

    /**
     * Only the first call attaches children; after that the container is non-empty and the guard
     * skips everything, so the ratios and weights chosen on that call stay. A new ConstraintSet is
     * cloned from the current layout so the constraints from buildLayout are kept when the ratio
     * changes are applied.
     */
    fun arrangeChildren(_productHasTypeInfo: Boolean) {
        if (countContainer?.childCount.orZero() < 1) { // Max children is two
            constraintSet = ConstraintSet()
            constraintSet?.clone(this)

            constraintSet?.setDimensionRatio(countContainer?.id.orZero(), getDimensionRatio(_productHasTypeInfo))

            when {
                // LinearLayout draws children in insertion order, so vertically the label sits
                // above the decrease button, under the increase button.
                orientation == LinearLayout.VERTICAL -> {
                    if (_productHasTypeInfo) {
                        // "H,1:1.1" derives height from width, so a 40px-wide progress container
                        // becomes 44px tall, giving the label and unit line extra room.
                        constraintSet?.setDimensionRatio(miniProgressContainer?.id.orZero(), "H,1:1.1")
                        countText?.layoutParams = LinearLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            0
                        ).apply {
                            weight = 1.1f
                        }
                    }
                    countContainer?.addView(countText)
                    countContainer?.addView(decreaseButton)
                }
                else -> {
                    if (_productHasTypeInfo) {
                        // Horizontally the decrease button goes first, on the left, with the label
                        // between it and the increase button on the right. With a unit, a
                        // 40px-tall container is 96px wide ("W,2.4:1"), split 1 : 1.4 between
                        // button and label.
                        constraintSet?.setDimensionRatio(miniProgressContainer?.id.orZero(), "W,1.4:1")
                        (countContainer as? LinearLayout)?.weightSum = WEIGHT_SUM
                        miniProgressBar?.layoutParams = LinearLayout.LayoutParams(
                            0,
                            LayoutParams.MATCH_PARENT
                        ).apply {
                            weight = 0.4f
                        }
                        countText?.layoutParams = LinearLayout.LayoutParams(
                            0,
                            LayoutParams.MATCH_PARENT
                        ).apply {
                            weight = 1.4f
                        }
                    }
                    countContainer?.addView(decreaseButton)
                    countContainer?.addView(countText)
                }
            }

            constraintSet?.applyTo(this)
        }
    }

    /**
     * Ratios are width:height, and the letter names the side derived from the other. Vertically, a
     * 40px-wide container is 80px tall, or 84px with a unit. Horizontally, a 40px-tall container
     * is 80px wide, or 96px with a unit.
     */
    fun getDimensionRatio(_productHasTypeInfo: Boolean) =
        if (orientation == LinearLayout.VERTICAL) {
            if (_productHasTypeInfo) "H,1:2.1" else "H,1:2"
        } else {
            if (_productHasTypeInfo) "W,2.4:1" else "W,2:1"
        }

    fun hasOrderUnit(_orderUnit: String) = _orderUnit.isPresent()

    /**
     * Passes the product itself as the last argument, so the animation flags are written back to
     * the product.
     */
    override fun setCount(_product: MarketProductBO) {
        setProductCount(
            _product.orderUnit,
            _product.orderCount,
            _product.countText,
            _product.orderCountText,
            _product.productCellAnimated,
            _product
        )
    }

    fun setDecreaseImageDrawable(@DrawableRes drawable: Int) {
        decreaseButton?.setImageDrawable(ContextCompat.getDrawable(context, drawable))
    }

    fun setIncreaseImageDrawable(@DrawableRes drawable: Int) {
        increaseButton?.setImageDrawable(ContextCompat.getDrawable(context, drawable))
    }

    /**
     * Without _product, the productCellAnimated and isBasketProduct updates do nothing, so only
     * the caller's _productCellAnimated value drives the animation choice.
     */
    fun setProductCount(
        _orderUnit: String,
        _orderCount: Int,
        _countText: String,
        _orderCountText: String,
        _productCellAnimated: Boolean,
        _product: MarketProductBO? = null
    ) {
        val hasOrderUnit = hasOrderUnit(_orderUnit)
        arrangeChildren(hasOrderUnit)
        // A count of zero or less takes the hide path below and leaves the label text unchanged.
        if (_orderCount > 0) {
            countText?.let { textView ->
                textView.text = if (hasOrderUnit) {
                    when (orientation) {
                        LinearLayout.VERTICAL -> {
                            // With _countText "3" and unit "kg", the text is "3\n kg". The span
                            // runs from index 1 to 5, so only the newline, space and unit are
                            // drawn at 85% size.
                            val unit = "\n $_orderUnit"
                            SpannableString(_countText + unit).apply {
                                setSpan(
                                    RelativeSizeSpan(0.85f),
                                    _countText.length,
                                    _countText.length + unit.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }.also {
                                // The 0.8 multiplier tightens the two-line number and unit to fit
                                // the vertical label slot.
                                countText?.setLineSpacing(0f, 0.8f)
                            }
                        }
                        else -> _orderCountText
                    }
                } else {
                    // Without a unit, an empty _countText falls back to the raw number, so 5 shows
                    // as "5".
                    if (_countText.isEmpty()) "${_orderCount}" else _countText
                }
            }
            // The first show animates and marks the product, so later binds with the same product
            // show at once.
            if (!_productCellAnimated) {
                showWithAnimation()
                _product?.productCellAnimated = true
            } else {
                showWithoutAnimation()
            }
        } else {
            // The stepper was visible before. A basket product only has its isBasketProduct flag
            // cleared and skips the hide animation here. The animated flag is reset either way, so
            // the next positive count animates in again.
            if (_productCellAnimated) {
                if (_product?.isBasketProduct == true) {
                    _product.isBasketProduct = false
                } else {
                    hideWithAnimation()
                }
                _product?.productCellAnimated = false
            } else {
                hideWithoutAnimation()
            }
        }
    }

    /**
     * Views are added in order: increase button, optional progress view, count container, then
     * mini-progress container. The constraints are applied once at the end, after every view has
     * been added.
     */
    override fun buildLayout() {
        constraintSet = ConstraintSet()
        constraintSet?.clone(this)

        val increaseButtonId = R.id.gaproductbutton_increaseButton
        increaseButton = ImageView(context).apply {
            id = increaseButtonId
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plus_purple))
            constraintSet?.apply {
                connect(increaseButtonId, END, PARENT_ID, END)
                connect(increaseButtonId, TOP, PARENT_ID, TOP)
            }
            // Vertically the button spans the full width and is square, with height taken from
            // width. Horizontally it spans the full height, with width taken from height. The when
            // expression returns the ratio string used just below.
            when (orientation) {
                LinearLayout.VERTICAL -> {
                    constraintSet?.connect(increaseButtonId, START, PARENT_ID, START)
                    "H,1:1"
                }
                else -> {
                    constraintSet?.connect(increaseButtonId, BOTTOM, PARENT_ID, BOTTOM)
                    "W,1:1"
                }
            }.also { dimensionRatio ->
                constraintSet?.apply {
                    constrainHeight(increaseButtonId, ConstraintSet.MATCH_CONSTRAINT)
                    constrainWidth(increaseButtonId, ConstraintSet.MATCH_CONSTRAINT)
                    setDimensionRatio(increaseButtonId, dimensionRatio)
                }
            }
        }
        addView(increaseButton)

        // Only the vertical layout gets this progress view. It is centered on the increase button
        // at 60% of its width and kept square.
        if (orientation == LinearLayout.VERTICAL) {
            progressView = GAMiniProgressView(context).apply {
                id = View.generateViewId()
                setProgressColor(context.getPrimaryColor())
                setOnClickListener(null)
                constraintSet?.run {
                    connect(id, TOP, increaseButtonId, TOP)
                    connect(id, BOTTOM, increaseButtonId, BOTTOM)
                    connect(id, START, increaseButtonId, START)
                    connect(id, END, increaseButtonId, END)
                    constrainPercentWidth(id, 0.6f)
                    constrainWidth(id, MATCH_CONSTRAINT)
                    setDimensionRatio(id, "H,1:1")
                }
            }
            addView(progressView)
        }

        miniProgressContainer = LinearLayout(context).apply {
            id = View.generateViewId()
            setBackgroundColor(context.getPrimaryColor())
            gravity = Gravity.CENTER
            weightSum = 1f
        }
        miniProgressBar = GAMiniProgressView(context).apply {
            id = View.generateViewId()
            setProgressColor(context.getOnPrimaryDarkColor())
        }
        val dimensionRatio: String
        val miniProgressContainerDimensionRatio: String
        val layoutParams: LinearLayout.LayoutParams
        // Both children get weight 1 from commonLayoutParams, so in this weightSum of 2 the label
        // and decrease button each take half, until arrangeChildren changes the weights.
        countContainer = LinearLayout(context).apply {
            id = View.generateViewId()
            weightSum = 2f
        }
        when (orientation) {
            // The count container and the mini-progress container get identical anchors, so they
            // occupy the same area below the increase button (vertical) or to its left
            // (horizontal).
            LinearLayout.VERTICAL -> {
                (countContainer as? LinearLayout)?.orientation = LinearLayout.VERTICAL
                layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT)
                constraintSet?.apply {
                    connect(countContainer?.id.orZero(), START, PARENT_ID, START)
                    connect(countContainer?.id.orZero(), END, PARENT_ID, END)
                    connect(countContainer?.id.orZero(), TOP, increaseButtonId, BOTTOM)
                    connect(miniProgressContainer?.id.orZero(), START, PARENT_ID, START)
                    connect(miniProgressContainer?.id.orZero(), END, PARENT_ID, END)
                    connect(miniProgressContainer?.id.orZero(), TOP, increaseButtonId, BOTTOM)
                }
                dimensionRatio = "H,1:2"
                miniProgressContainerDimensionRatio = "H,1:1"
            }
            else -> {
                (countContainer as? LinearLayout)?.orientation = LinearLayout.HORIZONTAL
                constraintSet?.apply {
                    connect(countContainer?.id.orZero(), TOP, PARENT_ID, TOP)
                    connect(countContainer?.id.orZero(), BOTTOM, PARENT_ID, BOTTOM)
                    connect(countContainer?.id.orZero(), END, increaseButtonId, START)

                    connect(miniProgressContainer?.id.orZero(), TOP, PARENT_ID, TOP)
                    connect(miniProgressContainer?.id.orZero(), BOTTOM, PARENT_ID, BOTTOM)
                    connect(miniProgressContainer?.id.orZero(), END, increaseButtonId, START)
                }
                dimensionRatio = "W,2:1"
                miniProgressContainerDimensionRatio = "W,1:1"
                layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT)
            }
        }
        // miniProgressBar uses these params. With the container's weightSum of 1, a weight of 0.6
        // makes it 60% of the container along the weighted axis.
        layoutParams.weight = 0.6f

        constraintSet?.apply {
            constrainWidth(countContainer?.id.orZero(), MATCH_CONSTRAINT)
            constrainHeight(countContainer?.id.orZero(), MATCH_CONSTRAINT)
            setDimensionRatio(countContainer?.id.orZero(), dimensionRatio)
        }
        addView(countContainer)

        constraintSet?.apply {
            constrainWidth(miniProgressContainer?.id.orZero(), MATCH_CONSTRAINT)
            constrainHeight(miniProgressContainer?.id.orZero(), MATCH_CONSTRAINT)
            setDimensionRatio(miniProgressContainer?.id.orZero(), miniProgressContainerDimensionRatio)
        }
        addView(miniProgressContainer)

        miniProgressContainer?.let { miniProgressContainer ->
            miniProgressBar?.layoutParams = layoutParams
            miniProgressContainer.addView(miniProgressBar)
        }
        // The same params object is given to both countText and decreaseButton. Vertically they
        // split height, and horizontally they split width.
        val defaultLayoutParamsWeight = 1f
        val commonLayoutParams = when (orientation) {
            LinearLayout.VERTICAL -> LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                0
            )
            else -> LinearLayout.LayoutParams(
                0,
                LayoutParams.MATCH_PARENT
            )
        }.apply {
            weight = defaultLayoutParamsWeight
        }
        countText = TextView(context).apply {
            id = R.id.gaproductbutton_countTextView
            this.layoutParams = commonLayoutParams
            setBackgroundColor(context.getPrimaryColor())
            gravity = Gravity.CENTER
            setTextColor(context.getOnPrimaryDarkColor())
            setTypeface(typeface, Typeface.BOLD)
            isClickable = true
        }
        decreaseButton = ImageView(context).apply { // this will be added on arrangeChildren
            id = R.id.gaproductbutton_decreaseButton
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_minus_purple))
            this.layoutParams = commonLayoutParams
        }

        // applyTo matches constraints to children by id, so this must run after all addView calls
        // above.
        constraintSet?.applyTo(this)

        // The count container stays hidden until the show or hide calls driven by setProductCount
        // reveal it.
        countContainer?.setGone()
    }
}
