/*
 * Shows filter options in a RecyclerView laid out by a flexbox manager and can fold the list to
 * three item rows behind a see-more toggle. Callers set the adapter and the two labels, then call
 * setSeeMoreButton. It waits for layout, records the full height and derives the collapsed height
 * from the first child. It shows the toggle only when the content is taller than that. The stored
 * heights and the expanded flag are shared by toggleExpanded and animateHeight, which animate the
 * list's layout height between the two values.
 */
package com.dorvano.market.ui.customview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.R
import com.dorvano.market.databinding.ViewMarketFilterOptionBinding
import com.dorvano.market.feature.filter.MarketFilterOptionsAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class MarketFilterOptionView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding: ViewMarketFilterOptionBinding =
        ViewMarketFilterOptionBinding.inflate(LayoutInflater.from(context), this)

    private val recyclerView: RecyclerView = binding.marketFilterOptionsRv
    private val seeMoreButton: TextView = binding.marketFilterSeeMoreButton
    private val seeMoreImageView: ImageView = binding.marketFilterSeeMoreImageView
    private val seeMoreClickArea: View = binding.marketFilterSeeMoreButtonClickArea
    /**
     * These labels are read when the collapsed state is applied and on each toggle. So
     * setSeeMoreButtonText should run before the block posted by setSeeMoreButton, or the label
     * stays empty.
     */
    private var showMoreText: String = ""
    private var showLessText: String = ""

    private var expandedHeight = 0
    private var collapsedHeight = 0
    private var isExpanded = false
    /**
     * Set only after a measurement taken with children present. It blocks a second measurement,
     * which after collapsing would read the already reduced height as the expanded one.
     */
    private var isSeeMoreReady = false

    init {
        this.isClickable = true
        this.isFocusable = true
        seeMoreButton.paintFlags = seeMoreButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    fun setRecyclerViewAdapter(newAdapter: MarketFilterOptionsAdapter) {
        val flexboxLayoutManager = FlexboxLayoutManager(recyclerView.context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        recyclerView.layoutManager = flexboxLayoutManager
        recyclerView.adapter = newAdapter
    }

    fun setSeeMoreButton() {
        if (isSeeMoreReady) {
            return
        }

        // Posted so the measurement runs after the pending layout pass, when children and their
        // heights exist. With no children the block returns without marking ready, so a later call
        // tries again.
        recyclerView.post {
            if (recyclerView.childCount == 0) {
                return@post
            }

            expandedHeight = recyclerView.height
            collapsedHeight = measureCollapsedHeight()
            // Example: a first child 40 px tall with 4 px top and bottom margins gives 48 × 3 =
            // 144. A list 300 px tall is then collapsed and shows the toggle, while one 120 px
            // tall keeps its height and hides it.
            val shouldShowSeeMoreButton = collapsedHeight < expandedHeight

            applyCollapsedState(shouldShowSeeMoreButton)
            setSeeMoreButtonVisibility(shouldShowSeeMoreButton)
            bindSeeMoreClick()
            isSeeMoreReady = true
        }
    }

    /**
     * Hides the label and arrow only; the height, the expanded flag and the click listener stay as
     * they are.
     */
    fun hideSeeMoreButton() {
        setSeeMoreButtonVisibility(shouldShowSeeMoreButton = false)
    }

    fun setSeeMoreButtonText(showMoreText: String, showLessText: String) {
        this.showMoreText = showMoreText
        this.showLessText = showLessText
    }

    fun bindSeeMoreClick() {
        seeMoreClickArea.setOnClickListener {
            toggleExpanded()
        }
    }

    /**
     * The label and arrow change at once while the height animates. The flag flips after the
     * animation starts, so it names the state being moved to.
     */
    fun toggleExpanded() {
        if (isExpanded) {
            seeMoreButton.text = showMoreText
            seeMoreImageView.setImageResource(R.drawable.ic_arrow_down_purple)
            animateHeight(expandedHeight, collapsedHeight)
        } else {
            seeMoreButton.text = showLessText
            seeMoreImageView.setImageResource(R.drawable.ic_arrow_up_purple)
            animateHeight(collapsedHeight, expandedHeight)
        }

        isExpanded = !isExpanded
    }

    /**
     * Takes the first child's height plus its vertical margins as the height of one row, so rows
     * are assumed equal in height. Returns 0 when nothing is laid out.
     */
    fun measureContentHeight(recyclerView: RecyclerView): Int {
        if (recyclerView.childCount == 0) {
            return 0
        }

        val firstChild = recyclerView.getChildAt(0)
        val childHeight = firstChild.height

        val topMargin = (firstChild.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val bottomMargin = (firstChild.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

        return childHeight + topMargin + bottomMargin
    }

    fun measureCollapsedHeight(): Int {
        val lines = 3
        return measureContentHeight(recyclerView) * lines
    }

    /**
     * Over 500 ms, each frame writes the interpolated value into the list's layout height. The
     * params are then reassigned so a new layout is requested.
     */
    fun animateHeight(currentHeight: Int, newHeight: Int) {
        ValueAnimator.ofInt(currentHeight, newHeight).apply {
            duration = 500
            addUpdateListener { animator ->
                val currentAnimatedValue = animator.animatedValue as Int
                val layoutParams = recyclerView.layoutParams
                layoutParams.height = currentAnimatedValue
                recyclerView.layoutParams = layoutParams
            }
        }.start()
    }

    /**
     * The list is fixed to the collapsed height only when the toggle is needed; otherwise it keeps
     * its measured height.
     */
    fun applyCollapsedState(shouldShowSeeMoreButton: Boolean) {
        if (shouldShowSeeMoreButton) {
            seeMoreButton.text = showMoreText
            val layoutParams = recyclerView.layoutParams
            layoutParams.height = collapsedHeight
            recyclerView.layoutParams = layoutParams
        }
    }

    private fun setSeeMoreButtonVisibility(shouldShowSeeMoreButton: Boolean) {
        val visibility = if (shouldShowSeeMoreButton) VISIBLE else GONE
        seeMoreButton.visibility = visibility
        seeMoreImageView.visibility = visibility
    }
}
