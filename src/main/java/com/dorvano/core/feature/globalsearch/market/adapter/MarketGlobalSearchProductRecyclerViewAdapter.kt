package com.dorvano.core.feature.globalsearch.market.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.feature.globalsearch.common.AdapterType
import com.dorvano.core.feature.globalsearch.common.BaseSearchAdapter
import com.dorvano.core.feature.globalsearch.common.DisplayViewHolder
import com.dorvano.core.feature.globalsearch.common.HeaderViewModel
import com.dorvano.core.feature.globalsearch.market.viewholder.ProductViewHolder
import com.dorvano.core.feature.globalsearch.market.viewholder.ProductWideViewHolder
import com.dorvano.core.feature.globalsearch.market.viewholder.SuggestProductViewHolder
import com.dorvano.databinding.GridGlobalsearchMarketProductBinding
import com.dorvano.databinding.GridGlobalsearchProductwideBinding
import com.dorvano.databinding.RowGlobalsearchSuggestproductBinding

/**
 * Market search results in a grid: the header, the products (wide ones, displayType 1, in the wide
 * tile) and the closing "suggest a product" row, or a single no-result row.
 */
class MarketGlobalSearchProductRecyclerViewAdapter(list: ArrayList<Any> = ArrayList()) : BaseSearchAdapter(list) {

    interface OnItemClickListener {
        fun onItemClick(
            productBO: MarketProductBO,
            hasWideImage: Boolean,
            flowType: Int,
            rawProductPositionInAdapter: Int
        )
    }

    interface OnSuggestProductClickListener {
        fun onSuggestProductClick()
    }

    private var onItemClickListener: OnItemClickListener? = null
    private var onSuggestProductClickListener: OnSuggestProductClickListener? = null

    /**
     * The service the products belong to; handed back with every product click.
     */
    private var activeService = -1

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnSuggestProductClickListener(listener: OnSuggestProductClickListener?) {
        onSuggestProductClickListener = listener
    }

    fun setActiveService(activeService: Int) {
        this.activeService = activeService
    }

    fun updateItems(newItems: ArrayList<out Any>) {
        replaceItems(newItems)
    }

    override fun getItemViewType(position: Int): Int {
        if (position == RecyclerView.NO_POSITION) return AdapterType.TYPE_NONE.type
        val item = items[position]
        return when {
            item is HeaderViewModel -> AdapterType.TYPE_HEADER.type
            item is DisplayViewHolder.DisplayViewHolderType -> AdapterType.TYPE_NORESULT.type
            item is MarketProductBO && item.isSuggestProduct -> TYPE_SUGGEST_PRODUCT
            item is MarketProductBO && item.displayType == 1 -> TYPE_WIDE_PRODUCT
            item is MarketProductBO -> AdapterType.TYPE_PRODUCT.type
            else -> AdapterType.TYPE_NONE.type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = items[position] as? MarketProductBO
        when {
            holder is ProductViewHolder && product != null -> holder.bind(product, position, onItemClickListener)
            holder is ProductWideViewHolder && product != null -> holder.bind(product, position, onItemClickListener)
            holder is SuggestProductViewHolder && product != null -> holder.bind(product, onSuggestProductClickListener)
            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            AdapterType.TYPE_PRODUCT.type -> ProductViewHolder(
                GridGlobalsearchMarketProductBinding.inflateWithParent(inflater, parent, false),
                activeService
            )
            TYPE_WIDE_PRODUCT -> ProductWideViewHolder(
                GridGlobalsearchProductwideBinding.inflate(inflater, parent, false),
                activeService
            )
            TYPE_SUGGEST_PRODUCT -> SuggestProductViewHolder(
                RowGlobalsearchSuggestproductBinding.inflate(inflater, parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    companion object {
        const val TYPE_WIDE_PRODUCT = 5
        const val TYPE_SUGGEST_PRODUCT = 7
    }
}
