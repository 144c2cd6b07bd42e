/*
 * Shows the products of one fixed OutOfStockComponentItem in a RecyclerView, one row per product,
 * each inflated from the out-of-stock grid product layout.
 */
package com.dorvano.market.feature.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.databinding.GridProductOutOfStockProductsComponentBinding
import com.dorvano.market.ui.model.OutOfStockComponentItem

class OutOfStockComponentProductsAdapter(private val item: OutOfStockComponentItem) :
    RecyclerView.Adapter<OutOfStockComponentProductViewHolder>() {

    override fun getItemCount() = item.products.size

    override fun onBindViewHolder(holder: OutOfStockComponentProductViewHolder, position: Int) {
        // Each holder gets its product, its row index and the one clickAction shared by all rows
        // of this item.
        holder.bind(item.products[position], position, item.clickAction)
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OutOfStockComponentProductViewHolder(GridProductOutOfStockProductsComponentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
