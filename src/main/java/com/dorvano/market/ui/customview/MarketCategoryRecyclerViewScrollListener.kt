/*
 * Turns the drag distances from the list into a toolbar height clamped between 0 and maxHeight. It
 * ignores drags until initialize sets the full height.
 */
package com.dorvano.market.ui.customview

class MarketCategoryRecyclerViewScrollListener(private val toolbarVisibility: ToolbarVisibility) :
    MarketCategoryRecyclerView.ScrollListener {

    interface ToolbarVisibility {
        fun onToolbarHeightChanged(newHeight: Int)
    }

    private var toolbarOffset = 0
    private var maxHeight = 0
    private var active = false

    override fun onScrolled(dy: Float) {
        if (!active) {
            return
        }

        val maxHeight = maxHeight
        val offset = toolbarOffset
        // Example: with max 120 and offset 120, dy 50 gives 70, while dy -30 gives 150, which is
        // clamped to 120.
        if (offset in 0..maxHeight) {
            val newYPosition = offset - dy
            when {
                newYPosition < 0 -> toolbarOffset = 0
                newYPosition > maxHeight -> toolbarOffset = maxHeight
                else -> toolbarOffset = newYPosition.toInt()
            }
            toolbarVisibility.onToolbarHeightChanged(toolbarOffset)
        }
    }

    override fun onScrollStopped() {
        // Restores the toolbar to full height, but only after initialize has set a nonzero height.
        if (maxHeight != 0) {
            toolbarVisibility.onToolbarHeightChanged(maxHeight)
        }
    }

    fun initialize(heightOfView: Int) {
        this.maxHeight = heightOfView
        this.toolbarOffset = heightOfView
        active = true
    }
}
