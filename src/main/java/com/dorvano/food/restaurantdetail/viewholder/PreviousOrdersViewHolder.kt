/*
 * Binds the previous-orders section: a section title plus a nested list of reorder items fed by a
 * fresh PreviousOrdersAdapter.
 */
package com.dorvano.food.restaurantdetail.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.LayoutPreviousOrdersBinding
import com.dorvano.food.restaurantdetail.adapter.PreviousOrdersAdapter
import com.dorvano.food.restaurantdetail.common.model.ReorderItem
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class PreviousOrdersViewHolder(val binding: LayoutPreviousOrdersBinding) :
    RecyclerView.ViewHolder(binding.root) {
    internal var adapter: PreviousOrdersAdapter? = null

    fun bind(
        sectionTitle: String?,
        reorderItems: List<ReorderItem>,
        itemText: String?,
        reOrderText: String?,
        closedText: String?,
        onReorderClicked: (ReorderItem) -> Unit
    ) {
        // A new adapter is built on every bind and kept in adapter; taps on a reorder item are
        // passed on to onReorderClicked.
        adapter = PreviousOrdersAdapter(
            reorderItems,
            itemText,
            reOrderText,
            closedText,
            { item -> onReorderClicked(item) }
        )

        binding.reorderRecyclerView.adapter = adapter
        // A null title leaves whatever text the view already had.
        sectionTitle?.let {
            binding.sectionTitleTextView.text = it
        }
        // The title is hidden whenever there are no items, even if a title was given.
        if (reorderItems.isEmpty())
            binding.sectionTitleTextView.setGone()
        else
            binding.sectionTitleTextView.setVisible()
    }
}
