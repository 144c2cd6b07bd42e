/*
 * Forwards updated basket amounts into the current order. Only a Success carrying a non-null order
 * reaches setCurrentOrderUseCase, so any other result, or a Success whose order is null, leaves
 * the current order untouched.
 */
package com.dorvano.food.restaurantdetail.menu

import com.dorvano.food.domain.responseevents.basket.ResponseEventUpdateBasketAmounts
import kotlinx.coroutines.flow.FlowCollector

class BasketAmountsCollector(private val viewModel: RestaurantDetailMenuViewModel)
    : FlowCollector<ResponseEventUpdateBasketAmounts> {

    override suspend fun emit(value: ResponseEventUpdateBasketAmounts) {
        handleBasketAmounts(value)
    }

    private suspend fun handleBasketAmounts(amounts: ResponseEventUpdateBasketAmounts){
        when(amounts){
            is ResponseEventUpdateBasketAmounts.Success -> {
                amounts.order?.let {
                    viewModel.setCurrentOrderUseCase.execute(it)
                }
            }
            else -> {}
        }
    }

}
