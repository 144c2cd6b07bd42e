/*
 * Groups an id, picture URL and mutable product list; any may be null.
 */
package com.dorvano.market.api.model

import com.dorvano.core.domain.model.business.MarketProductBO

data class MixAndMatchDealPageResponseModel(
    val id: String?,
    val picURL: String?,
    val items: MutableList<MarketProductBO>?,
)
