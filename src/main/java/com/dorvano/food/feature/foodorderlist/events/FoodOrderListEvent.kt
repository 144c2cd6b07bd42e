/*
 * States of the order list screen: a loaded list of orders, or one of five fixed states that carry
 * no data.
 */
package com.dorvano.food.feature.foodorderlist.events

import com.dorvano.food.domain.model.OrderListItems

sealed class FoodOrderListEvent {
    data class Success(var orderList: ArrayList<OrderListItems>) : FoodOrderListEvent()
    object Empty : FoodOrderListEvent()
    object Loading : FoodOrderListEvent()
    object EndPagination : FoodOrderListEvent()
    object Failure : FoodOrderListEvent()
    object Idle : FoodOrderListEvent()
}
