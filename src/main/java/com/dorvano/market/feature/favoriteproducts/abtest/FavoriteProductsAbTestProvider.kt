/*
 * Exposes two on/off checks for favorite-products experiments, one per flag.
 */
package com.dorvano.market.feature.favoriteproducts.abtest

interface FavoriteProductsAbTestProvider {
    fun isStarDealsFlowEnabled(): Boolean
    fun isPromoBadgeEnabled(): Boolean
}
