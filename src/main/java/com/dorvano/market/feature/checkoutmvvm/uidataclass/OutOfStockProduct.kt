/*
 * Describes one unavailable product with a required name and badge, plus optional info and image.
 */
package com.dorvano.market.feature.checkoutmvvm.uidataclass

import com.dorvano.market.productcard.StockStatusBadge

data class OutOfStockProduct(
    val productName: String,
    val badge: StockStatusBadge,
    val productInfo: String? = null,
    val productImageUrl: String? = null
)
