/*
 * Holds one search result as a nullable product list and a nullable list of integer section
 * positions.
 */
package com.dorvano.market.domain.model.business

import com.dorvano.core.domain.model.business.MarketProductBO

data class GetirMergeSearchResultBO(
    val sectionPositions: ArrayList<Int>?,
    val products: ArrayList<MarketProductBO>?
)
