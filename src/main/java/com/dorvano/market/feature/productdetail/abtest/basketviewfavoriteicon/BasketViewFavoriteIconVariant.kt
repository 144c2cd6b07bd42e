/*
 * A shared contract that lets each per-service scenario answer whether the basket view favorite
 * icon shows.
 */
package com.dorvano.market.feature.productdetail.abtest.basketviewfavoriteicon

interface BasketViewFavoriteIconVariant {
    fun shouldShowBasketViewFavoriteIcon() : Boolean
}
