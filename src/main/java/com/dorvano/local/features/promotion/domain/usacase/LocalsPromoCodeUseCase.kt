/*
 * Adds a promo code through the repository and reports the outcome as a flow of events: Loading
 * first, then either the mapped response or a Failure. The flow body runs on the injected
 * IO-qualified dispatcher through flowOn. Param carries the request and a page id, and only the
 * request is read here.
 */
package com.dorvano.local.features.promotion.domain.usacase

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.promotion.LocalsPromoCodeRequest
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.local.features.promotion.domain.mapper.mapToPromoAddCodeEvent
import com.dorvano.local.features.promotion.domain.repository.LocalsPromoRepository
import com.dorvano.promotion.data.ResponsePromoAddCodeEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LocalsPromoCodeUseCase @Inject constructor(
    private val repository: LocalsPromoRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<LocalsPromoCodeUseCase.Param, ResponsePromoAddCodeEvent>(dispatcher) {

    override suspend fun getExecutable(param: Param): Flow<ResponsePromoAddCodeEvent> {
        return flow {
            // Loading is emitted before the repository call, so each collection yields exactly two
            // events: Loading, then a result or a Failure.
            emit(ResponsePromoAddCodeEvent.Loading)
            try {
                val response = repository.addPromoCode(param.getPromoCodeRequestValue())
                emit(mapToPromoAddCodeEvent(response))
            } catch (e: Exception) {
                emit(ResponsePromoAddCodeEvent.Failure(PromptModel()))
            }
        }.flowOn(dispatcher)
    }

    data class Param(
        private val pageId: Int?,
        private val promoCodeRequest: LocalsPromoCodeRequest
    ) {
        fun getPageIdNullable(): Int? = pageId

        fun getPromoCodeRequestValue(): LocalsPromoCodeRequest = promoCodeRequest
    }
}
