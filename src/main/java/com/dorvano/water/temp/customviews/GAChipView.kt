/*
 * Shows a horizontal strip of chips that stays in step with a RecyclerView split into sections.
 * setComponents supplies the list, its layout manager, its item count and the start position of
 * each section, and the caller must attach onScrollListener to the list. Tapping a chip reports it
 * through ChipTextCallback and scrolls the list to that chip's section. Scrolling the list by hand
 * selects the chip of the section on screen. isClickScrolling keeps the two paths apart until a
 * click-driven scroll comes to rest.
 */
package com.dorvano.water.temp.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonlibrary.extensions.orFalse
import com.dorvano.core.ui.customview.GAChip
import com.dorvano.water.temp.R
import com.dorvano.water.temp.utilities.TopSnappingGridLayoutManager
import com.zaltario.extensions.ignoreException
import java.util.ArrayList
import kotlin.math.abs

class GAChipView : HorizontalScrollView {

    private lateinit var mChipLinearLayout: LinearLayout
    private var recyclerView: RecyclerView? = null
    private var layoutManager: TopSnappingGridLayoutManager? = null
    /**
     * Compared with the last fully visible position to tell when the list has reached its end.
     */
    private var recyclerViewItemCount: Int = 0
    /**
     * Entry i is the adapter position where chip i's section starts, so entries must follow chip
     * order and rise for findCurrentChip to work.
     */
    private var sectionPositions: ArrayList<Int>? = null

    // Set while a chip click scrolls the list, so scroll events don't change the selection
    private var isClickScrolling: Boolean = false
    /**
     * Read from the handleChipStatus XML attribute, default true; when false a click does not
     * select its chip, though scrolling still can.
     */
    private var handleChipStatus = true

    /**
     * Start position of the selected section; a click compares against it to pick the scroll
     * direction.
     */
    private var selectedPosition: Int = 0
    private var selectedChipIndex: Int = 0
    private var chipTextCallback: ChipTextCallback? = null

    constructor(context: Context) : super(context) {
        setupChipLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readStyledAttributes(context, attrs)
        setupChipLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readStyledAttributes(context, attrs)
        setupChipLayout(context)
    }

    /**
     * Until this is called, clicks only fire the callback and select the chip, and the scroll
     * listener finds no chip.
     */
    fun setComponents(
        recyclerView: RecyclerView?,
        topSnappingGridLayoutManager: TopSnappingGridLayoutManager?,
        recyclerViewItemCount: Int,
        sectionPositions: ArrayList<Int>?
    ) {
        this.recyclerView = recyclerView
        this.layoutManager = topSnappingGridLayoutManager
        this.recyclerViewItemCount = recyclerViewItemCount
        this.sectionPositions = sectionPositions
    }

    fun readStyledAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GAChipView)
            handleChipStatus = typedArray.getBoolean(R.styleable.GAChipView_handleChipStatus, true)
            typedArray.recycle()
        }
    }

    val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Reaching idle ends a click-driven scroll, so manual scrolls update the selection
            // again.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isClickScrolling = false
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (isClickScrolling) return
            val manager = layoutManager
            val chip: GAChip? = if (manager != null) {
                // With 50 items, a last fully visible position of 49 selects the last chip, even
                // if the final section's start never becomes the first visible item.
                if (manager.findLastCompletelyVisibleItemPosition() >= recyclerViewItemCount - 1) {
                    mChipLinearLayout.getChildAt(mChipLinearLayout.childCount - 1) as GAChip
                } else {
                    findCurrentChip()
                }
            } else {
                findCurrentChip()
            }
            chip?.apply {
                // Skips chips already selected, so the strip is not smooth-scrolled again on every
                // scroll event.
                if (!isSelected.orFalse()) selectChip(this)
            }
        }
    }

    private fun setupChipLayout(context: Context) {
        mChipLinearLayout = LinearLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER_VERTICAL
            orientation = LinearLayout.HORIZONTAL
        }
        addView(mChipLinearLayout)
        mChipLinearLayout.removeAllViews()
    }

    fun setChipTextCallback(chipTextCallback: ChipTextCallback?) {
        this.chipTextCallback = chipTextCallback
    }

    fun removeAllChips() {
        mChipLinearLayout.removeAllViews()
    }

    fun addChip(chipText: String, chipId: String) {
        val chip = GAChip(context)
        chip.id = View.generateViewId()
        chip.chipId = chipId
        chip.chipText = chipText
        chip.setOnClickListener(chipClickListener)
        // Index follows add order and restarts at 0 after removeAllChips, which is what ties a
        // chip to its sectionPositions entry.
        chip.indexInAdapter = mChipLinearLayout.childCount
        mChipLinearLayout.addView(chip)
    }

    private val chipClickListener = OnClickListener { view ->
        isClickScrolling = true
        val chip = view as GAChip
        chipTextCallback?.onChipSelected(chip.chipText, chip.chipId, chip.indexInAdapter)
        val chipId = chip.indexInAdapter
        sectionPositions?.apply {
            // A chip with no section entry skips scrolling but is still selected below.
            if (this.size <= chipId) return@apply
            val chipSectionPosition = this[chipId]
            if (selectedPosition == chipSectionPosition) {
                // Leaves the whole listener, so a chip whose section is already selected is not
                // reselected.
                return@OnClickListener
            }
            // Start of the neighbouring section on the side nearer the current position. With
            // sections [0,10,20,30], selected 0 and chip 3 tapped, the target is 30 and this is
            // 20.
            val chipSectionPositionTemp = when {
                selectedPosition > chipSectionPosition -> this[chipId + 1]
                selectedPosition < chipSectionPosition -> this[chipId - 1]
                else -> {
                    chipSectionPosition
                }
            }
            // For distant sections jump next to the target first, then smooth scroll the rest
            val scrollJump = abs(selectedChipIndex - chipId)
            // In that example the jump is 3, so the list snaps to 20 and then smooth-scrolls only
            // the last section.
            if (scrollJump > 1) {
                recyclerView?.scrollToPosition(chipSectionPositionTemp)
            }
            // The short delay lets the jump lay out before the smooth scroll starts.
            recyclerView?.postDelayed({
                recyclerView?.smoothScrollToPosition(chipSectionPosition)
            }, 10)
            selectedPosition = chipSectionPosition
            selectedChipIndex = chipId
        }
        if (handleChipStatus) selectChip(chip)
    }

    fun selectFirstChip() {
        // With no chips the cast fails and the exception is swallowed, so nothing is selected.
        try {
            selectChip(mChipLinearLayout.getChildAt(0) as GAChip)
        } catch (ignored: Exception) {
            ignoreException(ignored)
        }
    }

    /**
     * Walks sections from last to first and returns the first one whose start is at or before the
     * first visible item. With sections [0,10,20] and first visible 15, that is chip 1. It returns
     * null when components are unset or no section start qualifies.
     */
    private fun findCurrentChip(): GAChip? {
        sectionPositions?.let { positions ->
            layoutManager?.let { manager ->
                var index = positions.size - 1
                while (index >= 0) {
                    if (manager.findFirstVisibleItemPosition() >= positions[index])
                        return mChipLinearLayout.getChildAt(index) as GAChip
                    index--
                }
            }
        }
        return null
    }

    fun selectChip(selectedChip: GAChip) {
        var chip: GAChip
        for (i in 0 until mChipLinearLayout.childCount) {
            chip = mChipLinearLayout.getChildAt(i) as GAChip
            // Matches by the generated view id, so exactly one chip ends up selected.
            if (selectedChip.id == chip.id) {
                chip.isSelected = true
                sectionPositions?.apply {
                    selectedPosition = this[chip.indexInAdapter]
                }
            } else {
                chip.isSelected = false
            }
        }
        // Scrolls the strip so the chip's left edge lines up with the strip's left edge.
        val scrollOffset = selectedChip.left
        smoothScrollTo(scrollOffset, 0)
    }

    interface ChipTextCallback {
        /**
         * Called on every click before any scrolling, even when the section is already selected.
         */
        fun onChipSelected(chipText: String, chipId: String, chipPosition: Int)
    }

    companion object
}
