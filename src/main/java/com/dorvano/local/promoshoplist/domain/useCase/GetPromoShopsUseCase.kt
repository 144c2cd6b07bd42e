/*
 * Fetches the promoted shops for a promotion on the injected IO dispatcher. getExecutable passes
 * promotionId, coordinates and shop ids to the repository through safeFlowUseCaseCall, and its
 * mapping block sends the response to mapListResponse. That function converts the response with
 * PromoShopListMapper, and unlike the detail use case it leaves basket state alone.
 */
package com.dorvano.local.promoshoplist.domain.useCase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.safeFlowUseCaseCall
import com.dorvano.local.promoshoplist.domain.repository.ArtisanPromoShopListRepository
import com.dorvano.local.promoshoplist.data.model.PromoShopListResponse
import com.dorvano.local.promoshoplist.ui.mapper.PromoShopListMapper
import com.dorvano.local.promoshoplist.ui.model.PromoShopListUIModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetPromoShopsUseCase @Inject constructor(
    private val repository: ArtisanPromoShopListRepository,
    private val mapper: PromoShopListMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<GetPromoShopsUseCase.Params, Resource<PromoShopListUIModel>>(dispatcher) {

    companion object {
        /**
         * Takes the use case as gpsuc to reach its private mapper; a null response is handed to
         * the mapper as is.
         */
        fun mapListResponse(
            gpsuc: GetPromoShopsUseCase,
            response: PromoShopListResponse?,
            prompt: GetirPrompt?
        ) : PromoShopListUIModel {

            return gpsuc.mapper.mapToUIModel(response)
        }
    }

    override suspend fun getExecutable(params: Params): Flow<Resource<PromoShopListUIModel>> {

        return safeFlowUseCaseCall({
            repository.getPromoShopList(
                promotionId = params.promotionId,
                lat = params.lat,
                lon = params.lon,
                shopIds = params.shopIds
            )
        }) { response, prompt ->

            mapListResponse(this, response, prompt)

        }
    }

    /**
     * Every lookup field is nullable, including single entries in shopIds, and all pass to the
     * repository unchanged.
     */
    data class Params(val promotionId: String?, val lat: Double?, val lon: Double?, val shopIds: List<String?>?)
}
