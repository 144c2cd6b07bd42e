/*
 * Collects product emissions and gives the foodProducts and restaurantBO of each non-null value to
 * the activity's showProducts in a single call.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.getirfood.domain.model.business.OrderDetailProductsBO

import kotlinx.coroutines.flow.FlowCollector

internal class ProductsCollector(private val activity:FoodOrderDetailActivity) : FlowCollector<OrderDetailProductsBO?> {
    override suspend fun emit(value: OrderDetailProductsBO?) {
        handleProducts(value)
    }

    private fun handleProducts(bo: OrderDetailProductsBO?) {
        // Null emissions are skipped, so showProducts is not called.
        bo?.let {
            activity.showProducts(foodProducts = bo.foodProducts, restaurantBO = bo.restaurantBO)
        }
    }
}
