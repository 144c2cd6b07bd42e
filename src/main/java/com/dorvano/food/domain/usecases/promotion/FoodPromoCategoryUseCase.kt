/*
 * Builds a flow that loads promo categories for the current delivery context. It first picks
 * coordinates, then emits Loading and calls the promo repository with the params, those
 * coordinates and the destination address id. PromoCategoryEventHandler turns the repository
 * result into the event that is emitted. If that part throws, a Failure event is emitted instead.
 * The injected IO dispatcher is handed to the FlowUseCase base.
 */
package com.dorvano.food.domain.usecases.promotion

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.AddressRepository
import com.dorvano.food.domain.responseEventHandlers.promo.PromoCategoryEventHandler
import com.dorvano.food.repository.FoodPromoRepository
import com.dorvano.promotion.data.ResponsePromoCategoryEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FoodPromoCategoryUseCase @Inject constructor(
    private val repository: FoodPromoRepository,
    private val addressRepository: AddressRepository,
    private val clientRepository: ClientRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : FlowUseCase<FoodPromoCategoryUseCase.Params, ResponsePromoCategoryEvent>(dispatcher) {

    override suspend fun getExecutable(params: Params): Flow<ResponsePromoCategoryEvent> {
        return flow {
            // This runs before Loading is emitted and outside the try below, so an exception here
            // is not turned into a Failure event.
            val latLon = resolveDeliveryLatLon()
            emit(ResponsePromoCategoryEvent.Loading)
            try {
                val responseEvent = PromoCategoryEventHandler.invoke(
                    repository.getPromoCategories(
                        params.deliveryType,
                        latLon.latitude,
                        latLon.longitude,
                        addressRepository.destinationAddress?.id,
                        params.preferredItemId,
                        params.preferredPromotionItemId
                    )
                )
                emit(responseEvent)
            } catch (e: Exception) {
                // Only Exception subtypes are caught here. The exception message, which may be
                // null, becomes the prompt's errorName.
                emit(ResponsePromoCategoryEvent.Failure(PromptModel(errorName = e.message)))
            }
        }
    }

    // Destination address location first, then the client's location, else the origin.
    private fun resolveDeliveryLatLon(): LatLon {
        return addressRepository.destinationAddress?.latLon
            ?: clientRepository.clientLocation
            ?: LatLon(0.0, 0.0)
    }

    /**
     * All three values are forwarded to getPromoCategories unchanged, and null ids are passed
     * through as null.
     */
    data class Params(
        val deliveryType: Int,
        val preferredItemId: String?,
        val preferredPromotionItemId: String?
    )
}
