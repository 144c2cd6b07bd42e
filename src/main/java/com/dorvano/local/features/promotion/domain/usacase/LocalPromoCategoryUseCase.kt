/*
 * Builds a cold flow that loads the promo categories for a delivery type: it first emits Loading,
 * then picks coordinates from the destination address or the client location, builds a request,
 * and emits the mapped repository response. Constructor dependencies are only read, and the flow
 * emits exactly two events unless the repository call throws.
 */
package com.dorvano.local.features.promotion.domain.usacase

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.AddressRepository
import com.dorvano.local.common.model.promotion.LocalsPromoCategoryRequest
import com.dorvano.local.features.promotion.domain.mapper.mapToPromoCategoryEvent
import com.dorvano.local.features.promotion.domain.repository.LocalsPromoRepository
import com.dorvano.promotion.data.ResponsePromoCategoryEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The injected dispatcher goes to the FlowUseCase base class.
 */
class LocalPromoCategoryUseCase @Inject constructor(
    private val repository: LocalsPromoRepository,
    private val addressRepository: AddressRepository,
    private val clientRepository: ClientRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<LocalPromoCategoryUseCase.Params, ResponsePromoCategoryEvent>(dispatcher) {

    data class Params(
        val deliveryType: Int,
        val preferredItemId: String?,
        val preferredPromotionItemId: String?
    )

    // Destination address location, else the client location, else 0,0.
    private fun getDestinationOrClientLocation(): LatLon {
        val latLon = addressRepository.destinationAddress?.latLon
        return when {
            // When both sources are null the request is still sent, with coordinates 0.0, 0.0.
            latLon == null -> clientRepository.clientLocation ?: LatLon(0.0, 0.0)
            else -> latLon
        }
    }

    override suspend fun getExecutable(params: Params): Flow<ResponsePromoCategoryEvent> = flow {
        // Loading is emitted before any repository read, so collectors see it first.
        emit(ResponsePromoCategoryEvent.Loading)
        val clientLocation = getDestinationOrClientLocation()
        with(clientLocation) {
            // addressId is null when there is no destination address, which is also when the
            // coordinates come from the client. Blank preferred ids such as "" or "  " become
            // null, while "abc" is passed on unchanged.
            val request = LocalsPromoCategoryRequest(
                this.latitude,
                this.longitude,
                params.deliveryType,
                addressId = addressRepository.destinationAddress?.id,
                preferredItemId = params.preferredItemId?.ifBlank { null },
                preferredPromotionItemId = params.preferredPromotionItemId?.ifBlank { null }
            )
            // Failures from the repository call are not caught here and end the flow after
            // Loading.
            emit(
                mapToPromoCategoryEvent(repository.getLocalsPromoCategory(request))
            )
        }
    }
}
