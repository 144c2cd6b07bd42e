/*
 * Fetches the items for one vertical from ArtisanVerticalsRepository and maps the response into a
 * nullable NewDashboardItemUIModel wrapped in Resource, emitted as a flow. It follows the same
 * path as the shop list use case. getExecutable gives safeFlowUseCaseCall a repository lambda and
 * the mapResponse reference, and the FlowUseCase base runs it with the injected IO dispatcher.
 */
package com.dorvano.getirartisan.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.safeFlowUseCaseCall
import com.dorvano.getirartisan.api.model.NewDashboardResponseModel
import com.dorvano.getirartisan.domain.mapper.newdashboardmapper.NewDashboardMapper
import com.dorvano.getirartisan.domain.model.business.NewDashboardItemUIModel
import com.dorvano.getirartisan.repository.ArtisanVerticalsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ArtisanVerticalsUsecase @Inject constructor(
    private val repository: ArtisanVerticalsRepository,
    private val uiMapper: NewDashboardMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<ArtisanVerticalsUsecase.Params, Resource<NewDashboardItemUIModel?>>(dispatcher) {

    /**
     * verticalId is the only non-null field. The badge flag has no default here, so callers must
     * pass it explicitly, even when it is null.
     */
    data class Params(
        val addressId: String?,
        val clientLocation: LatLon?,
        val verticalId: String,
        val showDiscountedBadgeWithProduct: Boolean?
    )

    /**
     * clientLocation is forwarded under the repository's userLocation name; the other three fields
     * keep their names.
     */
    override suspend fun getExecutable(params: Params) = safeFlowUseCaseCall(
        repositoryCall = {
            repository.getVerticals(
                addressId = params.addressId,
                userLocation = params.clientLocation,
                verticalId = params.verticalId,
                showDiscountedBadgeWithProduct = params.showDiscountedBadgeWithProduct
            )
        },
        mapToUI = ::mapResponse
    )

    /**
     * This uses the same NewDashboardMapper as the shop list path, so both produce the same UI
     * model type. The prompt argument only fits the mapToUI function shape.
     */
    private fun mapResponse(
        responseModel: NewDashboardResponseModel,
        getirPrompt: GetirPrompt?
    ) = uiMapper.mapToUIModel(responseModel)

}
