/*
 * Shows a list of previous orders by creating a fresh PreviousOrdersAdapter on every bind and
 * passing each reorder tap to the callback given to that bind.
 */
package com.dorvano.food.feature.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.LayoutPreviousOrdersBinding
import com.dorvano.food.feature.home.adapter.PreviousOrdersAdapter
import com.dorvano.getirfood.domain.model.business.ReorderItem

class PreviousOrdersViewHolder internal constructor(
    val binding: LayoutPreviousOrdersBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Adapter from the most recent bind. It stays null until bind is first called.
     */
    var adapter: PreviousOrdersAdapter? = null

    fun bind(
        reorderItems: List<ReorderItem>,
        onReorderClicked: (ReorderItem) -> Unit
    ) {
        adapter = PreviousOrdersAdapter(
            reorderItems = reorderItems,
            reorderClicked = { selectedItem -> onReorderClicked(selectedItem) },
        )
        binding.reorderRecyclerView.adapter = adapter
    }
}
