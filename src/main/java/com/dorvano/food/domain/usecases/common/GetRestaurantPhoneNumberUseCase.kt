/*
 * Exposes a phone-number lookup for a restaurant id as a cold flow that first reports Loading and
 * then reports the repository response mapped to an event.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodRestaurantRepository
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventGetRestaurantPhoneNumber
import com.dorvano.getirfood.domain.responseEventHandlers.common.RestaurantPhoneNumberEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRestaurantPhoneNumberUseCase @Inject constructor(
    private val repository: GetirFoodRestaurantRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<String, ResponseEventGetRestaurantPhoneNumber>(dispatcher) {
    override suspend fun getExecutable(restaurantId: String): Flow<ResponseEventGetRestaurantPhoneNumber> = flow {
        emit(ResponseEventGetRestaurantPhoneNumber.Loading)
        val eventHandler = RestaurantPhoneNumberEventHandler
        // The repository call runs only when the flow is collected, after Loading has gone out,
        // and each new collection repeats the request; the handler turns the raw response into a
        // ResponseEventGetRestaurantPhoneNumber.
        emit(eventHandler.invoke(repository.getRestaurantPhoneNumber(restaurantId)))
    }
}
