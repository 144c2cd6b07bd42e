/*
 * Displays previous orders in a RecyclerView, giving each row holder the three click callbacks on
 * bind. Rows are diffed by order id, and orders can be removed or have their rating changed after
 * display.
 */
package com.dorvano.water.temp.features.previousorders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorvano.water.temp.databinding.RowWaterPreviousOrderBinding
import com.dorvano.water.temp.domain.model.previousorder.PreviousOrderItemUIModel
import com.dorvano.water.temp.features.previousorders.viewholder.WaterPreviousOrdersViewHolder

class WaterPreviousOrdersAdapter(
    private val onItemClick: (PreviousOrderItemUIModel) -> Unit,
    private val onReorderClick: (String) -> Unit,
    private val onRateOrderClick: (PreviousOrderItemUIModel) -> Unit
) : ListAdapter<PreviousOrderItemUIModel, WaterPreviousOrdersViewHolder>(DIFF_CALLBACK) {

    companion object {

        /**
         * Rows match when their ids match, and a matched row is redrawn only when the old and new
         * models are not equal, so a changed model instance animates as an update rather than as a
         * remove plus an insert.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PreviousOrderItemUIModel>() {

            override fun areItemsTheSame(oldItem: PreviousOrderItemUIModel, newItem: PreviousOrderItemUIModel): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PreviousOrderItemUIModel, newItem: PreviousOrderItemUIModel): Boolean {
                return oldItem == newItem
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaterPreviousOrdersViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowWaterPreviousOrderBinding.inflate(inflater, parent, false)
        return WaterPreviousOrdersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WaterPreviousOrdersViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClick, onReorderClick, onRateOrderClick)
    }

    /**
     * Submits a copy of the current list without the first order that has this id; when no order
     * matches, an unchanged copy is still submitted and the diff finds nothing to change.
     */
    fun removeOrder(orderId: String) {
        val newOrders = currentList.toMutableList()
        val indexedOrder = newOrders.find { it.id == orderId }
        indexedOrder?.let {
            newOrders.remove(it)
        }
        submitList(newOrders)
    }

    fun updateOrderRating(orderId: String, isRateable: Boolean, userRatingVal: Int) {
        val index = currentList.indexOfFirst { it.id == orderId }
        val model = currentList.find { it.id == orderId }
        // The model is changed in place, so a diff would see no difference; notifyItemChanged
        // redraws the row directly. An unknown id leaves the model null and skips the call, so the
        // -1 index is never used.
        model?.run {
            this.isRateable = isRateable
            this.userRatingVal = userRatingVal
            notifyItemChanged(index)
        }
    }

}
