/*
 * Declares one suspending operation that updates basket analytics from an
 * UpdateBasketAnalyticsBody.
 */
package com.dorvano.market.repository

import com.dorvano.market.api.model.request.UpdateBasketAnalyticsBody

interface MarketAnalyticsRepository {
    suspend fun updateBasketAnalytics(body: UpdateBasketAnalyticsBody)
}
