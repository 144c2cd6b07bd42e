/*
 * Shows one active order in a nested one-column RecyclerView by handing the item's uiModel to an
 * ActiveOrderAdapter created on the first bind. Later binds skip the adapter update when the order
 * list equals the one already shown.
 */
package com.dorvano.market.feature.home.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.feature.home.listener.MarketHomeOnClickListener
import com.dorvano.market.databinding.GridActiveOrderBinding
import com.dorvano.market.feature.home.adapter.ActiveOrderAdapter
import com.dorvano.market.ui.model.GridActiveOrder

@StabilityInferred(parameters = 0)
internal class GridActiveOrderViewHolder(private val binding: GridActiveOrderBinding) : RecyclerView.ViewHolder(binding.root) {

    private var activeOrder: GridActiveOrder? = null
    private val spanCount: Int = 1
    private var bound: Boolean = false
    private var adapter: ActiveOrderAdapter? = null

    fun bind(item: GridActiveOrder, onItemClickListener: MarketHomeOnClickListener?) {
        // A fresh layout manager is set on every bind, even when the early return below follows;
        // vertical scrolling is off so the outer list scrolls instead.
        binding.root.layoutManager = object : GridLayoutManager(binding.root.context, spanCount) {
            override fun canScrollVertically() = false
        }

        // Compared with ==, so equal content counts as unchanged; on the first bind activeOrder is
        // null and the check is skipped.
        activeOrder?.uiModel?.orders?.let {
            if (it == item.uiModel.orders) {
                bound = true
                return
            }
        }
        bound = true
        activeOrder = item
        // The click listener is passed in only here, on the first bind; later binds only replace
        // the items.
        if (adapter == null) {
            adapter = ActiveOrderAdapter(listOf(item.uiModel), onItemClickListener)
            binding.root.adapter = adapter
        } else {
            adapter?.replaceItems(listOf(item.uiModel))
        }
    }
}
