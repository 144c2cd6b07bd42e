/*
 * Fetches recommended basket products and emits exactly one BasketRecommendedEvent from a cold
 * flow, so the repository is called only when the flow is collected. A repository failure becomes
 * Failure and drops its exception. A success is mapped to a UI model, each product is tagged with
 * the caller's vendor id, and an empty product list becomes EmptyList instead of Success.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.water.core.common.Resource
import com.dorvano.water.temp.domain.mapper.product.WaterBasketRecommendedDataMapper
import com.dorvano.water.temp.domain.model.responseevents.BasketRecommendedEvent
import com.dorvano.water.temp.domain.repositories.WaterBasketRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WaterBasketRecommendedUseCase @Inject constructor(
    private val basketRepository: WaterBasketRepository,
    private val basketRecommendedDataMapper: WaterBasketRecommendedDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : FlowUseCase<WaterBasketRecommendedUseCase.Param, BasketRecommendedEvent>(dispatcher) {

    override suspend fun getExecutable(param: Param): Flow<BasketRecommendedEvent> {

        return flow {
            val event = when (val response = basketRepository.getBasketRecommended()) {
                is Resource.Failure -> BasketRecommendedEvent.Failure
                is Resource.Success -> {
                    val uiModel =
                        basketRecommendedDataMapper.mapToUIModel(response.value.data)
                    // Each product is changed in place, so the vendor id from Param, even a null
                    // one, overwrites any value the mapper set.
                    uiModel.recommendedProducts.forEach {
                        it.vendorId = param.vendorId
                    }
                    // Zero products give EmptyList, and one or more give Success with the title.
                    if (uiModel.recommendedProducts.isNotEmpty()) {
                        BasketRecommendedEvent.Success(uiModel.title, uiModel.recommendedProducts)
                    } else {
                        BasketRecommendedEvent.EmptyList
                    }
                }
            }
            emit(event)
        }

    }

    data class Param(
        val vendorId: String?,
    )
}
