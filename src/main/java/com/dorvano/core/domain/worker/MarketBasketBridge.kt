/*
 * Callback that switches a product's loading state on or off by id.
 */
package com.dorvano.core.domain.worker

interface MarketBasketBridge {
    fun setProductLoading(productId: String, isLoading: Boolean)
}
