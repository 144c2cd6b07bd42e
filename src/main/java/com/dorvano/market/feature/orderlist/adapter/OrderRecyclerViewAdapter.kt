/*
 * Feeds a mutable list of orders into a RecyclerView, inflating one row binding per holder and
 * giving each OrderViewHolder the same reorder visibility and click listener. The adapter keeps
 * the caller's ArrayList reference, so addOrders, removeOrder and updateOrderRate change that list
 * in place and then call notifyDataSetChanged, which rebinds every visible row.
 */
package com.dorvano.market.feature.orderlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.RateObject
import com.dorvano.market.databinding.RowMarketOrderBinding
import com.dorvano.market.feature.orderlist.OrderRateModel
import com.dorvano.market.feature.orderlist.viewholder.OrderViewHolder

class OrderRecyclerViewAdapter(val orders: ArrayList<GetirMergeOrderBO>,
                               val reorderButtonVisibility: Int,
                               val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<OrderViewHolder>() {

    override fun getItemCount(): Int = orders.size

    /**
     * Appends without checking ids, so an order already in the list shows up twice.
     */
    fun addOrders(orders: ArrayList<GetirMergeOrderBO>) {
        this.orders.addAll(orders)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        if (position != RecyclerView.NO_POSITION)
            holder.bind(orders[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = RowMarketOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolder(binding, reorderButtonVisibility, onItemClickListener)
    }

    fun removeOrder(orderId: String) {
        val index = orders.indexOfFirst { o -> o.id == orderId }
        // indexOfFirst returns -1 when no id matches, and RecyclerView.NO_POSITION is also -1, so
        // this check means "found".
        if (index != RecyclerView.NO_POSITION) {
            orders.removeAt(index)
            notifyDataSetChanged()
        }
    }

    /**
     * Changes the rate on the existing order object rather than replacing it, so any other holder
     * of that object sees the new rate too; only the first order with a matching id is updated.
     */
    fun updateOrderRate(id: String, rateObject: RateObject) {
        val order = orders.find { it.id == id }
        if (order != null) {
            order.rate = rateObject
            notifyDataSetChanged()
        }
    }

    /**
     * Implemented by the screen; OrderViewHolder calls these for reorder, row and rate taps.
     */
    interface OnItemClickListener {
        fun onReorderClicked(order: GetirMergeOrderBO?)
        fun onOrderClicked(orderId: String?, basketId: String?)
        fun onRateClicked(orderRateModel: OrderRateModel?)
    }

}
