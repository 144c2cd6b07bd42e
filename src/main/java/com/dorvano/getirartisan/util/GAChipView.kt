/*
 * Keeps a horizontally scrolling row of chips in step with a sectioned RecyclerView. Tapping a
 * chip reports it through chipTextCallback, moves the list to that chip's section and highlights
 * the chip, while scrolling the list by hand highlights the chip whose section is showing.
 * setComponents supplies the list, its layout manager, the item count and the section start
 * positions, and chip i is matched to sectionPositions[i]. selectedValue and selectedIndex hold
 * the last target position and chip index, and isClickScrolling stops the scroll listener from
 * changing the selection during a tap-driven scroll.
 */
package com.dorvano.getirartisan.util

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.orFalse
import com.dorvano.core.ui.customview.GAChip
import com.dorvano.local.ui.customview.topsnapgrid.TopSnappingGridLayoutManager
import com.zaltario.extensions.ignoreException

@Suppress("unused", "MemberVisibilityCanBePrivate")
class GAChipView : HorizontalScrollView {
    constructor(context: Context) : super(context) {
        setupChipContainer(context)
    }

    interface ChipTextCallback {
        fun onChipTextSelected(
            chipText: String,
            chipId: String,
            chipPosition: Int
        )
    }

    companion object {}

    private var chipContainer: LinearLayout? = null
    private var recyclerView: RecyclerView? = null
    private var layoutManager: TopSnappingGridLayoutManager? = null
    private var itemCount: Int = 0
    private var sectionPositions: ArrayList<Int>? = null
    /**
     * Set when a chip is tapped and cleared only when the list reaches SCROLL_STATE_IDLE, so the
     * scroll events caused by a tap do not move the highlight.
     */
    private var isClickScrolling = false
    private var selectedValue = 0
    private var selectedIndex = 0
    var chipTextCallback: ChipTextCallback? = null
    /**
     * Read from the handleChipStatus attribute with a default of true; when false, a tap still
     * scrolls the list but does not change which chip is highlighted.
     */
    private var handleChipStatus = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
        setupChipContainer(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(context, attrs)
        setupChipContainer(context)
    }

    /**
     * The callback fires before any scrolling, so it is reported even when the chip has no
     * matching section or is already the target.
     */
    private val chipClickListener = OnClickListener { v ->
        isClickScrolling = true

        val chip = v as GAChip
        this.chipTextCallback?.onChipTextSelected(chip.chipText, chip.chipId, chip.indexInAdapter)

        val tentativePosition = chip.indexInAdapter
        this.sectionPositions?.let { sections ->
            if (sections.size > tentativePosition) {
                val layoutPosition = sections[tentativePosition]
                // Returning here also skips selectChip, so tapping the current section changes
                // neither the list nor the highlight.
                if (this.selectedValue == layoutPosition) {
                    return@OnClickListener
                }
                // Jump next to the target section first, then scroll onto it after a short delay
                var jumpPosition = layoutPosition
                // With sections [0,10,25,40] and chip 3 current (selectedValue 40), tapping chip 0
                // gives layoutPosition 0 and jumpPosition sections[1] = 10; the gap of 3 chips
                // triggers scrollToPosition(10), then the smooth scroll covers only 10 items.
                if (this.selectedValue > layoutPosition) {
                    jumpPosition = sections[tentativePosition + 1]
                } else if (this.selectedValue < layoutPosition) {
                    jumpPosition = sections[tentativePosition - 1]
                }

                // Neighbouring chips skip the jump and rely on the smooth scroll alone.
                if (Math.abs(this.selectedIndex - tentativePosition) > 1) {
                    this.recyclerView?.scrollToPosition(jumpPosition)
                }

                // The 100 ms delay lets the instant jump finish its layout before the smooth
                // scroll starts from the new place.
                this.recyclerView?.postDelayed({ this.recyclerView?.smoothScrollToPosition(layoutPosition) }, 100)

                this.selectedValue = layoutPosition
                this.selectedIndex = tentativePosition
            }
        }

        if (this.handleChipStatus) {
            chip.let { this.selectChip(it) }
        }
    }

    fun readAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            // The TypedArray is recycled right after the single read; without attrs the default of
            // true stays in place.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GAChipView)
            handleChipStatus = typedArray.getBoolean(R.styleable.GAChipView_handleChipStatus, true)
            typedArray.recycle()
        }
    }

    /**
     * Builds a new list on each read, in container order; a child that fails the cast to GAChip is
     * left out.
     */
    val allChips: ArrayList<GAChip>
        get() {
            val chipList = ArrayList<GAChip>()
            val chipCount = this.chipContainer?.childCount
            chipCount?.let {
                for (i in 0 until chipCount) {
                    try {
                        this.chipContainer?.getChildAt(i)?.let { chipList.add(it as GAChip) }
                    } catch (ignore: Exception) {
                        // children that are not chips are skipped
                    }
                }
            }
            return chipList
        }

    /**
     * Once registered on the list, it maps the list's scroll position back to a chip whenever the
     * user, not a tap, moves the list.
     */
    val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isClickScrolling = false
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!isClickScrolling) {
                var selectedChip: GAChip? = null

                // When the last item is fully visible, the last chip is chosen even if its section
                // has not reached the top, e.g. itemCount 50 and last fully visible 49.
                if (layoutManager != null &&
                    (layoutManager?.findLastCompletelyVisibleItemPosition() ?: -1) >= itemCount - 1
                ) {
                    chipContainer?.let { container ->
                        if (container.getChildAt(container.childCount - 1) != null) {
                            selectedChip = container.getChildAt(container.childCount - 1) as GAChip
                        }
                    }
                } else {
                    sectionPositions?.let { sectionPositionList ->
                        layoutManager?.let { layoutManager ->
                            chipContainer?.let { chipContainer ->
                                for (i in sectionPositionList.size - 1 downTo 0) {
                                    if (layoutManager.findFirstVisibleItemPosition() >= sectionPositionList[i] &&
                                        chipContainer.getChildAt(i) != null
                                    ) {
                                        selectedChip = chipContainer.getChildAt(i) as GAChip
                                        break
                                    }
                                }
                            }
                        }
                    }
                }

                selectedChip?.let { gaChip ->
                    if(!gaChip.isSelected.orFalse())
                        selectChip(gaChip)
                }
            }
        }
    }

    /**
     * Chips are matched by view id, so exactly one chip is selected and selectedValue follows it;
     * selectedIndex is not updated here.
     */
    fun selectChip(selectedChip: GAChip?) {
        if (this.chipContainer != null && selectedChip != null) {
            val chipCount = this.chipContainer!!.childCount
            for (i in 0 until chipCount) {
                val chip = this.chipContainer!!.getChildAt(i) as GAChip
                if (selectedChip.id == chip.id) {
                    chip.isSelected = true
                    if (this.sectionPositions != null && this.sectionPositions!!.size > chip.indexInAdapter) {
                        selectedValue = this.sectionPositions!![chip.indexInAdapter]
                    }
                } else {
                    chip.isSelected = false
                }
            }

            // Scrolls the chip row so the chosen chip's left edge sits at the start of the visible
            // area.
            this.smoothScrollTo(selectedChip.left, 0)
        }
    }

    /**
     * Runs the same path as a real tap; an index with no child makes the cast fail, and the
     * exception goes to ignoreException.
     */
    fun clickChipAt(position: Int) {
        try {
            (this.chipContainer?.getChildAt(position) as GAChip).let { chip ->
                this.chipClickListener.onClick(chip)
            }
        } catch (exception: Exception) {
            ignoreException(exception)
        }
    }

    /**
     * Only highlights and scrolls the row; the list is not moved and no callback fires.
     */
    fun selectFirstChip() {
        try {
            (this.chipContainer?.getChildAt(0) as GAChip).let { chip ->
                selectChip(chip)
            }
        } catch (exception: Exception) {
            ignoreException(exception)
        }
    }

    /**
     * The container wraps its width so it can grow wider than the scroll view and fills the height
     * so the chips can be centred vertically.
     */
    private fun setupChipContainer(context: Context) {
        this.chipContainer = LinearLayout(context)
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        this.chipContainer?.layoutParams = layoutParams
        this.chipContainer?.gravity = Gravity.CENTER_VERTICAL
        this.chipContainer?.orientation = LinearLayout.HORIZONTAL
        this.addView(this.chipContainer)
        this.chipContainer?.removeAllViews()
    }

    fun addChip(chipText: String, chipId: String) {
        this.chipContainer?.let {
            val gaChip = GAChip(context)
            gaChip.id = View.generateViewId()
            gaChip.chipId = chipId
            gaChip.chipText = chipText
            gaChip.setOnClickListener(chipClickListener)
            // The index is the child count before adding, so chips are numbered 0, 1, 2 in the
            // order they are added, matching sectionPositions indexes.
            gaChip.indexInAdapter = it.childCount
            it.addView(gaChip)
        }
    }

    val chipSize: Int
        get() = chipContainer?.childCount ?: 0

    /**
     * selectedValue and selectedIndex are kept, and chips added afterwards are numbered again from
     * 0.
     */
    fun removeAllChips() {
        this.chipContainer?.removeAllViews()
    }

    /**
     * Only stores the references; itemCount is a snapshot and must be set again if the list size
     * changes.
     */
    fun setComponents(
        recyclerView: RecyclerView?,
        mTopSnappingLinearLayoutManager: TopSnappingGridLayoutManager?,
        recyclerViewItemCount: Int,
        sectionPositions: ArrayList<Int>?
    ) {
        this.recyclerView = recyclerView
        this.layoutManager = mTopSnappingLinearLayoutManager
        this.itemCount = recyclerViewItemCount
        this.sectionPositions = sectionPositions
    }
}
