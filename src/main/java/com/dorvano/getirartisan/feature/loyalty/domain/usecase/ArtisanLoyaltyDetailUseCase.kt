/*
 * Fetches one loyalty detail by id from the repository and maps the response into a
 * LoyaltyDetailUIModel. The mapped result is returned as a flow of Resource. The FlowUseCase base
 * receives the injected IO dispatcher, and safeFlowUseCaseCall joins the repository call to the
 * mapping step.
 */
package com.dorvano.getirartisan.feature.loyalty.domain.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.safeFlowUseCaseCall
import com.dorvano.getirartisan.domain.model.uimodel.loyalty.LoyaltyDetailUIModel
import com.dorvano.getirartisan.feature.loyalty.domain.mapper.LoyaltyDetailMapper
import com.dorvano.getirartisan.feature.loyalty.domain.repository.ArtisanLoyaltyDetailRepository
import com.dorvano.local.common.model.response.LoyaltyDetailResponseModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ArtisanLoyaltyDetailUseCase @Inject constructor(
    private val repository: ArtisanLoyaltyDetailRepository,
    private val loyaltyDetailMapper: LoyaltyDetailMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<ArtisanLoyaltyDetailUseCase.Params, Resource<LoyaltyDetailUIModel?>>(dispatcher) {

    override suspend fun getExecutable(params: Params): Flow<Resource<LoyaltyDetailUIModel?>> {
        // Only the response model reaches the mapper. The GetirPrompt argument is ignored, so no
        // prompt data ends up in the UI model.
        return safeFlowUseCaseCall(repositoryCall = { repository.getLoyaltyDetail(loyaltyId = params.loyaltyId) },
            mapToUI = { model: LoyaltyDetailResponseModel, _: GetirPrompt? -> model.let { loyaltyDetailMapper.mapToUIModel(responseModel = it) } }
        )
    }

    /**
     * The only input is the loyalty id. LoyaltyDetailViewModel passes an empty string here when no
     * rewarding id has been set.
     */
    data class Params(val loyaltyId: String)
}
