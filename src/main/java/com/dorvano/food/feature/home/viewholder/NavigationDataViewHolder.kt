/*
 * Binds a horizontally paged grid of navigation buttons inside one row of the home list. bind sets
 * the row margins and splits the flat button list into pages of rowCount × rowItemCount. It hands
 * those pages to a new nested adapter, then attaches a horizontal LinearLayoutManager and a
 * PagerSnapHelper so each swipe settles on a whole page. The same snap helper and layout manager
 * are given to the page indicator when paging is on. Click, slide and touch events go to the
 * listeners passed into bind. Click positions are looked up in the flat items list kept on the
 * holder, so that list must be replaced before the new click listener is set.
 */
package com.dorvano.food.feature.home.viewholder

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.databinding.LayoutFoodNavigationButtonsBinding
import com.dorvano.food.feature.home.adapter.FoodHomeRecyclerViewAdapter.NavigationButtonTouchListener
import com.dorvano.food.feature.home.adapter.FoodHomeRecyclerViewAdapter.NavigationButtonsOnItemClickListener
import com.dorvano.food.feature.home.adapter.FoodNavigationButtonsMainAdapter
import com.dorvano.getirfood.domain.model.business.NavigationButtons
import com.dorvano.getirfood.domain.model.business.NavigationButtonsDataBO
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class NavigationDataViewHolder(
    val binding: LayoutFoodNavigationButtonsBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Flat list from the latest non-null bind. Click callbacks take their index and count from it,
     * so it has to hold the same buttons the nested adapter shows.
     */
    private var items: ArrayList<NavigationButtons> = ArrayList()

    fun bind(
        navigationButtonsDataBO: NavigationButtonsDataBO?,
        itemClickListener: NavigationButtonsOnItemClickListener,
        touchListener: NavigationButtonTouchListener,
        hasSectionTitle: Boolean
    ) {
        // Margins are applied even when the data is null.
        applyMargins(hasSectionTitle)
        // With null data nothing else is touched, so a recycled holder keeps the adapter,
        // listeners and items from its earlier bind.
        navigationButtonsDataBO?.let {
            items = it.items

            // Example: 10 items with rowCount 2 and rowItemCount 4 give pages of 8, so the pages
            // hold 8 and 2 buttons.
            val paginationList = paginate(
                it.items,
                it.rowCount,
                it.rowItemCount,
            )
            val adapter = createAdapter(
                listWithPages = paginationList,
                rowCount = it.rowCount,
                rowItemCount = it.rowItemCount,
            )
            binding.recyclerView.adapter = adapter
            // Has to run after the adapter is assigned, because setItemClickListener casts the
            // current adapter to FoodNavigationButtonsMainAdapter.
            setItemClickListener(itemClickListener)
            val manager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            val snapHelper: SnapHelper = PagerSnapHelper()
            binding.recyclerView.apply {
                layoutManager = manager
                // SnapHelper.attachToRecyclerView throws IllegalStateException if an
                // OnFlingListener is already set. On a rebind the snap helper from the previous
                // bind is still attached, so it is cleared first.
                onFlingListener = null
                snapHelper.attachToRecyclerView(this)
                isNestedScrollingEnabled = false
            }
            // The indicator gets the same snap helper and layout manager that drive the list, so
            // it reads the page from the same snapping state.
            setupPaging(
                it.isPagingEnabled,
                snapHelper,
                manager
            )
            setSlideListener(itemClickListener, it.items.size)
            // Each bind replaces the touch listener, so only the latest touchListener receives
            // events.
            binding.recyclerView.setOnTouchListener { v, event ->
                onNavigationTouch(touchListener, v, event)
            }
        }
    }

    /**
     * Down and move report the touch as active, and up reports it as inactive. Other actions pass
     * through with no callback. Returning false leaves scrolling and snapping to the RecyclerView.
     */
    private fun onNavigationTouch(
        touchListener: NavigationButtonTouchListener,
        view: View,
        event: MotionEvent
    ): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> touchListener.onTouchStateChanged(true)
            MotionEvent.ACTION_UP -> {
                touchListener.onTouchStateChanged(false)
                view.performClick()
            }
            MotionEvent.ACTION_MOVE -> touchListener.onTouchStateChanged(true)
        }
        // The event is not consumed so the list keeps handling the gesture
        return false
    }

    /**
     * A new adapter is built on every bind, so the nested list never reuses pages from an earlier
     * item.
     */
    private fun createAdapter(
        listWithPages: ArrayList<ArrayList<NavigationButtons>>,
        rowCount: Int,
        rowItemCount: Int,
    ) = FoodNavigationButtonsMainAdapter().apply {
        setNavigationButtonsData(
            listWithPages,
            rowCount,
            rowItemCount
        )
    }

    /**
     * The indicator is shown and wired only when paging is enabled. Otherwise it is set to gone
     * and keeps whatever setup it had before.
     */
    private fun setupPaging(isPagingEnabled: Boolean, snapHelper: SnapHelper, linearLayoutManager: LinearLayoutManager) {
        val indicator = binding.indicator
        if (isPagingEnabled) {
            indicator.setVisible()
            indicator.setupRecyclerView(
                recyclerView = binding.recyclerView,
                snapHelper = snapHelper,
                linearLayoutManager = linearLayoutManager,
            )
        } else {
            indicator.setGone()
        }
    }

    // Splits the buttons into pages of rowCount * rowItemCount items each
    private fun paginate(items: ArrayList<NavigationButtons>, rowCount: Int, rowItemCount: Int) =
        run {
            // chunked throws IllegalArgumentException when rowCount * rowItemCount is zero or
            // negative. The last page holds the remainder, and an empty list gives no pages. Each
            // chunk is copied into an ArrayList to match the adapter's parameter type.
            items
                .chunked(rowCount * rowItemCount)
                .map { it.toCollection(ArrayList()) }
                .toCollection(ArrayList())
        }

    /**
     * The existing layout params are changed in place. Without a section title the row gets 8dp
     * top and bottom; with one it gets 2dp top and 4dp bottom. Both cases use 16dp on each side.
     */
    private fun applyMargins(hasSectionTitle: Boolean) {
        if (!hasSectionTitle) {
            (binding.rootContainer.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.topMargin = DEFAULT_MARGIN.dpToPx()
                it.bottomMargin = DEFAULT_MARGIN.dpToPx()
                it.leftMargin = INDIVIDUAL_MARGIN_16.dpToPx()
                it.rightMargin = INDIVIDUAL_MARGIN_16.dpToPx()
            }
        } else {
            (binding.rootContainer.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.topMargin = DEFAULT_TOP_MARGIN.dpToPx()
                it.bottomMargin = DEFAULT_BOTTOM_MARGIN.dpToPx()
                it.leftMargin = INDIVIDUAL_MARGIN_16.dpToPx()
                it.rightMargin = INDIVIDUAL_MARGIN_16.dpToPx()
            }
        }
    }

    private fun setItemClickListener(itemClickListener: NavigationButtonsOnItemClickListener) {
        (binding.recyclerView.adapter as FoodNavigationButtonsMainAdapter).setOnNavigationButtonClickListener {
            // indexOf finds the first element equal to the tapped button. Duplicates report the
            // first index, and a button missing from items reports -1.
            itemClickListener.onNavigationButtonClick(
                it,
                items.indexOf(it),
                items.size
            )
        }
    }

    private fun setSlideListener(
        itemClickListener: NavigationButtonsOnItemClickListener,
        navigationButtonCount: Int
    ) {
        // Each slide reports the total number of buttons, not the page reached.
        binding.indicator.setNavigationButtonSlidedListener {
            itemClickListener.onNavigationPositionChanged(navigationButtonCount)
        }
    }

    companion object {
        /**
         * All values are in dp and are converted with dpToPx when applied.
         */
        private const val DEFAULT_MARGIN = 8
        private const val DEFAULT_TOP_MARGIN = 2
        private const val DEFAULT_BOTTOM_MARGIN = 4
        private const val INDIVIDUAL_MARGIN_16 = 16
    }
}
