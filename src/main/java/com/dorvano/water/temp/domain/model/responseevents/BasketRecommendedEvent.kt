/*
 * Defines the outcome states of a recommended-products lookup; of the shown states, only Success
 * carries data: a title and a product list.
 */
package com.dorvano.water.temp.domain.model.responseevents

import com.dorvano.water.temp.domain.model.product.WaterProductBO

interface BasketRecommendedEvent {
    object Default : BasketRecommendedEvent
    object EmptyList : BasketRecommendedEvent
    object Failure : BasketRecommendedEvent
    data class Success(val title: String, val productList: List<WaterProductBO>) : BasketRecommendedEvent
}
