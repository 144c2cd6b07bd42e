/*
 * RecyclerView adapter for order products. replaceItems swaps the whole list and refreshes every
 * row, onCreateViewHolder inflates the row binding, and onBindViewHolder passes the item at a
 * position to OrderProductViewHolder.bindOrderItem. Stable ids are turned on and taken from each
 * item's hashCode.
 */
package com.dorvano.water.temp.features.orderdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.water.temp.databinding.RowWaterOrderDetailProductBinding
import com.dorvano.water.temp.domain.model.orderdetail.OrderListItem

class WaterOrderProductAdapter : RecyclerView.Adapter<OrderProductViewHolder>() {

    var items = arrayListOf<OrderListItem>()
    private set

    /**
     * Clears the current list in place and copies in the new items. notifyDataSetChanged then
     * redraws every row, because no per-item change is computed.
     */
    fun replaceItems(newList: List<OrderListItem>) {
        items.removeAll(items)
        items.addAll(0, newList)
        notifyDataSetChanged()
    }

    /**
     * Stable ids must be set before the adapter is attached, which is why this is done at
     * construction.
     */
    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The id follows the item's hashCode, so after replaceItems an item equal to an earlier one
     * keeps the same id. NO_POSITION maps to 0 instead of indexing the list with -1.
     */
    override fun getItemId(position: Int): Long {
        return if (position == RecyclerView.NO_POSITION) 0L else items[position].hashCode().toLong()
    }

    override fun onBindViewHolder(holder: OrderProductViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) return

        val item = items[position]
        holder.bindOrderItem(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderProductViewHolder {
        val binding = RowWaterOrderDetailProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OrderProductViewHolder(binding)
    }

}
