/*
 * Sends a basket amount update to the repository using an integer parameter and turns the result
 * into one event through UpdateBasketAmountsEventHandler; no loading event comes first.
 */
package com.dorvano.food.domain.usecases.basket

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.domain.responseEventHandlers.basket.UpdateBasketAmountsEventHandler
import com.dorvano.food.domain.responseevents.basket.ResponseEventUpdateBasketAmounts
import com.dorvano.food.repository.GetirFoodOrderRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateBasketAmountsUseCase @Inject constructor(private val repository: GetirFoodOrderRepository,
                                                     @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<Int, ResponseEventUpdateBasketAmounts>(dispatcher) {

  override suspend fun getExecutable(params: Int): Flow<ResponseEventUpdateBasketAmounts> {
    return flow {
      // A new handler instance is created each time the flow is collected.
      val responseEventHandler = UpdateBasketAmountsEventHandler()
      // The Int param goes straight to the repository, and the flow emits one value once this call
      // returns.
      val result = repository.updateBasketAmounts(params)
      emit(responseEventHandler(result))
    }
  }
}
