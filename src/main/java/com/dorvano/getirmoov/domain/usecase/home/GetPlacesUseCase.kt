/*
 * Builds a MoovPlacesBody from an optional coordinate pair and fetches places from MoovRepository.
 * The fetch and the mapping to MoovPlacesUIModel are handed as two lambdas to safeUseCaseCall,
 * which produces the returned Resource.
 */
package com.dorvano.getirmoov.domain.usecase.home

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.data.model.request.MoovPlacesBody
import com.dorvano.getirmoov.domain.mapper.MoovPlacesUIMapper
import com.dorvano.getirmoov.domain.model.home.MoovPlacesUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetPlacesUseCase @Inject constructor(
    private val repository: MoovRepository,
    private val uiMapper: MoovPlacesUIMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<GetPlacesUseCase.Param, UIDetail<MoovPlacesUIModel>>(dispatcher) {

    override suspend fun getExecutable(params: Param): Resource<UIDetail<MoovPlacesUIModel>> {
        // Both coordinates are passed through without checks, so a request can go out with null
        // lat, null lon or both.
        val body = MoovPlacesBody(
            lat = params.lat,
            lon = params.lon
        )
        return safeUseCaseCall({
            repository.getPlaces(body)
        }, {
            // it is the repository's response, which MoovPlacesUIMapper converts into the UIDetail
            // that callers receive.
            uiMapper.mapToUIModel(it)
        })
    }

    /**
     * The null defaults let callers build Param() with no location at all.
     */
    data class Param(val lat: Double? = null, val lon: Double? = null)
}
