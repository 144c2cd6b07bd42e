/*
 * Turns an address check into a two-event stream: first a Loading event, then the repository's
 * answer mapped by CheckAddressEventHandler. The String parameter reaches the repository
 * unchanged, and the IO-qualified dispatcher is passed to the FlowUseCase base.
 */
package com.dorvano.food.domain.usecases.basket

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.responseevents.basket.ResponseEventCheckAddress
import com.dorvano.getirfood.domain.responseEventHandlers.basket.CheckAddressEventHandler

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckAddressUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository, 
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<String, ResponseEventCheckAddress>(dispatcher){
    
    /**
     * The flow is cold, so the repository call runs only when the flow is collected, after Loading
     * has been sent. If that call throws, the collector gets the exception after Loading.
     */
    override suspend fun getExecutable(params: String): Flow<ResponseEventCheckAddress> = flow {
        emit(ResponseEventCheckAddress.Loading)
        emit(CheckAddressEventHandler.invoke(
                repository.checkAddress(params)
        ))
    }
}
