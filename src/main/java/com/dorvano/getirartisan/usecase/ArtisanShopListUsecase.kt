/*
 * Loads a shop list through ArtisanShopListRepository and turns the response into one nullable
 * NewDashboardItemUIModel, emitted as a flow of Resource values. The FlowUseCase base receives the
 * injected IO dispatcher. getExecutable builds a lambda that forwards every Params field to the
 * repository, and passes it together with a reference to mapResponse. safeFlowUseCaseCall combines
 * the two into the returned flow.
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
import com.dorvano.getirartisan.repository.ArtisanShopListRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ArtisanShopListUsecase @Inject constructor(
    private val repository: ArtisanShopListRepository,
    private val uiMapper: NewDashboardMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<ArtisanShopListUsecase.Params, Resource<NewDashboardItemUIModel?>>(dispatcher) {

    /**
     * Only addressId and clientLocation lack defaults, so Params(addressId, location) sends
     * chainId, isChainFilter, seeAllId, shopIds, verticalId and tagId as null, while
     * showDiscountedBadgeWithProduct and isFilteredRequest go as false.
     */
    data class Params(
        val addressId: String?,
        val clientLocation: LatLon?,
        val chainId: String? = null,
        val isChainFilter: Boolean? = null,
        val seeAllId: String? = null,
        val shopIds: List<String>? = null,
        val verticalId: String? = null,
        val showDiscountedBadgeWithProduct: Boolean? = false,
        val tagId: String? = null,
        val isFilteredRequest: Boolean? = false
    )

    /**
     * The flow type is inferred from safeFlowUseCaseCall and must match the base class's declared
     * output. clientLocation reaches the repository as userLocation, and isFilteredRequest as
     * isFilter.
     */
    override suspend fun getExecutable(params: Params) = safeFlowUseCaseCall(
        repositoryCall = {
            repository.getShopList(
                addressId = params.addressId,
                userLocation = params.clientLocation,
                chainId = params.chainId,
                isChainFilter = params.isChainFilter,
                seeAllId = params.seeAllId,
                shopIds = params.shopIds,
                verticalId = params.verticalId,
                showDiscountedBadgeWithProduct = params.showDiscountedBadgeWithProduct,
                tagId = params.tagId,
                isFilter = params.isFilteredRequest
            )
        },
        mapToUI = ::mapResponse
    )

    /**
     * The two-argument signature lets this be passed as mapToUI; only the response model reaches
     * the mapper.
     */
    private fun mapResponse(
        responseModel: NewDashboardResponseModel,
        getirPrompt: GetirPrompt?
    ) = uiMapper.mapToUIModel(responseModel)

}
