/*
 * Declares five feature switches for category code, each answered as a Boolean with no arguments.
 */
package com.dorvano.market.feature.category.abtest

interface CategoryAbTestProvider {
    fun isStarDealsFlowEnabled(): Boolean
    fun isPromoBadgeEnabled(): Boolean
    fun isMixAndMatchEnabled(): Boolean
    fun isMiniBannerEnabled(): Boolean
    fun isProductsFilterEnabled(): Boolean
}
