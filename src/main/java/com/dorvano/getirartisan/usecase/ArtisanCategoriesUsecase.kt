/*
 * Fetches category detail for a list of category IDs and turns the response into a nullable
 * dashboard UI model, emitted as a Flow of Resource. getExecutable hands safeFlowUseCaseCall two
 * lambdas. The first calls getCategoryDetail with the Params fields, and the second passes the
 * response and prompt to mapResponse. The injected IO dispatcher is given to the FlowUseCase base
 * class.
 */
package com.dorvano.getirartisan.usecase

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.safeFlowUseCaseCall
import com.dorvano.getirartisan.api.model.NewDashboardResponseModel
import com.dorvano.getirartisan.domain.mapper.newdashboardmapper.NewDashboardMapper
import com.dorvano.getirartisan.domain.model.business.NewDashboardItemUIModel
import com.dorvano.getirartisan.repository.ArtisanCategoryRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ArtisanCategoriesUsecase @Inject constructor(
    private val repository: ArtisanCategoryRepository,
    private val uiMapper: NewDashboardMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<ArtisanCategoriesUsecase.Params, Resource<NewDashboardItemUIModel?>>(
    dispatcher
) {

    /**
     * Input for one request. addressId, clientLocation and showDiscountedBadgeWithProduct may be
     * null, while categoriesId is a non-null list passed on unchanged.
     */
    data class Params(
        val addressId: String?,
        val clientLocation: LatLon?,
        val categoriesId: List<String>,
        val showDiscountedBadgeWithProduct: Boolean?
    )

    override suspend fun getExecutable(params: Params): Flow<Resource<NewDashboardItemUIModel?>> {
        return safeFlowUseCaseCall(
            {
                // The Params fields go to the repository positionally, in the order address,
                // location, category IDs, then badge flag.
                repository.getCategoryDetail(
                    params.addressId,
                    params.clientLocation,
                    params.categoriesId,
                    params.showDiscountedBadgeWithProduct
                )
            },
            { response, prompt -> mapResponse(response, prompt) }
        )
    }

    fun mapResponse(
        response: NewDashboardResponseModel,
        prompt: GetirPrompt?
    ): NewDashboardItemUIModel? {
        // The UI model comes only from uiMapper.mapToUIModel applied to the response, and it may
        // be null.
        return uiMapper.mapToUIModel(response)
    }
}
