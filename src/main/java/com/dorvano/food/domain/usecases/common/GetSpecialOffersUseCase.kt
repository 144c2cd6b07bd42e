/*
 * Fetches special offers for an address or a coordinate pair and exposes the handler-mapped
 * response as a cold flow. Callers build a Params value, its fields are flattened into nullable
 * ids and coordinates for the repository, and the flow emits exactly one event.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodCommonRepository
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventSpecialOffers
import com.dorvano.getirfood.domain.responseEventHandlers.common.SpecialOffersEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSpecialOffersUseCase @Inject constructor(
    private val repository: GetirFoodCommonRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<GetSpecialOffersUseCase.Params, ResponseEventSpecialOffers>(dispatcher) {

    data class Params(val addressId: AddressBO?, val location: LatLon?, val specialOffersVersion: Int)

    /**
     * No Loading event is emitted, so collectors receive only the handler's result once the
     * repository call returns.
     */
    override suspend fun getExecutable(params: Params): Flow<ResponseEventSpecialOffers> = flow {
        val eventHandler = SpecialOffersEventHandler
        emit(
            eventHandler.invoke(
                repository.getSpecialOffers(
                    addressId = params.addressId?.id,
                    lat = params.location?.latitude,
                    lon = params.location?.longitude,
                    specialOffersVersion = 1
                )
            )
        )
    }
}
