/*
 * Shows a horizontally scrolling row of chips, one per section of a linked RecyclerView, and keeps
 * the chip selection and the list position in step. Chips are added in order with addChip, so a
 * chip's indexInAdapter doubles as its index into sectionPositions, which holds the adapter
 * position where each section starts. setupWithRecyclerView must be called before clicks can move
 * the list. A click reports the chip through ChipTextCallback, moves the list to the chip's
 * section, and then selects the chip unless selectOnClick is false. The scroll listener from
 * getOnScrollListener is built with this view so that list scrolling can reach back into it.
 */
package com.dorvano.getirwater.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.AppStyleables
import com.dorvano.core.ui.customview.ChipView
import com.dorvano.getirwater.utilities.TopSnappingGridLayoutManager

class GAChipView(context: Context, attributeSet: AttributeSet?) : HorizontalScrollView(context, attributeSet) {
    private lateinit var chipLayout: LinearLayout
    private var recyclerView: RecyclerView? = null
    private var layoutManager: TopSnappingGridLayoutManager? = null
    private var spanCount: Int = 0
    private var sectionPositions: ArrayList<Int>? = null
    private var isManuallySelected = false

    /**
     * Index of the chip that last drove a scroll, compared with the next clicked chip's index to
     * decide whether a jump is needed first.
     */
    private var lastSelectedPosition = 0
    /**
     * Adapter position of the section start for the selected chip, not a chip index; both a click
     * and selectChip update it.
     */
    private var selectedPosition = 0

    private var selectOnClick = true
    private var chipTextCallback: ChipTextCallback? = null

    /**
     * One listener instance is shared by every chip, which is why chipViewClick works out the chip
     * from the clicked view.
     */
    private val chipClickListener = View.OnClickListener { chipViewClick(it) }

    /**
     * Exposed through getOnScrollListener so the caller can attach it to the RecyclerView.
     */
    private val scrollListener = ArtisanProductModule(this)

    init {
        // Runs before setupChipLayout, so readAttributes must only touch plain fields and not
        // chipLayout.
        readAttributes(context, attributeSet)
        setupChipLayout(context)
    }

    fun getOnScrollListener(): RecyclerView.OnScrollListener {
        return scrollListener
    }

    private fun setupChipLayout(context: Context) {
        chipLayout = LinearLayout(context)
        chipLayout.layoutParams = FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        chipLayout.gravity = Gravity.CENTER_VERTICAL
        chipLayout.orientation = LinearLayout.HORIZONTAL
        addView(chipLayout)
        chipLayout.removeAllViews()
    }

    private fun chipViewClick(view: View) {
        isManuallySelected = true
        val chipClicked = view as ChipView
        if (chipTextCallback != null) {
            chipTextCallback?.onChipTextClicked(
                chipClicked.chipText!!,
                chipClicked.chipId!!,
                chipClicked.indexInAdapter,
            )
        }
        // Get the selected index
        val position = chipClicked.indexInAdapter
        // Tell RecycleView to scroll to the selected position
        sectionPositions?.run {
            // A chip with no matching section skips only the list scrolling; the chip can still be
            // selected below.
            if (this.size <= position) return@run
            val scrollPosition = this[position]
            // This return leaves the whole click handler, so clicking the section already selected
            // neither scrolls nor reselects the chip.
            if (selectedPosition == scrollPosition) return
            val targetPosition =
                when {
                    // The jump target is the neighbouring section on the far side, so the smooth
                    // scroll covers only one section. With sections [0, 10, 25, 40],
                    // selectedPosition 40 and chip 1 clicked: scrollPosition is 10 and 40 > 10, so
                    // the target is this[2] = 25. The list jumps to 25 and then smooth-scrolls
                    // back to 10.
                    selectedPosition > scrollPosition -> this[position + 1]
                    selectedPosition < scrollPosition -> this[position - 1]
                    else -> scrollPosition
                }
            // An adjacent chip (index difference of 1) skips the jump and relies on the smooth
            // scroll alone.
            if (Math.abs(lastSelectedPosition - position) > 1) {
                recyclerView?.scrollToPosition(targetPosition)
            }
            // The 10 ms delay lets the preceding scrollToPosition take effect before the smooth
            // scroll starts from the new place.
            recyclerView?.postDelayed(
                { smoothScrollToSection(scrollPosition) },
                10,
            )

            selectedPosition = scrollPosition
            lastSelectedPosition = position
        }

        if (selectOnClick) {
            selectChip(chipClicked)
        }
    }

    private fun smoothScrollToSection(position: Int) {
        recyclerView?.smoothScrollToPosition(position)
    }

    fun selectChip(selectedChip: ChipView) {
        val count = chipLayout.childCount
        for (i in 0 until count) {
            val iterationChip = chipLayout.getChildAt(i) as ChipView
            // Chips are matched by the view id that generateViewId gave each one in addChip.
            if (!(selectedChip.id == iterationChip.id)) {
                iterationChip.isSelected = false
            } else {
                iterationChip.isSelected = true
                sectionPositions?.let { selectedPosition = it[iterationChip.indexInAdapter] }
            }
        }

        // Scrolls the chip row so the selected chip's left edge comes to the start of the visible
        // area.
        smoothScrollTo(selectedChip.left, 0)
    }

    fun clearChips() {
        chipLayout.removeAllViews()
    }

    fun addChip(
        chipText: String,
        chipId: String,
    ) {
        val chip = ChipView(context)
        chip.id = generateViewId()
        chip.chipId = chipId
        chip.chipText = chipText
        chip.setOnClickListener(chipClickListener)
        // The current child count becomes the new chip's index, so chip order must match the order
        // of sectionPositions.
        chip.indexInAdapter = chipLayout.childCount
        chipLayout.addView(chip)
    }

    /**
     * Walks sections from last to first and returns the chip of the last section whose start is at
     * or above the first visible item. With sections [0, 10, 25] and first visible item 12, index
     * 1 is returned. Returns null without sections, without a layout manager, or when nothing
     * matches.
     */
    private fun findTopVisibleChip(): ChipView? {
        run {
            sectionPositions?.let { sectionPositions ->
                layoutManager?.let { layoutManager ->
                    var index = sectionPositions.size - 1
                    while (index >= 0) {
                        if (layoutManager.findFirstVisibleItemPosition() >= sectionPositions[index]) {
                            return chipLayout.getChildAt(index) as ChipView
                        }
                        index--
                    }
                }
            }
        }
        return null
    }

    fun readAttributes(
        context: Context,
        attrs: AttributeSet?,
    ) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, AppStyleables.GAChipView)
            // Attribute index 0 of the GAChipView styleable is read as a boolean and defaults to
            // true when it is absent.
            selectOnClick = typedArray.getBoolean(0, true) // Default value: select chip on click
            typedArray.recycle()
        }
    }

    fun selectFirstChip() {
        try {
            // With no chips, getChildAt returns null, the cast throws, and the exception is caught
            // and printed.
            val chip = chipLayout.getChildAt(0) as ChipView
            selectChip(chip)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupWithRecyclerView(
        recyclerView: RecyclerView?,
        layoutManager: TopSnappingGridLayoutManager?,
        spanCount: Int,
        sectionPositions: ArrayList<Int>?,
    ) {
        this.recyclerView = recyclerView
        this.layoutManager = layoutManager
        this.sectionPositions = sectionPositions
        this.spanCount = spanCount
    }

    fun setChipTextCallback(chipTextCallback: ChipTextCallback?) {
        this.chipTextCallback = chipTextCallback
    }

    interface ChipTextCallback {
        fun onChipTextClicked(
            chipText: String,
            chipId: String,
            chipIndex: Int,
        )
    }
}
