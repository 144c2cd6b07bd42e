/*
 * Exposes the popup fetch for a client location as a cold Flow. Collecting it first emits Loading,
 * then calls the order repository with the given LatLon and emits whatever GetPopupEventHandler
 * maps that result to. The IO-qualified dispatcher goes to the FlowUseCase base class.
 */
package com.dorvano.food.domain.usecases.foodHome

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.responseevents.foodHome.ResponseEventGetPopup
import com.dorvano.getirfood.domain.responseEventHandlers.foodHome.GetPopupEventHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetPopupUseCase @Inject constructor(
    private val orderRepository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<LatLon, ResponseEventGetPopup>(dispatcher) {
    override suspend fun getExecutable(params: LatLon): Flow<ResponseEventGetPopup> = flow {
        emit(ResponseEventGetPopup.Loading)
        val eventHandler = GetPopupEventHandler()
        // A new handler is built on each run, and any exception from getPopup is not caught here,
        // so it reaches the collector after Loading.
        val responseEvent = eventHandler(
            data = orderRepository.getPopup(
                clientLocation = params
            )
        )
        emit(responseEvent)
    }
}
