/*
 * Common contract so the provider can swap filter variants by active service.
 */
package com.dorvano.market.feature.category.abtest

interface CategoryProductsFilterVariant {
    fun isEnabled(): Boolean

    companion object
}
