/*
 * DiffUtil callback for a mixed list of product UI models, product business objects and mini
 * banners, where a pair of different types is never the same item.
 */
package com.dorvano.market.feature.productlisting.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.common.feature.minibanner.MiniBannerModel
import com.dorvano.market.ui.model.ProductUIModel

class ProductItemCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        // Identity is the id for both product kinds and the uuid for banners.
        if (newItem is ProductUIModel && oldItem is ProductUIModel)
            return newItem.id == oldItem.id
        if (newItem is MarketProductBO && oldItem is MarketProductBO)
            return newItem.id == oldItem.id
        return if (newItem is MiniBannerModel && oldItem is MiniBannerModel)
            newItem.uuid == oldItem.uuid
        else false
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        if (newItem is ProductUIModel && oldItem is ProductUIModel)
            return newItem == oldItem
        if (newItem is MarketProductBO && oldItem is MarketProductBO)
            // Business objects compare only ids here, so an item already matched by
            // areItemsTheSame always counts as unchanged.
            return newItem.id == oldItem.id
        return if (newItem is MiniBannerModel && oldItem is MiniBannerModel) {
            val newBanners = newItem.miniBanners
            val oldBanners = oldItem.miniBanners
            // Banners count as unchanged only when both lists are non-null and non-empty and start
            // with the same banner id; later banners are not compared.
            newBanners != null && oldBanners != null
                    && newBanners.isNotEmpty() && oldBanners.isNotEmpty()
                    && newBanners[0].banner.id == oldBanners[0].banner.id
        } else false
    }
}
