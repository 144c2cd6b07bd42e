package com.dorvano.food.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.dorvano.core.ui.customview.GAChip

/**
 * A horizontal, scrollable row of [GAChip]s, built the same way as the core GAChipView. Chips are
 * numbered 0, 1, 2 in the order they are added; tapping one selects it alone and reports its text
 * and number through [ChipTextCallback].
 */
class GAFoodChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    interface ChipTextCallback {
        fun onChipSelected(chipText: String, chipPosition: Int)
    }

    private val chipContainer = LinearLayout(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        gravity = Gravity.CENTER_VERTICAL
        orientation = LinearLayout.HORIZONTAL
    }

    private var chipTextCallback: ChipTextCallback? = null

    init {
        addView(chipContainer)
    }

    /**
     * Chips added afterwards are numbered from 0 again.
     */
    fun clearChips() {
        chipContainer.removeAllViews()
    }

    fun addChip(text: String) {
        val chip = GAChip(context)
        chip.id = View.generateViewId()
        chip.setChipText(text)
        chip.indexInAdapter = chipContainer.childCount
        chip.setOnClickListener {
            selectChip(chip)
            chipTextCallback?.onChipSelected(chip.getChipText(), chip.indexInAdapter)
        }
        chipContainer.addView(chip)
    }

    /**
     * An index with no chip is ignored.
     */
    fun setSelectedChip(index: Int, selected: Boolean) {
        chipContainer.getChildAt(index)?.isSelected = selected
    }

    /**
     * The callback is read when a chip is tapped, so it may be set before or after the chips.
     */
    fun setChipTextCallback(callback: ChipTextCallback?) {
        chipTextCallback = callback
    }

    private fun selectChip(chip: GAChip) {
        for (i in 0 until chipContainer.childCount) {
            val view = chipContainer.getChildAt(i)
            view.isSelected = view.id == chip.id
        }
        smoothScrollTo(chip.left, 0)
    }
}
