/*
 * Holds two nullable mutable lists: integer section positions and market products.
 */
package com.dorvano.getirmarket.domain.model.business

import com.dorvano.core.domain.model.business.MarketProductBO

import java.util.ArrayList

data class GetirMergeSearchResultBO(
    val sectionPositions: ArrayList<Int>?,
    val products: ArrayList<MarketProductBO>?
)
