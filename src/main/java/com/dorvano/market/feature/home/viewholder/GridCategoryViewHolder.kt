/*
 * Lays out a grid of categories in a nested RecyclerView whose margins and span count come from
 * each CategoryGrid. The holder owns one CategoryAdapter, attached once and refilled on every
 * bind, and the layout manager is likewise created once and afterwards only has its span count
 * changed. resetScroll stops any ongoing motion and then, after a short delay, scrolls the inner
 * list back to the first item.
 */
package com.dorvano.market.feature.home.viewholder

import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.databinding.GridCategoryBinding
import com.dorvano.market.feature.home.adapter.CategoryAdapter
import com.dorvano.market.ui.model.CategoryGrid
import com.zaltario.extensions.handleException

@StabilityInferred(parameters = 0)
internal class GridCategoryViewHolder(private val binding: GridCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

    private val adapter = CategoryAdapter()

    fun bind(item: CategoryGrid) {
        val categoryGridRecycler = binding.categoryGridRecyclerView
        // Hard cast: the RecyclerView must sit in a LinearLayout parent, otherwise this throws
        // ClassCastException.
        val layoutParams = categoryGridRecycler.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(
            item.spacing.startMargin,
            item.spacing.topMargin,
            item.spacing.endMargin,
            item.spacing.bottomMargin,
        )
        // Assigning the params back makes the view pick up the new margins on its next layout.
        categoryGridRecycler.layoutParams = layoutParams

        if (categoryGridRecycler.layoutManager == null) {
            categoryGridRecycler.layoutManager = GridLayoutManager(categoryGridRecycler.context, item.spanCount)
        } else {
            (categoryGridRecycler.layoutManager as? GridLayoutManager)?.spanCount = item.spanCount
        }
        if (categoryGridRecycler.adapter == null) {
            categoryGridRecycler.adapter = adapter
        }

        adapter.replaceCategories(item.categories)
    }
    
    /**
     * The inner category RecyclerView
     */
    fun getRecyclerView(): RecyclerView = binding.categoryGridRecyclerView
    
    /**
     * Force reset scroll position of the inner RecyclerView to top
     */
    fun resetScroll() {
        // Errors are handed over instead of crashing if layout is canceled or detached
        try {
            val categoryGridRecycler = binding.categoryGridRecyclerView
            
            categoryGridRecycler.stopScroll()
            
            categoryGridRecycler.stopNestedScroll()
            
            // Scroll to top after a short delay
            categoryGridRecycler.postDelayed({
                scrollToTop(categoryGridRecycler)
            }, 50)
        } catch (e: Exception) {
            e.handleException()
        }
    }

    companion object {
        /**
         * Has its own try because it runs later from the posted callback, outside resetScroll's
         * try block.
         */
        private fun scrollToTop(view: RecyclerView) {
            try {
                view.smoothScrollToPosition(0)
            } catch (e: Exception) {
                e.handleException()
            }
        }
    }
}
