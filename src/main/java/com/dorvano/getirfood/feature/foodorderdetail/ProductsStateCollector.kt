/*
 * Relays products states to the activity. A Data state shows the food products together with their
 * restaurant, and other states are ignored.
 */
package com.dorvano.getirfood.feature.foodorderdetail

import com.dorvano.getirfood.feature.foodorderdetail.state.ProductsState
import kotlinx.coroutines.flow.FlowCollector

class ProductsStateCollector(private val activity: FoodOrderDetailActivity) :
    FlowCollector<ProductsState> {

    override suspend fun emit(value: ProductsState) {
        when (value) {
            is ProductsState.Data -> value.products.run { activity.showProducts(foodProducts, restaurantBO) }
            else -> Unit
        }
    }
}
