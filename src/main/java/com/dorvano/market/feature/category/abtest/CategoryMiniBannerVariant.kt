/*
 * Common contract that lets the provider hold either mini banner variant interchangeably.
 */
package com.dorvano.market.feature.category.abtest

interface CategoryMiniBannerVariant {
    fun isMiniBannerEnabled(): Boolean

    companion object
}
