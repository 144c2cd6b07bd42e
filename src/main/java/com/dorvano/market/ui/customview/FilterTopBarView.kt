/*
 * Shows a list of filter items as a horizontally scrolling row of tappable text chips, each with
 * its label and a trailing down-arrow icon. setChips rebuilds the row on every call: it clears the
 * inner horizontal LinearLayout, then adds one new chip per item, made by getChipView, in list
 * order. Tapping a chip calls that item's clickListener.
 */
package com.dorvano.market.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.market.R
import com.dorvano.market.feature.filter.FilterToolbarItem

class FilterTopBarView(
    context: Context,
    attrs: AttributeSet
) : HorizontalScrollView(context, attrs) {

    private val chipContainer = LinearLayout(context)

    init {
        configureContainer()
        // HorizontalScrollView accepts only one direct child, so every chip goes into
        // chipContainer instead of into this view.
        addView(chipContainer)
    }

    private fun configureContainer() {
        // WRAP_CONTENT width lets the row grow wider than the screen, which is what makes it
        // scroll.
        chipContainer.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT,
        )
        chipContainer.gravity = Gravity.CENTER_VERTICAL
        chipContainer.orientation = LinearLayout.HORIZONTAL
    }

    fun setChips(chips: List<FilterToolbarItem>) {
        // Old chip views and their click listeners are dropped each time, so an empty list leaves
        // the bar blank.
        chipContainer.removeAllViews()
        for (chipModel in chips) {
            val chipView = getChipView()
            chipView.text = chipModel.displayText
            chipView.setOnClickListener {
                chipModel.clickListener()
            }
            chipContainer.addView(chipView)
        }
    }

    private fun getChipView(): TextView {
        val chipView = AppCompatTextView(context)
        // This one size is used for the chip's horizontal padding and also for its top, right and
        // bottom margins.
        val paddingSize = chipView.resources.getDimensionPixelSize(R.dimen.spacing_large)
        chipView.setTextAppearance(R.style.TextAppearance_Getir_Body5)
        chipView.setTextColor(chipView.context.resolveColorAttribute(R.attr.colorOnSurfaceAlt))
        chipView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_down_purple,
            0,
        )
        // getDimension returns a float, so toInt drops any fractional pixels.
        chipView.compoundDrawablePadding =
            chipView.resources.getDimension(R.dimen.spacing_small).toInt()
        chipView.background =
            ContextCompat.getDrawable(
                chipView.context,
                R.drawable.market_filter_chip_background_selected,
            )
        chipView.setPadding(paddingSize, 0, paddingSize, 0)
        chipView.layoutParams =
            FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT,
            ).apply {
                // The left margin is zero, so chips are spaced only by their right margin and the
                // first chip sits at the very start.
                setMargins(0, paddingSize, paddingSize, paddingSize)
            }
        chipView.gravity = Gravity.CENTER_VERTICAL
        return chipView
    }
}
