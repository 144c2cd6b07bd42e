/*
 * Shop row for global search, built on BaseShopViewHolder. The common bind work runs in the base
 * class first, then the shop view is bound with a row position taken from the search row index.
 */
package com.dorvano.core.feature.globalsearch.artisan.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.databinding.RowGlobalsearchShopListBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO

@StabilityInferred(parameters = 0)
class ShopListViewHolder constructor(val binding: RowGlobalsearchShopListBinding) : BaseShopViewHolder(binding.root) {

    init {
        // Passing this as the listener means BaseShopViewHolder's click handling serves the whole
        // frame.
        binding.clickableFrameLayout.setOnClickListener(this)
    }

    override fun bind(
        dashboardItem: ArtisanDashboardItemBO,
        shopViewClickListener: BaseShopViewHolder.ShopViewClickListener?,
        searchTransactionId: String?,
        searchRowIndex: String?
    ) {
        super.bind(dashboardItem, shopViewClickListener, searchTransactionId, searchRowIndex)
        // The position is parsed from searchRowIndex: "3" gives 3, while null or a non-numeric
        // value such as "abc" gives 0.
        binding.shopView.bindView(dashboardItem, null, position = searchRowIndex?.toIntOrNull() ?: 0)
    }
}
