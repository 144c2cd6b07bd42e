/*
 * Delivers received favorite products alongside a list of integer section positions, or the
 * Default object when nothing has arrived.
 */
package com.dorvano.market.feature.favoriteproducts.event

import com.dorvano.core.domain.model.business.MarketProductBO

import java.util.ArrayList

sealed class FavoriteProductsEvent {

    data class FavoriteProductsReceived(
        val sectionPositions: ArrayList<Int>,
        val favoriteProducts: ArrayList<MarketProductBO>
    ) : FavoriteProductsEvent()

    object Default : FavoriteProductsEvent()
}
