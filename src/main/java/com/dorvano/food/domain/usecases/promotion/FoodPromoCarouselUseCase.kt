/*
 * Builds a flow of promotion carousel events. It picks a location, emits Loading, asks the promo
 * repository for the carousel items of the promotion described by Param, and turns the response
 * into one event through PromoCarouselEventHandler. The whole flow body runs on the injected IO
 * dispatcher through flowOn. An exception from the fetch or from the handler becomes a Failure
 * event carrying an empty PromptModel.
 */
package com.dorvano.food.domain.usecases.promotion

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.AddressRepository
import com.dorvano.food.domain.responseEventHandlers.promo.PromoCarouselEventHandler
import com.dorvano.food.repository.FoodPromoRepository
import com.dorvano.promotion.data.ResponsePromoCarouselEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@StabilityInferred(parameters = 0)
class FoodPromoCarouselUseCase @Inject constructor(
    private val foodPromoRepository: FoodPromoRepository,
    private val addressRepository: AddressRepository,
    private val clientRepository: ClientRepository,
    private val eventHandler: PromoCarouselEventHandler,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
): FlowUseCase<FoodPromoCarouselUseCase.Param, ResponsePromoCarouselEvent>(dispatcher) {
    override suspend fun getExecutable(params: Param): Flow<ResponsePromoCarouselEvent> {
        return flow {
            // The location is resolved before Loading and outside the try block, so an error from
            // the address or client repository escapes the flow instead of becoming Failure.
            val latLon = resolveLatLon()
            emit(ResponsePromoCarouselEvent.Loading)
            try {
                val response = foodPromoRepository.getFoodPromoCarouselItems(
                    params.promotionId,
                    params.type,
                    params.deliveryType,
                    latLon.latitude,
                    latLon.longitude
                )
                emit(eventHandler.invoke(response))
            } catch (e: Exception) {
                emit(ResponsePromoCarouselEvent.Failure(PromptModel()))
            }
        }.flowOn(dispatcher)
    }

    /**
     * Prefers the destination address coordinates, then the client location, then 0.0, 0.0 when
     * neither is known. For example, with no destination address but a known client location, the
     * client location is used.
     */
    fun resolveLatLon(): LatLon {
        return addressRepository.getDestinationAddress()?.latLon
            ?: clientRepository.getClientLocation()
            ?: LatLon(0.0, 0.0)
    }

    /**
     * type is optional and is passed to the repository as given, even when it is null.
     */
    @StabilityInferred(parameters = 1)
    data class Param(
        val promotionId: String,
        val type: Int?,
        val deliveryType: Int
    )
}
