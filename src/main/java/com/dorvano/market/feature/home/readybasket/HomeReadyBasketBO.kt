/*
 * Holds a ready basket's title, description, picture, product count and products, plus whether to
 * show an animation.
 */
package com.dorvano.market.feature.home.readybasket

import com.dorvano.core.domain.model.business.MarketProductBO

data class HomeReadyBasketBO(
    val title: String,
    val description: String,
    val picURL: String,
    val productCount: Int,
    val productList: List<MarketProductBO>,
    val showAnimation: Boolean
)
