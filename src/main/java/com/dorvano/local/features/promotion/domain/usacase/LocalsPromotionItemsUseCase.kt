/*
 * Emits a loading event, then fetches promotion carousel items for the current location and the
 * caller's filters, and emits the mapped result. The location is taken from the destination
 * address, then the client location, then a zero coordinate. Blank string filters are turned into
 * null before the request is built. The injected dispatcher is handed to the FlowUseCase base.
 */
package com.dorvano.local.features.promotion.domain.usacase

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.AddressRepository
import com.dorvano.local.common.model.promotion.LocalsPromoItemsRequest
import com.dorvano.local.features.promotion.domain.mapper.mapToPromoCarouselEvent
import com.dorvano.local.features.promotion.domain.repository.LocalsPromoRepository
import com.dorvano.promotion.data.ResponsePromoCarouselEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LocalsPromotionItemsUseCase @Inject constructor(
    private val repository: LocalsPromoRepository,
    private val addressRepository: AddressRepository,
    private val clientRepository: ClientRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<LocalsPromotionItemsUseCase.Params, ResponsePromoCarouselEvent>(dispatcher) {

    /**
     * Fallback order matters: a set destination address wins over the client location, and if
     * neither exists the request is sent with latitude 0.0 and longitude 0.0.
     */
    private fun resolveLatLon(): LatLon {
        return addressRepository.destinationAddress?.latLon
            ?: clientRepository.clientLocation
            ?: LatLon(0.0, 0.0)
    }

    /**
     * Loading is emitted before the lookup, so collectors see it first; an exception from the
     * repository is not caught here.
     */
    override suspend fun getExecutable(param: Params): Flow<ResponsePromoCarouselEvent> = flow {
        emit(ResponsePromoCarouselEvent.Loading)

        val latLon = resolveLatLon()
        val latitude = latLon.latitude
        val longitude = latLon.longitude
        val deliveryType = param.getDeliveryTypeNullable()
        // A blank value such as "  " becomes null, so it is never sent as a filter; deliveryType
        // has no such check.
        val categoryId = param.getCategoryIdNullable()?.takeIf { it.isNotBlank() }
        val cityId = param.getCityIdNullable()?.takeIf { it.isNotBlank() }
        val categoryType = param.getCategoryTypeNullable()?.takeIf { it.isNotBlank() }
        // The arguments are positional, and cityId comes before categoryType, unlike their order
        // in Params.
        val request = LocalsPromoItemsRequest(latitude, longitude, deliveryType, categoryId, cityId, categoryType)

        val response = repository.getLocalsPromoItems(request)
        emit(mapToPromoCarouselEvent(response))
    }

    /**
     * categoryId and cityId have no defaults, so callers must pass them, even as null.
     */
    data class Params(
        private val deliveryType: Int? = null,
        private val categoryId: String?,
        private val categoryType: String? = null,
        private val cityId: String?
    ) {
        fun getDeliveryTypeNullable(): Int? = deliveryType

        fun getCategoryIdNullable(): String? = categoryId

        fun getCategoryTypeNullable(): String? = categoryType

        fun getCityIdNullable(): String? = cityId
    }
}
