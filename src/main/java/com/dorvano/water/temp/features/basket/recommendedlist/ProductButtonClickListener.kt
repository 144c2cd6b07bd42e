/*
 * Passes a GAProductButtonLayout's decrease and increase clicks to the adapter's
 * WaterProductListener as onProductRemoved and onProductClicked for one product. Set adapter,
 * holder and product before any click, or the lateinit access throws. The position is read from
 * the holder at click time.
 */
package com.dorvano.water.temp.features.basket.recommendedlist

import com.dorvano.common.ui.customview.GAProductButtonLayout
import com.dorvano.water.temp.domain.model.product.WaterProductBO

class ProductButtonClickListener : GAProductButtonLayout.GAProductButtonClickListener {
    lateinit var adapter: BasketRecommendedProductsAdapter
    lateinit var holder: BasketRecommendedProductsAdapter.BasketRecommendedProductsViewHolder
    lateinit var product: WaterProductBO

    override fun onDecreaseClick() {
        adapter.waterProductListener.onProductRemoved(holder.absoluteAdapterPosition, product)
    }

    override fun onIncreaseClick() {
        adapter.waterProductListener.onProductClicked(holder.absoluteAdapterPosition, product)
    }
}
