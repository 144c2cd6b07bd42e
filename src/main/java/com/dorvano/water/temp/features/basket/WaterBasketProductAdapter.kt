/*
 * Shows basket products in a RecyclerView: submitted lists are diffed by product id and equality,
 * and each bind passes the item and the current click listener to the view holder.
 */
package com.dorvano.water.temp.features.basket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.water.temp.databinding.ItemWaterBasketProductBinding
import com.dorvano.water.temp.features.basket.viewitem.BasketProductViewItem

class WaterBasketProductAdapter : ListAdapter<BasketProductViewItem, WaterBasketProductViewHolder>(BasketProductViewItemDiff) {

    init {
        setHasStableIds(true)
    }

    /**
     * Read at bind time, so a listener set after rows are bound reaches only rows bound
     * afterwards.
     */
    var onItemClickListener: OnItemClickListener? = null

    override fun getItemId(position: Int): Long {
        // The id is the item's hashCode widened to Long, so it follows whatever hashCode covers,
        // not only productId; NO_POSITION maps to 0.
        return if (position != RecyclerView.NO_POSITION) getItem(position).hashCode().toLong() else 0
    }

    override fun onBindViewHolder(holder: WaterBasketProductViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION)
            return

        val item = getItem(position)
        holder.onBindView(waterItemProduct = item, onItemClickListener = onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaterBasketProductViewHolder {
        val binding = ItemWaterBasketProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WaterBasketProductViewHolder(binding)
    }

    object BasketProductViewItemDiff : DiffUtil.ItemCallback<BasketProductViewItem>() {
        /**
         * Rows sharing a productId count as one item, so DiffUtil reports a change or move rather
         * than a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: BasketProductViewItem, newItem: BasketProductViewItem): Boolean =
            oldItem.productId == newItem.productId

        /**
         * Any difference under equals makes DiffUtil rebind that row.
         */
        override fun areContentsTheSame(oldItem: BasketProductViewItem, newItem: BasketProductViewItem): Boolean =
            oldItem == newItem
    }

    interface OnItemClickListener {
        fun onProductClicked(product: BasketProductViewItem)
        fun onProductIncremented(product: BasketProductViewItem, index: Int)
        fun onProductDecremented(product: BasketProductViewItem, index: Int)
    }
}
