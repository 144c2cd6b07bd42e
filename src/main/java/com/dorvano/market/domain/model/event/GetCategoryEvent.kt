/*
 * Sealed states for fetching a category: Idle before any result, then Loaded holding the category
 * with its optional filter data.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.core.domain.model.business.FilterPageConfigBO
import com.dorvano.core.domain.model.business.FilterTooltipBO
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.domain.model.business.MarketFilterBO

sealed class GetCategoryEvent {
    object Idle : GetCategoryEvent()
    /**
     * Every field has a default, so Loaded() holds a default-constructed MarketCategoryBO and null
     * filter data.
     */
    data class Loaded(
        val category: MarketCategoryBO = MarketCategoryBO(),
        val filters: List<MarketFilterBO>? = null,
        val filterTooltip: FilterTooltipBO? = null,
        val filterPageConfig: FilterPageConfigBO? = null
    ) : GetCategoryEvent()
}
