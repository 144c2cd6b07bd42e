/*
 * Loads a campaign's detail from the repository and maps it with toUiModel.
 */
package com.dorvano.moov.campaign.impl.domain.usecase

import com.dorvano.moov.campaign.impl.data.model.response.toUiModel
import com.dorvano.moov.campaign.impl.domain.repository.CampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetCampaignDetailUseCaseImpl @Inject constructor(
    private val repository: CampaignRepository,
    private val dispatcher: CoroutineDispatcher
) : GetCampaignDetailUseCase {
    /**
     * The optional vehicle id is passed straight through to the repository; the flow emits one
     * value per collection and does its work on the injected dispatcher.
     */
    override fun getCampaignDetail(
        voucherCode: String,
        vehicleId: String?,
    ) = flow {
        emit(
            repository
                .getCampaignDetail(voucherCode, vehicleId)
                .toUiModel()
        )
    }.flowOn(dispatcher)
}
