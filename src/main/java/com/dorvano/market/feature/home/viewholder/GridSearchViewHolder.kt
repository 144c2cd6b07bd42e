/*
 * Shows the item's single uiModel through a SearchAdapter in a nested one-column grid.
 */
package com.dorvano.market.feature.home.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.databinding.GridSearchBinding
import com.dorvano.market.feature.home.adapter.SearchAdapter
import com.dorvano.market.ui.model.GridSearch

@StabilityInferred(parameters = 0)
internal class GridSearchViewHolder(private val binding: GridSearchBinding) : RecyclerView.ViewHolder(binding.root) {

    private val spanCount: Int = 1

    fun bind(item: GridSearch) {
        // Every bind replaces both the layout manager and the adapter; vertical scrolling is off
        // so the enclosing list does the scrolling.
        binding.root.layoutManager = object : GridLayoutManager(binding.root.context, spanCount) {
            override fun canScrollVertically() = false
        }

        binding.root.adapter = SearchAdapter(listOf(item.uiModel))
    }

}
