/*
 * Loads campaigns info from the repository and maps it to CampaignsInfoUiState.
 */
package com.dorvano.moov.campaign.impl.domain.usecase

import com.dorvano.moov.campaign.impl.data.model.response.toCampaignsInfoUiState
import com.dorvano.moov.campaign.impl.domain.repository.CampaignRepository
import com.dorvano.moov.campaign.shared.model.CampaignsInfoUiState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetCampaignsInfoUseCaseImpl @Inject constructor(
    private val repository: CampaignRepository,
    private val dispatcher: CoroutineDispatcher
) : GetCampaignsInfoUseCase {

    /**
     * Because invoke is an operator, callers write useCase(); each collection makes a fresh
     * repository call on the injected dispatcher and emits one state unless that call throws.
     */
    override fun invoke(): Flow<CampaignsInfoUiState> = flow {
        emit(repository.getCampaignsInfo().toCampaignsInfoUiState())
    }.flowOn(dispatcher)
}
