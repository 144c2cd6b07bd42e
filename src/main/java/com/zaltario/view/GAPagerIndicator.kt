/*
 * Draws one small dot view per page inside this LinearLayout and moves a selected state between
 * the dots as a ViewPager, ViewPager2 or snapping RecyclerView changes page. Each setup method
 * stores the source, rebuilds the dots from the item count and registers a listener. The listener
 * turns a page position into a dot index and passes it to updateSelection, then stores it in
 * selectedIndex, which updateSelection reads as the dot to unselect. In infinite mode positions
 * are reduced modulo the adapter's infiniteCount, so a long looping adapter maps onto a fixed
 * number of dots.
 */
package com.zaltario.view

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Interpolator
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.zaltario.R
import kotlin.math.abs

class GAPagerIndicator(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * When more than one source is set, itemCount and currentPosition prefer viewPager, then
     * viewPager2, then recyclerView.
     */
    private var viewPager: ViewPager? = null
    private var viewPager2: ViewPager2? = null
    private var recyclerView: RecyclerView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var indicatorMargin: Int = -1
    private var indicatorWidth: Int = -1
    private var indicatorHeight: Int = -1
    /**
     * Index of the dot currently drawn as selected, or -1 when none; updateSelection unselects the
     * child at this index, so it must be reset to -1 whenever the dots are rebuilt.
     */
    private var selectedIndex: Int = -1
    private var selectAnimatorRes: Int = 0
    private var unselectAnimatorRes: Int = 0
    private var selectedIndicatorRes: Int = 0
    private var unselectedIndicatorRes: Int = 0
    private var indicatorTint: Int = 0
    /**
     * The select and unselect animators are reused for every change of dot; the two Init copies
     * get zero duration and are used only when dots are built, so new dots take their end state
     * without visible motion.
     */
    private var selectAnimator: Animator
    private var unselectAnimator: Animator
    private var selectInitAnimator: Animator
    private var unselectInitAnimator: Animator
    private var selectedDrawableRes: Int
    private var unselectedDrawableRes: Int
    private var isInfinite = false
    private var navigationListener: (() -> Unit)? = null


    init {
        // -1 marks an attribute that was not set, so the defaults near the end of init apply.
        var orientationAttr = -1
        var gravityAttr = -1
        context.obtainStyledAttributes(attrs, com.zaltario.R.styleable.GAPagerIndicator).apply {
            try {
                indicatorWidth =
                    getDimensionPixelSize(R.styleable.GAPagerIndicator_indicator_width, -1)
                indicatorHeight =
                    getDimensionPixelSize(R.styleable.GAPagerIndicator_indicator_height, -1)
                indicatorMargin =
                    getDimensionPixelSize(R.styleable.GAPagerIndicator_indicator_margin, -1)
                orientationAttr =
                    getInt(R.styleable.GAPagerIndicator_indicators_orientation, -1)
                gravityAttr =
                    getInt(R.styleable.GAPagerIndicator_indicators_gravity, -1)
                isInfinite =
                    getBoolean(
                        R.styleable.GAPagerIndicator_indicator_is_infinite, false
                    )
                selectAnimatorRes =
                    getResourceId(
                        R.styleable.GAPagerIndicator_indicator_animator,
                        R.animator.scale_with_alpha
                    )
                // 0 means no reverse animator was given; createUnselectedAnimator then plays the
                // select animator backwards.
                unselectAnimatorRes =
                    getResourceId(R.styleable.GAPagerIndicator_indicator_animator_reverse, 0)
                selectedIndicatorRes =
                    getResourceId(
                        R.styleable.GAPagerIndicator_indicator_drawable,
                        R.drawable.ga_indicator_circle
                    )
                // Defaults to the selected drawable, so a single drawable attribute styles both
                // states.
                unselectedIndicatorRes =
                    getResourceId(
                        R.styleable.GAPagerIndicator_indicator_drawable_unselected,
                        selectedIndicatorRes
                    )
                indicatorTint = getColor(R.styleable.GAPagerIndicator_indicator_tint, 0)
            } finally {
                recycle()
            }
        }
        // 5dp rounded to the nearest pixel, e.g. 5 × 2.0 density + 0.5 = 10.5, truncated to 10 px;
        // used for any size or margin still negative.
        val defaultIndicatorSize =
            (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics) + 0.5f).toInt()
        if (indicatorWidth < 0) {
            indicatorWidth = defaultIndicatorSize
        }
        if (indicatorHeight < 0) {
            indicatorHeight = defaultIndicatorSize
        }
        if (indicatorMargin < 0) {
            indicatorMargin = defaultIndicatorSize
        }
        // The animators are built only here, after the animator resource ids were read above,
        // because the create methods load from those fields.
        selectAnimator = createSelectedAnimator()
        selectInitAnimator = createSelectedAnimator()
        selectInitAnimator.duration = 0
        unselectAnimator = createUnselectedAnimator()
        unselectInitAnimator = createUnselectedAnimator()
        unselectInitAnimator.duration = 0
        // A zero id falls back to the default circle for the selected state and to the selected id
        // for the unselected state.
        selectedDrawableRes =
            if (selectedIndicatorRes != 0) selectedIndicatorRes else R.drawable.ga_indicator_circle
        unselectedDrawableRes =
            if (unselectedIndicatorRes != 0) unselectedIndicatorRes else selectedIndicatorRes
        // Attribute value 1 gives a vertical row; anything else, including unset, stays
        // horizontal. Unset gravity centres the dots.
        orientation = if (orientationAttr == 1) VERTICAL else HORIZONTAL
        gravity = if (gravityAttr >= 0) gravityAttr else Gravity.CENTER
    }

    private val internalPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // No need to override
            }

            override fun onPageSelected(position: Int) {
                // Ignores selections while the adapter is missing or empty. updateSelection must
                // run before selectedIndex is overwritten because it uses the old index to find
                // the dot to unselect.
                if (viewPager?.adapter == null || viewPager?.adapter?.count ?: 0 <= 0) {
                    return
                }
                updateSelection(normalizePosition(position))
                selectedIndex = normalizePosition(position)
            }

            override fun onPageScrollStateChanged(scrollState: Int) {}
        }

    private val internalPager2Listener: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (viewPager2?.adapter == null || viewPager2?.adapter?.itemCount ?: 0 <= 0) {
                    return
                }
                updateSelection(normalizePosition(position))
                selectedIndex = normalizePosition(position)
            }
        }

    /**
     * Casts the attached pager's adapter, so in infinite mode the adapter must implement
     * InfiniteAdapter or the cast throws ClassCastException. It is read only when isInfinite is
     * true.
     */
    private val infiniteAdapter: InfiniteAdapter?
        get() = when {
            viewPager?.adapter != null -> viewPager?.adapter as InfiniteAdapter
            viewPager2?.adapter != null -> viewPager2?.adapter as InfiniteAdapter
            else -> null
        }

    /**
     * Number of dots: the real page count from InfiniteAdapter in infinite mode, otherwise the
     * adapter size of the first attached source, or 0 when none has an adapter.
     */
    private val itemCount: Int
        get() = when {
            isInfinite -> infiniteAdapter?.infiniteCount() ?: 0
            viewPager != null -> viewPager?.adapter?.count ?: 0
            viewPager2 != null -> viewPager2?.adapter?.itemCount ?: 0
            else -> recyclerView?.adapter?.itemCount ?: 0
        }


    /**
     * Returns after storing the pager when it has no adapter yet, so the adapter must be set
     * before this call for dots to appear.
     */
    fun setupViewPager2(viewPager2: ViewPager2?) {
        this.viewPager2 = viewPager2
        this.viewPager2?.let {
            if (it.adapter == null) {
                return
            }
            // Cleared before rebuilding so the first onPageSelected does not try to unselect a dot
            // from the old set.
            selectedIndex = -1
            resetIndicators()
            // Unregistering first keeps the callback registered once when setup is repeated.
            it.unregisterOnPageChangeCallback(internalPager2Listener)
            it.registerOnPageChangeCallback(internalPager2Listener)
            if (isInfinite) {
                internalPager2Listener.onPageSelected(it.currentItem)
                // Jumps near the middle of the looping adapter, rounded down to a multiple of
                // infiniteCount so it lands on dot 0. Example: 1000 items and 3 real pages give
                // 500 - 500 % 3 = 498, and 498 % 3 = 0. The jump is reported through the
                // registered callback.
                it.setCurrentItem(
                    (it.adapter?.itemCount ?: 1) / 2 - ((it.adapter?.itemCount ?: 1) / 2) %
                            (infiniteAdapter?.infiniteCount() ?: 1), false
                )
            } else {
                internalPager2Listener.onPageSelected(it.currentItem)
            }
        }
    }

    /**
     * Dot index for the current item, used while building and refreshing dots. In infinite mode
     * only the pagers are checked and the item is reduced modulo infiniteCount. A RecyclerView
     * counts as position 0 and also sets selectedIndex to 0, so a snap to item 0 is not reported
     * while selectedIndex stays 0. With no source, DEFAULT_VALUE matches no dot and all are drawn
     * unselected.
     */
    private fun currentPosition(): Int {
        if (isInfinite) {
            viewPager?.let { return it.currentItem.rem(infiniteAdapter?.infiniteCount() ?: 1) }
            viewPager2?.let { return it.currentItem.rem(infiniteAdapter?.infiniteCount() ?: 1) }
        } else {
            viewPager?.let { return it.currentItem }
            viewPager2?.let { return it.currentItem }
            if (recyclerView != null) {
                selectedIndex = 0
                return 0
            }
        }
        return DEFAULT_VALUE
    }

    /**
     * Same flow as setupViewPager2 for ViewPager. In infinite mode it jumps to exactly half the
     * adapter count without aligning to infiniteCount, e.g. 1000 items and 3 real pages start at
     * item 500, shown as dot 500 % 3 = 2.
     */
    fun setupViewPager(viewPager: ViewPager?) {
        this.viewPager = viewPager
        this.viewPager?.let {
            if (it.adapter == null) {
                return
            }
            selectedIndex = -1
            resetIndicators()
            it.removeOnPageChangeListener(internalPageChangeListener)
            it.addOnPageChangeListener(internalPageChangeListener)
            internalPageChangeListener.onPageSelected(it.currentItem)
            if (isInfinite) {
                it.currentItem = (it.adapter?.count ?: 1) / 2
            }
        }
    }

    /**
     * Registers a scroll listener that reads the snapped item once scrolling stops; dots are built
     * from the current adapter, so it must already be set.
     */
    fun setupRecyclerView(
        recyclerView: RecyclerView, snapHelper: SnapHelper, linearLayoutManager: LinearLayoutManager
    ) {
        this.layoutManager = linearLayoutManager
        this.recyclerView = recyclerView
        val onScrollListener = createRecyclerViewScrollListener(snapHelper, linearLayoutManager)
        this.recyclerView?.let {
            if (it.adapter == null) {
                return
            }
            selectedIndex = -1
            resetIndicators()
            it.removeOnScrollListener(onScrollListener)
            it.addOnScrollListener(onScrollListener)
        }
    }

    /**
     * The listener is invoked only from the RecyclerView path, after a snap changes the selected
     * dot.
     */
    fun setNavigationButtonSlidedListener(listener: () -> Unit) {
        this.navigationListener = listener
    }

    /**
     * end() moves a running animator to its final values; idle animators are left untouched.
     */
    private fun cancelAnimator(animator: Animator) {
        if (animator.isRunning) {
            animator.end()
            animator.cancel()
        }
    }

    private fun cancelAnimators() {
        cancelAnimator(unselectAnimator)
        cancelAnimator(selectAnimator)
    }

    /**
     * Without a reverse resource, loads a fresh copy of the select animator and runs it through
     * ReverseInterpolator, so unselecting plays the select effect backwards.
     */
    private fun createUnselectedAnimator(): Animator {
        val animator: Animator
        if (unselectAnimatorRes == 0) {
            animator = AnimatorInflater.loadAnimator(context, selectAnimatorRes)
            animator.interpolator = ReverseInterpolator()
        } else {
            animator = AnimatorInflater.loadAnimator(context, unselectAnimatorRes)
        }
        return animator
    }

    private fun createSelectedAnimator(): Animator {
        return AnimatorInflater.loadAnimator(context, selectAnimatorRes)
    }

    /**
     * Clears and rebuilds all dots; with a count of 0 or less the layout stays empty.
     */
    private fun resetIndicators() {
        removeAllViews()
        val count = itemCount
        if (count <= 0) {
            return
        }
        addIndicators(count)
    }

    /**
     * The dot matching currentPosition gets the selected drawable and the zero-duration select
     * animator, every other dot the unselected pair. Both animators are shared across dots, which
     * is why addIndicator cancels a running one before retargeting it.
     */
    private fun addIndicators(count: Int) {
        for (i in 0 until count) {
            val drawableResId =
                if (currentPosition() == i) selectedDrawableRes else unselectedDrawableRes
            val animator = if (currentPosition() == i) selectInitAnimator else unselectInitAnimator
            addIndicator(orientation, drawableResId, animator)
        }
    }

    /**
     * addView with explicit width and height creates LinearLayout params whose margins are set on
     * both sides along the orientation, so neighbouring dots are 2 × indicatorMargin apart, e.g.
     * 10 px margins give 20 px gaps.
     */
    private fun addIndicator(orientation: Int, drawableResId: Int, animator: Animator) {
        cancelAnimator(animator)
        val imageView = View(context)
        imageView.background = ContextCompat.getDrawable(context, drawableResId)?.let {
            if (indicatorTint != 0) it.tint(indicatorTint) else it
        }
        addView(imageView, indicatorWidth, indicatorHeight)
        val params = imageView.layoutParams as LayoutParams
        if (orientation == HORIZONTAL) {
            params.rightMargin = indicatorMargin
            params.leftMargin = indicatorMargin
        } else {
            params.bottomMargin = indicatorMargin
            params.topMargin = indicatorMargin
        }
        imageView.layoutParams = params
        animator.setTarget(imageView)
        animator.start()
    }

    private fun createRecyclerViewScrollListener(
        snapHelper: SnapHelper, linearLayoutManager: LinearLayoutManager
    ): RecyclerView.OnScrollListener {
        // Acts only when scrolling is idle and the snapped item differs from selectedIndex; if the
        // snap helper finds no view nothing changes. Each accepted change also calls
        // navigationListener.
        val recyclerViewPageChangeListener = object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                val snapView = snapHelper.findSnapView(linearLayoutManager) ?: return
                val snapPosition: Int = linearLayoutManager.getPosition(snapView)

                if (newState == RecyclerView.SCROLL_STATE_IDLE && snapPosition != selectedIndex) {
                    updateSelection(normalizePosition(snapPosition))
                    selectedIndex = normalizePosition(snapPosition)
                    navigationListener?.invoke()
                }
            }
        }
        return recyclerViewPageChangeListener
    }

    /**
     * Maps an adapter position to a dot index; in infinite mode position 7 with 3 real pages gives
     * dot 1, otherwise the position is used as is.
     */
    private fun normalizePosition(position: Int): Int =
        if (isInfinite) position.rem(infiniteAdapter?.infiniteCount() ?: 1) else position

    /**
     * Cancels both shared animators first, since they are retargeted here. getChildAt returns null
     * for an out-of-range index, so a position with no dot skips that half of the update.
     */
    private fun updateSelection(position: Int) {
        cancelAnimators()
        val currentSelected = if (selectedIndex >= 0) getChildAt(selectedIndex) else null
        val selected = getChildAt(position)
        if (currentSelected != null) {
            currentSelected.setBackgroundResource(unselectedDrawableRes)
            unselectAnimator.setTarget(currentSelected)
            unselectAnimator.start()
        }
        if (selected != null) {
            selected.setBackgroundResource(selectedDrawableRes)
            selectAnimator.setTarget(selected)
            selectAnimator.start()
        }
    }

    /**
     * Re-applies drawables and tint to the existing dots without animation, choosing the selected
     * one through currentPosition.
     */
    private fun refreshIndicatorDrawables() {
        for (i in 0 until childCount) {
            getChildAt(i).background = ContextCompat.getDrawable(
                context, if (currentPosition() == i) selectedDrawableRes else unselectedDrawableRes
            )?.let {
                if (indicatorTint != 0) it.tint(indicatorTint) else it
            }
        }
    }

    /**
     * Wraps the drawable with DrawableCompat so tinting works across API levels and returns the
     * wrapped drawable, which is what callers must use.
     */
    fun Drawable.tint(@ColorInt color: Int): Drawable {
        return DrawableCompat.wrap(this).also { wrapped ->
            DrawableCompat.setTint(wrapped, color)
        }
    }

    /**
     * A zero id falls back to the default circle for the selected state and to the selected
     * drawable for the unselected state; existing dots are redrawn at once.
     */
    fun setIndicatorDrawable(
        @DrawableRes indicatorRes: Int,
        @DrawableRes unselectedIndicatorRes: Int = indicatorRes
    ) {
        selectedIndicatorRes = indicatorRes
        this.unselectedIndicatorRes = unselectedIndicatorRes
        selectedDrawableRes =
            if (indicatorRes != 0) indicatorRes else R.drawable.ga_indicator_circle
        unselectedDrawableRes =
            if (unselectedIndicatorRes != 0) unselectedIndicatorRes else selectedDrawableRes
        refreshIndicatorDrawables()
    }

    /**
     * Stores the colour and redraws the existing dots; 0 turns tinting off for dots built or
     * refreshed afterwards.
     */
    fun setIndicatorTint(@ColorInt tint: Int) {
        indicatorTint = tint
        refreshIndicatorDrawables()
    }

    /**
     * Resolves the colour resource through the context and delegates to setIndicatorTint.
     */
    fun setIndicatorTintRes(@ColorRes tintRes: Int) {
        setIndicatorTint(ContextCompat.getColor(context, tintRes))
    }

    // Interpolator for controlling the reverse animation
    private inner class ReverseInterpolator : Interpolator {
        /**
         * Maps progress t to 1 - t, e.g. 0 → 1, 0.25 → 0.75, 1 → 0, so the animator runs from its
         * end values back to its start values.
         */
        override fun getInterpolation(value: Float): Float = abs(1.0f - value)
    }


    /**
     * Implemented by adapters used in infinite mode; infiniteCount gives the number of real pages
     * and thus of dots, while the adapter's own count is the longer looping range.
     */
    interface InfiniteAdapter {
        fun infiniteCount(): Int
    }

    companion object {
        /**
         * Returned by currentPosition when no source is attached.
         */
        private const val DEFAULT_VALUE = -1
    }
}
