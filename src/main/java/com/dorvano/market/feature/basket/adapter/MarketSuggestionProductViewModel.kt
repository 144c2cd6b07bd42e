/*
 * Pairs a section header text with the list of suggested market products.
 */
package com.dorvano.market.feature.basket.adapter

import com.dorvano.core.domain.model.business.MarketProductBO

import java.util.ArrayList

data class MarketSuggestionProductViewModel(
    val header: String,
    val marketProductList: ArrayList<MarketProductBO>
)
