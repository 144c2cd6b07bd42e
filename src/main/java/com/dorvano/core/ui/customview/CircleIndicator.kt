/*
 * Draws one small view per ViewPager page, except that the adapter's last item gets no indicator
 * of its own, and marks the current one with a background swap and an inflated animator.
 * Construction reads XML attributes and then fills defaults and inflates four animators: a normal
 * and a zero-duration copy for each of selected and unselected. setViewPager builds the children,
 * registers the page listener and selects the current item at once. Later page changes move the
 * highlight from lastPosition to the new index. dataSetObserver rebuilds only when the page count
 * changes; nothing in this class registers it with an adapter.
 */
package com.dorvano.core.ui.customview

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Interpolator
import android.widget.LinearLayout
import androidx.annotation.AnimatorRes
import androidx.annotation.DrawableRes
import androidx.viewpager.widget.ViewPager
import com.dorvano.R

class CircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    companion object {}

    private var pager: ViewPager? = null
    /**
     * Sizes of -1 mean unset and are replaced by 7dp in applyDefaults.
     */
    private var indicatorMargin = -1
    private var indicatorWidth = -1
    private var indicatorHeight = -1
    @AnimatorRes
    private var animatorId = R.animator.scale_with_alpha
    @AnimatorRes
    private var animatorReverseId = 0
    @DrawableRes
    private var indicatorBackgroundId = R.drawable.indicator_white_radius
    @DrawableRes
    private var indicatorUnselectedBackgroundId: Int = R.drawable.indicator_white_radius
    private var selectedAnimator: Animator? = null
    private var unselectedAnimator: Animator? = null
    /**
     * The zero-duration copies are used while rebuilding so new children jump straight to their
     * end state without visible motion.
     */
    private var selectedAnimatorInstant: Animator? = null
    private var unselectedAnimatorInstant: Animator? = null
    /**
     * Index of the highlighted child, or -1 when none is highlighted yet.
     */
    private var lastPosition = -1
    private var createdListener: IndicatorCreatedListener? = null
    private val pageChangeListener: ViewPager.OnPageChangeListener
    val dataSetObserver: DataSetObserver

    init {
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // don't handle pagers with no items
                val adapter = pager?.adapter
                val itemCount = adapter?.count ?: 0
                // Only a present adapter with no items returns here; with a null adapter itemCount
                // is 0, currentPosition starts at -1, and position is used as is.
                if (adapter != null && adapter.count <= 0) {
                    return
                }

                // the last page maps back to the first indicator
                var currentPosition = itemCount - 1

                // With 5 adapter items there are 4 indicators (0..3); position 4 becomes 0, while
                // position 2 stays 2.
                currentPosition = if (position == currentPosition) {
                    0
                } else {
                    position
                }

                if (unselectedAnimator?.isRunning == true) {
                    // end() before cancel() leaves the previous target at its final frame before
                    // the animator is retargeted below.
                    unselectedAnimator?.end()
                    unselectedAnimator?.cancel()
                }

                if (selectedAnimator?.isRunning == true) {
                    selectedAnimator?.end()
                    selectedAnimator?.cancel()
                }

                // ViewGroup.getChildAt returns null for an out-of-range index, which covers
                // lastPosition -1.
                val currentIndicator = getChildAt(lastPosition)

                // don't animate if the position didn't change
                if (lastPosition >= 0 && currentIndicator != null && lastPosition != currentPosition) {
                    currentIndicator.setBackgroundResource(indicatorUnselectedBackgroundId)
                    unselectedAnimator?.setTarget(currentIndicator)
                    unselectedAnimator?.start()
                }

                val selectedIndicator = getChildAt(currentPosition)

                if (selectedIndicator != null && lastPosition != currentPosition) {
                    selectedIndicator.setBackgroundResource(indicatorBackgroundId)
                    selectedAnimator?.setTarget(selectedIndicator)
                    selectedAnimator?.start()
                }

                lastPosition = currentPosition
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Do nothing.
            }
        }

        dataSetObserver = object : DataSetObserver() {

            override fun onChanged() {
                super.onChanged()

                pager?.let { viewPager ->
                    // the adapter has one more item than there are indicators
                    val count = (viewPager.adapter?.count ?: 0) - 1
                    // An unchanged count skips the rebuild and the created callback.
                    if (count == childCount) {
                        return
                    }

                    // Keeps the pager's current item as the selection if the old index still fits
                    // the new count; otherwise clears it.
                    lastPosition = if (lastPosition < count) {
                        viewPager.currentItem
                    } else {
                        -1
                    }

                    rebuildIndicators()
                    createdListener?.onCreated()
                }
            }
        }

        readAttributes(context, attrs)
        applyDefaults(context)
    }

    private fun addIndicator(orientation: Int, backgroundDrawableId: Int, animator: Animator?) {
        // One instant animator instance is shared by every new child, so a run still going is
        // finished before it moves to this view.
        if (animator != null && animator.isRunning) {
            animator.end()
            animator.cancel()
        }

        val indicator = View(context)
        indicator.setBackgroundResource(backgroundDrawableId)
        addView(indicator, indicatorWidth, indicatorHeight)

        // addView(view, width, height) gives the child LinearLayout params, so this cast holds.
        val params = indicator.layoutParams as LayoutParams
        // Spacing goes only along the layout axis, so neighbours end up two margins apart.
        if (orientation == HORIZONTAL) {
            params.leftMargin = indicatorMargin
            params.rightMargin = indicatorMargin
        } else {
            params.topMargin = indicatorMargin
            params.bottomMargin = indicatorMargin
        }
        indicator.layoutParams = params

        animator?.setTarget(indicator)
        animator?.start()
    }

    private fun applyDefaults(context: Context) {
        // Any negative value, from the field default or a missing attribute, falls back to 7dp.
        indicatorWidth = if (indicatorWidth < 0) dpToPx(7f) else indicatorWidth
        indicatorHeight = if (indicatorHeight < 0) dpToPx(7f) else indicatorHeight
        indicatorMargin = if (indicatorMargin < 0) dpToPx(7f) else indicatorMargin

        if (animatorId == 0) {
            animatorId = R.animator.scale_with_alpha
        }

        selectedAnimator = createSelectedAnimator(context)
        selectedAnimatorInstant = createSelectedAnimator(context).apply { duration = 0 }

        unselectedAnimator = createUnselectedAnimator(context)
        unselectedAnimatorInstant = createUnselectedAnimator(context).apply { duration = 0 }


        if (indicatorBackgroundId == 0) {
            indicatorBackgroundId = R.drawable.indicator_white_radius
        }

        // With no unselected drawable, both states share the selected drawable and differ only by
        // animation.
        if (indicatorUnselectedBackgroundId == 0) {
            indicatorUnselectedBackgroundId = indicatorBackgroundId
        }
    }

    /**
     * Only stores values and re-inflates animators; existing children keep their old size and
     * drawables until the next rebuildIndicators, so call this before setViewPager.
     */
    @JvmOverloads
    fun configureIndicator(
        width: Int,
        height: Int,
        margin: Int,
        @AnimatorRes animatorId: Int  = R.animator.scale_with_alpha,
        @AnimatorRes animatorReverseId: Int  = 0,
        @DrawableRes indicatorBackgroundId: Int = R.drawable.indicator_white_radius,
        @DrawableRes indicatorUnselectedBackgroundId: Int = R.drawable.indicator_white_radius
    ) {
        indicatorWidth = width
        indicatorHeight = height
        indicatorMargin = margin

        this.animatorId = animatorId
        this.animatorReverseId = animatorReverseId

        this.indicatorBackgroundId = indicatorBackgroundId
        this.indicatorUnselectedBackgroundId = indicatorUnselectedBackgroundId
        applyDefaults(context)
    }

    private fun createUnselectedAnimator(context: Context): Animator {
        // The ReverseInterpolator maps progress 0 to 1 and 1 to 0, so the selected animation plays
        // backwards.
        return if (animatorReverseId == 0) {
            AnimatorInflater.loadAnimator(
                context, animatorId
            ).apply {
                interpolator = ReverseInterpolator()
            }
        } else {
            AnimatorInflater.loadAnimator(context, animatorReverseId)
        }
    }

    private fun createSelectedAnimator(context: Context): Animator {
        return AnimatorInflater.loadAnimator(
            context, animatorId
        )
    }

    private fun rebuildIndicators() {
        removeAllViews()

        // Adapter count less one: 0 or 1 items leave no children, and 2 items give one indicator.
        val count = (pager?.adapter?.count ?: 0) - 1
        if (count <= 0) {
            return
        }

        for (i in 0 until count) {
            // Only the child at the pager's current item gets the selected drawable and the
            // instant selected animator.
            if (pager?.currentItem == i) {
                addIndicator(orientation, indicatorBackgroundId, selectedAnimatorInstant)
            } else {
                addIndicator(orientation, indicatorUnselectedBackgroundId, unselectedAnimatorInstant)
            }
        }
    }

    private fun dpToPx(dpValue: Float): Int {
        // Rounds to the nearest pixel: 7dp at density 2.0 gives 14.5, which truncates to 14.
        return (dpValue * resources.displayMetrics.density + 0.5f).toInt()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CircleIndicator)
        // -1 marks a missing dimension so applyDefaults can tell it from a real value.
        indicatorWidth = typedArray.getDimensionPixelSize(R.styleable.CircleIndicator_ci_width, -1)
        indicatorHeight = typedArray.getDimensionPixelSize(R.styleable.CircleIndicator_ci_height, -1)
        indicatorMargin = typedArray.getDimensionPixelSize(R.styleable.CircleIndicator_ci_margin, -1)
        animatorReverseId = typedArray.getResourceId(R.styleable.CircleIndicator_ci_animator_reverse, 0)
        animatorId = typedArray.getResourceId(
            R.styleable.CircleIndicator_ci_animator,
            R.animator.scale_with_alpha
        )
        indicatorBackgroundId = typedArray.getResourceId(
            R.styleable.CircleIndicator_ci_drawable,
            R.drawable.indicator_white_radius
        )

        // A missing unselected drawable defaults to whatever selected drawable was just read.
        indicatorUnselectedBackgroundId = typedArray.getResourceId(
            R.styleable.CircleIndicator_ci_drawable_unselected,
            indicatorBackgroundId
        )
        val newOrientation = typedArray.getInt(R.styleable.CircleIndicator_ci_orientation, -1)
        // Any value other than VERTICAL, including a missing one, gives a horizontal row.
        orientation = if (newOrientation == VERTICAL) VERTICAL else HORIZONTAL

        val newGravity = typedArray.getInt(R.styleable.CircleIndicator_ci_gravity, -1)
        // A missing gravity attribute reads as -1 and becomes CENTER.
        gravity = if (newGravity >= 0) newGravity else Gravity.CENTER
        // The TypedArray is recycled only after every attribute has been read from it.
        typedArray.recycle()
    }

    fun setCreatedListener(createdListener: IndicatorCreatedListener) {
        this.createdListener = createdListener
    }

    /**
     * Does nothing until a pager is set; removing first keeps repeated calls from registering the
     * same listener twice.
     */
    fun setOnPageChangeListener(onPageChangeListener: ViewPager.OnPageChangeListener?) {
        pager?.let {
            it.removeOnPageChangeListener(onPageChangeListener!!)
            it.addOnPageChangeListener(onPageChangeListener)
        }
    }

    fun setViewPager(viewPager: ViewPager?) {
        // The pager is stored even when it or its adapter is null, but then no children are built
        // and no listener is attached.
        this.pager = viewPager
        if (viewPager == null || viewPager.adapter == null) {
            return
        }

        // Reset
        lastPosition = -1
        rebuildIndicators()

        // Remove-then-add keeps one registration when the same pager is set again.
        viewPager.removeOnPageChangeListener(pageChangeListener)
        viewPager.addOnPageChangeListener(pageChangeListener)
        // Runs the selection logic at once, so the current page is animated as selected without
        // waiting for a scroll.
        pageChangeListener.onPageSelected(viewPager.currentItem)
    }

    /**
     * Called only from dataSetObserver after it rebuilds for a new page count, not from
     * setViewPager.
     */
    interface IndicatorCreatedListener {
        fun onCreated()
    }

    internal inner class ReverseInterpolator : Interpolator {
        override fun getInterpolation(value: Float): Float {
            // Gives 1 at 0, 0.75 at 0.25 and 0 at 1, running any animation in reverse.
            return Math.abs(1.0f - value)
        }
    }
}
