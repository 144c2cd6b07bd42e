/*
 * A RecyclerView that shows shelf models in a grid which does not scroll by itself. It owns one
 * ArtisanShopCategoryAdapter, which starts empty. setCategoryList replaces the adapter's list, and
 * the click listener set here is stored on the adapter, which forwards each row click to it.
 */
package com.dorvano.getirartisan.ui.customview.shopcategory

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfUIModel
import com.dorvano.getirartisan.ui.customview.shopcategory.adapter.ArtisanShopCategoryAdapter
import java.util.ArrayList

@StabilityInferred(parameters = 0)
class GAArtisanShopCategoryView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * Starts with an empty list, so no rows show until setCategoryList is called.
     */
    private val adapter = ArtisanShopCategoryAdapter(arrayListOf())

    init {
        // Width fills the parent and height wraps the content, which lets a grid that never
        // scrolls show every row.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initCategory()
    }

    private fun initCategory() {
        setHasFixedSize(true)
        isMotionEventSplittingEnabled = false
        isNestedScrollingEnabled = false
        // Set before setAdapter, because RecyclerView rejects a change to stable ids once the
        // adapter has observers.
        adapter.setHasStableIds(true)

        // Grid that never scrolls on its own; the parent handles scrolling
        layoutManager = object : GridLayoutManager(
            context,
            resources.getInteger(R.integer.home_getirArtisanShopCategorySpanCount)
        ) {
            override fun canScrollHorizontally() = false
            override fun canScrollVertically() = false
        }

        setAdapter(adapter)
    }

    fun setCategoryList(categoryList: ArrayList<ShelfUIModel>){
        // Sets the view cache to the list size, so rows moved off screen can be kept without
        // rebinding; a list of 12 shelves gives a cache of 12.
        setItemViewCacheSize(categoryList.size)
        adapter.setCategories(categoryList)
    }

    /**
     * Stored on the adapter and read at click time, so it may be set before or after the list.
     */
    fun setOnCategoryItemClickListener(onCategoryItemClickListener: OnCategoryItemClickListener) {
        adapter.categoryItemClickListener = onCategoryItemClickListener
    }

    interface OnCategoryItemClickListener {
        fun onCategoryItemClick(artisanProductBO: ShelfUIModel, position: Int)
    }
}
