package com.dorvano.market.feature.reorder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.databinding.RowReorderHeaderBinding
import com.dorvano.market.databinding.RowReorderProductBinding
import com.dorvano.market.feature.reorder.viewholder.ReorderProductHeaderViewHolder
import com.dorvano.market.feature.reorder.viewholder.ReorderProductViewHolder

/**
 * Lists the reorder rows: header texts and products.
 */
class ReorderBasketRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onIncrementClick(product: MarketProductBO?, position: Int)
        fun onDecrementClick(product: MarketProductBO?, position: Int)
    }

    private val items: ArrayList<ReorderItem> = arrayListOf()
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setItems(products: List<ReorderItem>) {
        items.clear()
        items.addAll(products)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ReorderItem.Header -> TYPE_HEADER
        is ReorderItem.Product -> TYPE_PRODUCT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            ReorderProductHeaderViewHolder(RowReorderHeaderBinding.inflate(inflater, parent, false))
        } else {
            ReorderProductViewHolder(RowReorderProductBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is ReorderItem.Header -> (holder as ReorderProductHeaderViewHolder).bindHeaderText(item.headerText)
            is ReorderItem.Product -> (holder as ReorderProductViewHolder).bind(item.product, onItemClickListener)
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_PRODUCT = 1
    }
}
