/*
 * Fetches mini banners for a location, page and optional categories as a flow of events. Loading
 * is emitted first, then exactly one Success carrying the banner list or one Failure.
 */
package com.dorvano.market.domain.usecase.minibanner

import com.dorvano.common.feature.minibanner.event.MiniBannerEvent
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.market.repository.MiniBannerRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow

class GetMiniBannerUseCase @Inject constructor(
    private val miniBannerRepository: MiniBannerRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<GetMiniBannerUseCase.Param, MiniBannerEvent>(dispatcher) {

    override suspend fun getExecutable(param: Param) = flow<MiniBannerEvent> {
        // Emitted before the repository call, so collectors see it while the request is still
        // running.
        emit(MiniBannerEvent.Loading)
        when (val response =
            miniBannerRepository.getMiniBanners(
                param.latitude,
                param.longitude,
                param.pageId,
                param.categoryIds,
                param.addressId
            )) {
            is Resource.Success -> {
                // A Success response still ends in Failure when its payload or banner list is
                // null, while an empty list yields Success with no banners.
                response.data.data?.banners?.toList()?.let {
                    emit(MiniBannerEvent.Success(it))
                } ?: emit(MiniBannerEvent.Failure)
            }
            else -> emit(MiniBannerEvent.Failure)
        }
    }

    /**
     * Latitude, longitude, categoryIds and addressId may be null and are passed to getMiniBanners
     * unchanged.
     */
    data class Param(
        val latitude: Double?,
        val longitude: Double?,
        val pageId: Int,
        val categoryIds: String?,
        val addressId: String?
    )

}
