/*
 * Binds a dashboard brand row. The brand view gets the item data, and a horizontal nested list
 * shows the item's recommended products through an adapter that init creates once for each holder.
 * bind fills the products and wires the brand tap. bindProducts hides an empty list and, based on
 * whether the vendor is open, either dims the list and withholds the product listener or shows it
 * at full opacity with the listener attached. A brand tap reaches the callback only when both the
 * vendor and brand ids are present.
 */
package com.dorvano.water.temp.features.home.viewholders

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirwater.WaterHomeOnItemClickListener
import com.dorvano.water.temp.common.listeners.WaterProductListener
import com.dorvano.water.temp.databinding.RowWaterHomeBrandViewBinding
import com.dorvano.water.temp.domain.model.home.WaterDashboardItemBO
import com.dorvano.water.temp.features.home.adapter.WaterHomeRecommendedProductsAdapter
import com.dorvano.water.temp.features.home.adapter.WaterHomeRecommendedProductsItemDecoration
import com.dorvano.water.temp.domain.model.product.WaterProductBO

class WaterHomeBrandsViewHolder(
    val binding: RowWaterHomeBrandViewBinding,
    private val productListener: WaterProductListener?
) :
    RecyclerView.ViewHolder(binding.root) {
    private val recommendedProductsAdapter: WaterHomeRecommendedProductsAdapter =
        WaterHomeRecommendedProductsAdapter()
    val layoutManager: LinearLayoutManager =
        LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

    init {
        binding.productsList.apply {
            // The list's own size does not depend on its adapter contents, which lets RecyclerView
            // skip relayout of itself on item changes.
            setHasFixedSize(true)
            addItemDecoration(WaterHomeRecommendedProductsItemDecoration())
            // Both the RecyclerView and the holder have a layoutManager property, so explicit
            // receivers are needed to assign the holder's field to the list.
            this.layoutManager = this@WaterHomeBrandsViewHolder.layoutManager
            adapter = recommendedProductsAdapter
        }
    }

    fun bind(itemBO: WaterDashboardItemBO, onBrandClick: WaterHomeOnItemClickListener?) {
        binding.brandView.setData(itemBO)
        bindProducts(itemBO.recommendedProducts, itemBO.isOpen)
        binding.brandView.setOnClickListener {
            handleBrandClick(itemBO, onBrandClick, it)
        }
    }

    fun bindProducts(productList: List<WaterProductBO>, isVendorOpen: Boolean?) {
        val productsList = binding.productsList
        recommendedProductsAdapter.products = productList
        productsList.isVisible = productList.isNotEmpty()
        // Null counts as closed: only an explicit true restores full opacity and the listener. For
        // example, isOpen null gives alpha 0.6 and no product callbacks.
        if (isVendorOpen == true) {
            productsList.alpha = 1f
            recommendedProductsAdapter.productListener = productListener
        } else {
            // Products of a closed vendor are dimmed and not clickable
            productsList.alpha = 0.6f
            recommendedProductsAdapter.productListener = null
        }
    }

    private fun handleBrandClick(bo: WaterDashboardItemBO, onBrandClick: WaterHomeOnItemClickListener?, v: View) {
        // If either id is null, the tap is dropped without calling the listener.
        bo.vendorId
            ?.let { vendorId ->
                bo.brandId
                    ?.let { brandId ->
                        onBrandClick?.onBrandClick(vendorId, brandId)
                    }
            }
    }

}
