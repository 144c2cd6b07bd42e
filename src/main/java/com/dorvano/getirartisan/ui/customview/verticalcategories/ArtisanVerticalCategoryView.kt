/*
 * Shows ArtisanProductBO items as a grid that does not scroll by itself, where each cell's span
 * comes from the adapter's view type. The constructor sets full-width, wrap-content layout params,
 * installs a SpannedGridLayoutManager whose span lookup calls getSpanInfo, and adds a spacing
 * decorator. Callers pass data through setCategoryList and receive taps through
 * setOnCategoryItemClickListener, and both forward to the one adapter this view holds.
 */
package com.dorvano.getirartisan.ui.customview.verticalcategories

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getDimensionPx
import com.dorvano.core.feature.landing.adapter.SpannedGridLayoutManager
import com.dorvano.getirartisan.ui.customview.verticalcategories.adapter.ArtisanVerticalCategoryAdapter
import com.dorvano.getirartisan.ui.customview.verticalcategories.adapter.SpannedGridViewItemDecorator
import com.dorvano.local.common.model.product.ArtisanProductBO

class ArtisanVerticalCategoryView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * Starts empty so the view can be laid out before any data arrives; setCategoryList fills it
     * later.
     */
    private val adapter = ArtisanVerticalCategoryAdapter(arrayListOf())

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setupLayout()
    }

    private fun setupLayout() {
        // Keeps a multi-touch gesture from being sent to two cells at once.
        isMotionEventSplittingEnabled = false
        isNestedScrollingEnabled = false

        val manager = SpannedGridLayoutManager(
            SpannedGridLayoutManager.GridSpanLookup { ArtisanVerticalCategoryView.getSpanInfo(this@ArtisanVerticalCategoryView, it) },
            4,
            1.2f
        )

        val itemDecoration = SpannedGridViewItemDecorator(
            spacingStart = context.getDimensionPx(R.dimen.spacing_x_small).toInt(),
            spacingEnd = context.getDimensionPx(R.dimen.spacing_x_small).toInt(),
            spacingBottom = context.getDimensionPx(R.dimen.spacing_medium).toInt()
        )
        addItemDecoration(itemDecoration)

        layoutManager = manager
        setAdapter(adapter)
        ViewCompat.setNestedScrollingEnabled(this, false)
    }

    fun setCategoryList(categoryList: ArrayList<ArtisanProductBO>) {
        // Caches as many views as there are items, so an item scrolled back into view reuses its
        // bound view instead of being rebound; a list of 10 keeps 10.
        setItemViewCacheSize(categoryList.size)
        adapter.setCategoryList(categoryList)
    }

    fun setOnCategoryItemClickListener(onCategoryItemClickListener: OnCategoryItemClickListener) {
        adapter.itemClickListener = onCategoryItemClickListener
    }

    interface OnCategoryItemClickListener {
        fun onItemClick(artisanProductBO: ArtisanProductBO, position: Int)
    }

    companion object {
        fun getSpanInfo(view: ArtisanVerticalCategoryView, position: Int): SpannedGridLayoutManager.SpanInfo =
            when (view.adapter.getItemViewType(position)) {
                ArtisanVerticalCategoryAdapter.SINGLE_ROW_VIEW_TYPE -> SpannedGridLayoutManager.SpanInfo(1, 1)
                ArtisanVerticalCategoryAdapter.DOUBLE_ROW_VIEW_TYPE -> SpannedGridLayoutManager.SpanInfo(2, 1)
                ArtisanVerticalCategoryAdapter.HIGHLIGHT_ROW_VIEW_TYPE -> SpannedGridLayoutManager.SpanInfo(2, 2)
                else -> SpannedGridLayoutManager.SpanInfo(1, 1)
            }
    }

}
