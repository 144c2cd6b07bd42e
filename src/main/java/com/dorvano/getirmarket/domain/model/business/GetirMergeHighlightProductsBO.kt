/*
 * Groups an optional name with an optional list of market products, without Parcelable support.
 */
package com.dorvano.getirmarket.domain.model.business

import com.dorvano.core.domain.model.business.MarketProductBO

data class GetirMergeHighlightProductsBO(
    val name: String?,
    val products: ArrayList<MarketProductBO>?
)
