/*
 * Shows shop badges in a horizontal RecyclerView and passes badge taps to a listener set from
 * outside. The adapter is built once, empty, with a callback into this view. setBadgeList later
 * fills it. The listener can be replaced at any time because each click reads the current value.
 */
package com.dorvano.getirartisan.ui.customview.shopview.shopbadgeview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getDimensionPx

class ArtisanMultipleBadgesItemView : RecyclerView {
    private val mRecyclerViewAdapter = ArtisanMultiBadgeAdapter(emptyList(), this::onBadgeClickListener)

    private var badgeClickListener: ((ShopItemBadgeModel) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        // Keeps a touch from being split across several badges at once.
        isMotionEventSplittingEnabled = false
        isNestedScrollingEnabled = false
        layoutManager = HorizontalScreenFitLayoutManager(context)
        adapter = mRecyclerViewAdapter
        val itemMargin = context.getDimensionPx(R.dimen.spacing_x_small).toInt()
        addItemDecoration(MultiBadgeAdapterItemDecorator(itemMargin))
        ViewCompat.setNestedScrollingEnabled(this, false)
    }

    private fun onBadgeClickListener(data: ShopItemBadgeModel) {
        // The listener is null until setBadgeClickListener is called, so earlier taps are dropped.
        badgeClickListener?.invoke(data)
    }

    fun setBadgeClickListener(listener: ((ShopItemBadgeModel) -> Unit)?) {
        badgeClickListener = listener
    }

    fun setBadgeList(badges: List<ShopItemBadgeModel>) {
        // Matching the cache size to the badge count keeps every badge view cached instead of
        // rebinding it on scroll.
        setItemViewCacheSize(badges.size)
        mRecyclerViewAdapter.setBadges(badges)
    }
}
