/*
 * Fetches campaigns from the repository and maps the response to a UI model inside a cold flow.
 * The work runs on the injected dispatcher and starts only when a collector subscribes.
 */
package com.dorvano.moov.campaign.impl.domain.usecase

import com.dorvano.moov.campaign.impl.data.model.response.toCampaignsUIModel
import com.dorvano.moov.campaign.impl.domain.model.CampaignsUIModel
import com.dorvano.moov.campaign.impl.domain.repository.CampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetJustForMeUseCaseImpl @Inject constructor(
    private val repository: CampaignRepository,
    private val dispatcher: CoroutineDispatcher,
) : GetJustForMeUseCase {

    override fun getJustForMe(
        voucherCode: String?,
        vehicleId: String?,
        source: String?,
    ): Flow<CampaignsUIModel> = flow {
        // Runs again on every collection; nothing here catches failures, so they reach the
        // collector.
        val response = repository.getCampaigns(
            voucherCode = voucherCode,
            vehicleId = vehicleId,
            source = source,
        )
        emit(response.toCampaignsUIModel())
    }.flowOn(dispatcher)

}
