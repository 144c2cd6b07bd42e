/*
 * Fetches the basket advert for a String parameter as a two-event stream: Loading, then the
 * repository response turned into an event by BasketAdvertEventHandler. It injects its own
 * GetirBasketAdvertRepository rather than the order repository, and uses the IO-qualified
 * dispatcher.
 */
package com.dorvano.food.domain.usecases.basket

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirBasketAdvertRepository
import com.dorvano.getirfood.domain.model.responseevents.basket.ResponseEventBasketAdvert
import com.dorvano.getirfood.domain.responseEventHandlers.basket.BasketAdvertEventHandler

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBasketAdvertUseCase @Inject constructor(
    private val repository: GetirBasketAdvertRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
): FlowUseCase<String, ResponseEventBasketAdvert>(dispatcher){


    /**
     * Nothing runs until the flow is collected. Each collection emits Loading again and repeats
     * the repository request. An exception from getBasketAdvert reaches the collector after
     * Loading.
     */
    override suspend fun getExecutable(params: String): Flow<ResponseEventBasketAdvert> = flow {
        emit(ResponseEventBasketAdvert.Loading)
        emit(BasketAdvertEventHandler.invoke(
            repository.getBasketAdvert(params)
        ))
    }
}
