/*
 * Validates a promo code as a cold flow. It emits Loading, sends the request to the promo
 * repository, and turns the response into an event with the injected PromoFoodAddCodeEventHandler.
 * Unlike the category use case, an exception yields a Failure with a default PromptModel, so no
 * exception message reaches the collector.
 */
package com.dorvano.food.domain.usecases.promotion

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.promotion.PromoCodeRequest
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.domain.responseEventHandlers.promo.PromoFoodAddCodeEventHandler
import com.dorvano.food.repository.FoodPromoRepository
import com.dorvano.promotion.data.ResponsePromoAddCodeEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FoodPromoCodeUseCase @Inject constructor(
    private val repository: FoodPromoRepository,
    private val eventHandler: PromoFoodAddCodeEventHandler,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : FlowUseCase<FoodPromoCodeUseCase.Param, ResponsePromoAddCodeEvent>(dispatcher) {

    override suspend fun getExecutable(params: Param): Flow<ResponsePromoAddCodeEvent> {
        // flowOn runs this block, including the Loading emission, on the injected dispatcher,
        // while collectors still receive events in their own context.
        return flow {
            emit(ResponsePromoAddCodeEvent.Loading)
            try {
                // Both the repository call and the handler run inside the try, so an exception
                // from either ends the flow with Failure after Loading.
                val responseEvent = eventHandler.invoke(
                    repository.validatePromoCode(params.promoCodeRequest)
                )
                emit(responseEvent)
            } catch (e: Exception) {
                emit(ResponsePromoAddCodeEvent.Failure(PromptModel()))
            }
        }.flowOn(dispatcher)
    }

    data class Param(val promoCodeRequest: PromoCodeRequest)
}
