/*
 * Pairs a description string with its product tag list, and both fields can be reassigned.
 */
package com.dorvano.market.feature.basket.viewmodel

import com.dorvano.core.domain.model.business.MarketProductTag

data class DetailViewModel(
    var desc: String,
    var tags: ArrayList<MarketProductTag>
)
