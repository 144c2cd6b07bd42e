/*
 * Displays an order's products as rows built by OrderProductViewHolder from a list fixed at
 * construction, which cannot be replaced later. Row taps arrive from the view holder as a possibly
 * null product plus position and reach onItemClickListener only when the product is present.
 */
package com.dorvano.market.feature.orderdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.databinding.RowProductOrderDetailsBinding
import com.dorvano.market.feature.orderdetail.viewholder.OrderProductViewHolder

@StabilityInferred(parameters = 0)
class ProductOrderRecyclerViewAdapter(
    orderProductArrayList: List<MarketProductBO>,
    private val onItemClickListener: (marketProductBO: MarketProductBO, position: Int) -> Unit
) : RecyclerView.Adapter<OrderProductViewHolder>() {

    private val orderProducts: List<MarketProductBO> = orderProductArrayList

    override fun getItemCount(): Int {
        return orderProducts.size
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the product's hashCode, so two products with equal hash codes share an id.
        return orderProducts[position].hashCode().toLong()
    }

    override fun onBindViewHolder(holder: OrderProductViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION)
            return

        holder.bind(orderProducts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderProductViewHolder {
        val binding = RowProductOrderDetailsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderProductViewHolder(binding) { product, position -> product?.let { onItemClickListener(it, position) } }
    }
}
