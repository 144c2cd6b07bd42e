/*
 * Binds a product grid by adjusting the nested RecyclerView's span count and margins, then
 * attaching a new ProductAdapter filled with the item's products.
 */
package com.dorvano.market.feature.home.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.databinding.GridProductBinding
import com.dorvano.market.feature.home.adapter.ProductAdapter
import com.dorvano.market.ui.model.ProductGrid

@StabilityInferred(parameters = 0)
internal class GridProductViewHolder(private val binding: GridProductBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ProductGrid) {
        // Update GridLayoutManager with new span count
        binding.root.layoutManager = binding.root.layoutManager?.let { layoutManager ->
            (layoutManager as? GridLayoutManager)?.also { it.spanCount = item.spanCount }
        }
        // Apply spacing
        binding.root.layoutParams?.let { layoutParams ->
            (layoutParams as? GridLayoutManager.LayoutParams)?.also {
                // Margins change in place, and only when the root's params come from a
                // GridLayoutManager parent.
                val spacing = item.spacing
                it.setMargins(
                    spacing.startMargin,
                    spacing.topMargin,
                    spacing.endMargin,
                    spacing.bottomMargin,
                )
            }
        }
        // Each bind creates a new adapter, so no list state carries over.
        val adapter = ProductAdapter()
        adapter.submitList(item.products)
        binding.root.adapter = adapter
    }

}
