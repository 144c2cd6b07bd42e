/*
 * Shows recommended WaterProductBO items as one row each, binding every row through
 * WaterHomeRecommendedProductsViewHolder with the current productListener. Assigning products
 * swaps the list and redraws everything. The listener is read only at bind time, so rows bound
 * before it is set keep the earlier value until they rebind.
 */
package com.dorvano.water.temp.features.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.water.temp.common.listeners.WaterProductListener
import com.dorvano.water.temp.databinding.RowWaterHomeRecommendedProductsBinding
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.dorvano.water.temp.features.home.viewholders.WaterHomeRecommendedProductsViewHolder

class WaterHomeRecommendedProductsAdapter :
    RecyclerView.Adapter<WaterHomeRecommendedProductsViewHolder>() {

    var productListener: WaterProductListener? = null

    /**
     * Every assignment, even of an equal list, triggers a full notifyDataSetChanged with no
     * diffing or item animations.
     */
    var products: List<WaterProductBO> = emptyList()
        set(newProducts) {
            field = newProducts
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: WaterHomeRecommendedProductsViewHolder, position: Int) {
        val product = products[position]
        holder.bind(product, productListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WaterHomeRecommendedProductsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            RowWaterHomeRecommendedProductsBinding.inflate(inflater, parent, false)
        return WaterHomeRecommendedProductsViewHolder(binding)
    }

}
