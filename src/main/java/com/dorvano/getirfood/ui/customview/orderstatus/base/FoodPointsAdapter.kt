/*
 * Adapts a list of PointUiModel rows for the food order status view into a RecyclerView, picking
 * one of three row layouts for each item. getItemViewType reads each item's isFirst and isLast
 * flags. onCreateViewHolder inflates the matching binding and wraps it in the food-specific
 * holder. onBindViewHolder then hands the item to that holder. Every holder receives this adapter,
 * which exposes statusView.
 */
package com.dorvano.getirfood.ui.customview.orderstatus.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowOrderStatusPointBinding
import com.dorvano.databinding.RowOrderStatusPointFirstBinding
import com.dorvano.databinding.RowOrderStatusPointLastBinding
import com.dorvano.getirfood.ui.customview.orderstatus.FoodFirstStatusViewHolder
import com.dorvano.getirfood.ui.customview.orderstatus.FoodLastStatusViewHolder
import com.dorvano.getirfood.ui.customview.orderstatus.FoodStatusViewHolder
import com.dorvano.getirfood.ui.customview.orderstatus.GAFoodOrderStatusView

@StabilityInferred(parameters = 0)
class FoodPointsAdapter(val statusView: GAFoodOrderStatusView,
                        private val items: ArrayList<PointUiModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * isFirst is tested before isLast, so an item flagged as both gets the first-row layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].isFirst) {
            VIEW_TYPE_FIRST
        } else if (items[position].isLast) {
            VIEW_TYPE_LAST
        } else {
            VIEW_TYPE_POINT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_FIRST -> {
                val binding = RowOrderStatusPointFirstBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FoodFirstStatusViewHolder(this, binding)
            }
            VIEW_TYPE_LAST -> {
                val binding = RowOrderStatusPointLastBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FoodLastStatusViewHolder(this, binding)
            }
            else -> {
                val binding = RowOrderStatusPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FoodStatusViewHolder(this, binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // Dispatches on the holder's concrete class so that each holder type's own bind method
        // receives the item.
        when (holder) {
            is FoodFirstStatusViewHolder -> holder.bind(item)
            is FoodLastStatusViewHolder -> holder.bind(item)
            is FoodStatusViewHolder -> holder.bind(item)
        }
    }

    companion object {
        private const val VIEW_TYPE_FIRST = 1
        private const val VIEW_TYPE_LAST = 2
        private const val VIEW_TYPE_POINT = 3
    }
}
