/*
 * A ConstraintLayout that sizes its MarketCategoryBorderAnimation child as a square whose side
 * comes from the screen width and a span count, and passes it the border width and radius from
 * dimens. The sizes live in the companion, so they are computed once by the first instance and
 * reused by all later ones. That first instance's span count wins.
 */
package com.dorvano.market.ui.customview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dorvano.market.R

class MarketCategoryView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    companion object {
        private val TAG = MarketCategoryView::class.java.simpleName

        // Shared by all instances; -1 means not calculated yet
        var itemWidth = -1
        var borderWidth = -1f
        var borderRadius = -1f
    }

    var attributeSet: AttributeSet? = attributeSet
    private var borderAnimation: MarketCategoryBorderAnimation? = null

    init {
        with(
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.MarketCategoryView
            )
        ) {
            // Falls back to 4 columns when the attribute is absent.
            val spanCount =
                getInteger(R.styleable.MarketCategoryView_categorySpanCount, 4)

            recycle()
            initSizes(spanCount)
        }
    }

    override fun onFinishInflate() {
        setCalculations()
        super.onFinishInflate()
    }

    private fun initSizes(listSpanCount: Int) {
        if (itemWidth == -1) {
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels

            borderWidth = resources.getDimension(R.dimen.homeCategoryItemBorderWidth)
            borderRadius = resources.getDimension(R.dimen.homeCategoryItemRadius)

            // The spacing is truncated to an Int first. Example: a 1080 px screen, span 4 and
            // spacing 16 give (1080 - 5*16)/4 - 24 = 226.
            itemWidth = ((screenWidth - (listSpanCount + 1) * resources.getDimension(R.dimen.product_list_spacing).toInt())
                .div(listSpanCount)) - 24
            // During construction the layout has no inflated children yet, so onFinishInflate
            // repeats this once they exist.
            setCalculations()
        }
    }

    fun setCalculations() {
        try {
            for (i in 0 until childCount) {
                // If several children match, the last one is used.
                if (getChildAt(i) is MarketCategoryBorderAnimation)
                    this.borderAnimation = getChildAt(i) as MarketCategoryBorderAnimation
            }
        } catch (ex: java.lang.Exception) {
            Log.wtf(TAG, "Where is the MarketCategoryView?")
        }

        borderAnimation?.let {
            ConstraintSet().apply {
                // Cloning keeps the existing constraints, so only the animation's width and height
                // are overridden.
                clone(this@MarketCategoryView)

                it.setViewSize(itemWidth, itemWidth)

                constrainWidth(it.id, itemWidth)
                constrainHeight(it.id, itemWidth)

                it.borderWidth = borderWidth
                it.borderRadius = borderRadius

                applyTo(this@MarketCategoryView)
            }
        }
    }
}
