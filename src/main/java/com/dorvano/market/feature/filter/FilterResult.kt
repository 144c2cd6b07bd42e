/*
 * Groups the outcome of filtering: the matching products, the chosen filter options and the
 * toolbar items to show.
 */
package com.dorvano.market.feature.filter

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.ui.model.MarketFilterOptionUIModel

data class FilterResult(
    val products: List<MarketProductBO>,
    val selectedFilters: List<MarketFilterOptionUIModel>,
    val filterToolbarItems: List<FilterToolbarItem>
)
