/*
 * Fetches the active loyalty participation for a restaurant. It reads the stored destination
 * address, passes its coordinates with the restaurant id to the order repository, and wraps the
 * result in ActiveLoyaltyParticipationEventHandler. The returned flow is cold, so nothing runs
 * until it is collected. Each collection reads the address and calls the repository again,
 * emitting exactly one event.
 */
package com.dorvano.food.domain.usecases.foodOrder

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.AddressRepository
import com.dorvano.food.domain.responseEventHandlers.foodOrder.ActiveLoyaltyParticipationEventHandler
import com.dorvano.food.domain.responseevents.foodOrder.ResponseEventActiveLoyaltyParticipation
import com.dorvano.food.repository.GetirFoodOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class ActiveLoyaltyParticipationUseCase
@Inject constructor(
    private val orderRepository: GetirFoodOrderRepository,
    private val addressRepository: AddressRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<ActiveLoyaltyParticipationUseCase.Params, ResponseEventActiveLoyaltyParticipation>(
    dispatcher
) {
    // A null restaurantId is not rejected and is forwarded as it is.
    @StabilityInferred(parameters = 1)
    data class Params(
        val restaurantId: String?,
    )

    override suspend fun getExecutable(params: Params): Flow<ResponseEventActiveLoyaltyParticipation> =
        flow {
            val destinationAddress = addressRepository.getDestinationAddress()
            /**
             * If there is no destination address or it has no latLon, both latitude and longitude
             * become null and the request still goes out without coordinates.
             */
            val latLon = destinationAddress?.latLon
            val responseEvent = ActiveLoyaltyParticipationEventHandler(
                orderRepository.activeLoyaltyParticipation(
                    restaurantId = params.restaurantId,
                    latitude = latLon?.latitude,
                    longitude = latLon?.longitude,
                )
            )
            emit(responseEvent)
        }
}
