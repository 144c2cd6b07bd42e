/*
 * Models the states of loading product detail: idle, in progress, failed, or succeeded with the
 * loaded FoodProductBO.
 */
package com.dorvano.food.productdetail.events

import com.dorvano.getirfood.domain.model.business.FoodProductBO

sealed class ProductDetailEvent {
    object Idle : ProductDetailEvent()
    object Loading : ProductDetailEvent()
    object Failure : ProductDetailEvent()
    data class Success(val data: FoodProductBO) : ProductDetailEvent()
}
