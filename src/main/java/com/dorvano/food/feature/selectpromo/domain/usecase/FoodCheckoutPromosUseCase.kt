/*
 * Fetches checkout promotions as a flow. It first emits a loading state, then builds a promotion
 * request from the current location and the caller's delivery and category types. It calls the
 * order repository and emits whatever the event handler maps the response to. The FlowUseCase base
 * runs this with the main dispatcher injected here. The location comes from the destination
 * address if there is one, otherwise from the client's location.
 */
package com.dorvano.food.feature.selectpromo.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.AddressRepository
import com.dorvano.food.domain.responseEventHandlers.promo.FoodCheckoutPromosEventHandler
import com.dorvano.food.feature.selectpromo.domain.event.FoodCheckoutPromosResource
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.api.model.FoodCheckoutPromotionRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class FoodCheckoutPromosUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    private val clientRepository: ClientRepository,
    private val addressRepository: AddressRepository,
    @GetirMainDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<FoodCheckoutPromosUseCase.Params, FoodCheckoutPromosResource>(dispatcher) {

    /**
     * Both fields are private, so callers can read them only through the two getters below.
     */
    @StabilityInferred(parameters = 1)
    data class Params(
        private val deliveryType: Int,
        private val categoryType: Int
    ) {
        fun getCategoryTypeValue(): Int = categoryType
        fun getDeliveryTypeValue(): Int = deliveryType
    }

    override suspend fun getExecutable(params: Params): Flow<FoodCheckoutPromosResource> {
        return flow {
            emit(FoodCheckoutPromosResource.Loading)

            // A new handler is made on each collection of the flow, so repeated runs share no
            // handler state.
            val responseEventHandler = FoodCheckoutPromosEventHandler()

            // The arguments are positional: latitude, longitude, delivery type, category type.
            // Swapping the two Int values would still compile but would send each value in the
            // other's place.
            val request = FoodCheckoutPromotionRequest(
                getLocation().latitude,
                getLocation().longitude,
                params.getDeliveryTypeValue(),
                params.getCategoryTypeValue(),
            )

            val response = repository.checkPromotion(request)

            emit(responseEventHandler(response))
        }
    }

    // Destination address location, else the client's location, else 0,0.
    private fun getLocation(): LatLon {
        return addressRepository.getDestinationAddress()?.latLon
            ?: clientRepository.clientLocation
            ?: LatLon(0.0, 0.0)
    }

}
