/*
 * Flattens a basket-update event into an analytics parameter map. The map holds product ids, the
 * currency and the optional source, previous order id and total amount. It also holds per-product
 * error labels and item counts, all derived from each product's status code.
 */
package com.dorvano.market.domain

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.market.domain.usecase.BasketUpdateEventParam
import javax.inject.Inject

class BulkProductEventMapper @Inject constructor() {
    fun toAnalyticsParams(params: BasketUpdateEventParam): HashMap<BaseParams, Any?> {
        val products = params.products
        val previousOrderId = params.orderId
        val source = params.source
        val totalAmount = params.totalAmount
        return hashMapOf<BaseParams, Any?>().apply {
            this[CommonParams.ProductId] = products.map { it.id }
            this[CommonParams.Currency] =
                AnalyticsEngine.getCurrencyCode()
            // Absent optional values are left out of the map rather than stored under their keys
            // as null.
            if (source != null) this[CommonParams.Source] = source
            if (previousOrderId != null) this[CommonParams.PreviousOrderId] =
                previousOrderId
            if (totalAmount != null) this[CommonParams.TotalAmount] =
                totalAmount.toDouble()

            // Status 2 is out of stock, status 4 is a limited amount
            this[MarketParams.ProductError] = products.map {
                // Any other status maps to "none", so this list stays index-aligned with the
                // ProductId list.
                when (it.status) {
                    2 -> "out_of_stock"
                    4 -> "limited_amount"
                    else -> "none"
                }
            }

            // Out-of-stock products are left out of the quantity counts, but limited-amount ones
            // still count. For example, counts 3 (status 0), 5 (status 2) and 1 (status 4) give 4
            // items and 2 unique items.
            this[MarketParams.TotalNumberOfItems] =
                products.filter { it.status != 2 }.sumOf { it.orderCount }

            this[MarketParams.TotalNumberOfUniqueItems] =
                products.filter { it.status != 2 }.size

            this[MarketParams.TotalNumberOfUnavailableUniqueItems] =
                products.filter { it.status == 2 }.size

            this[MarketParams.TotalNumberOfPartialUnavailableUniqueItems] =
                products.filter { it.status == 4 }.size
        }
    }
}
