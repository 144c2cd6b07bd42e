/*
 * Asks the campaign repository to remove a campaign and maps the reply into a
 * WaterRemoveCampaignUIModel, while failures keep the repository's exception. No input is needed,
 * so callers pass Unit.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.data.model.response.campaign.WaterRemoveCampaignResponse
import com.dorvano.water.temp.domain.mapper.campaign.WaterRemoveCampaignDataMapper
import com.dorvano.water.temp.domain.model.campaign.WaterRemoveCampaignUIModel
import com.dorvano.water.temp.domain.repositories.WaterCampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterRemoveCampaignUseCase @Inject constructor(
    private val campaignRepository: WaterCampaignRepository,
    private val removeCampaignDataMapper: WaterRemoveCampaignDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, WaterRemoveCampaignUIModel>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Resource<WaterRemoveCampaignUIModel> {
        // removeCampaign takes no arguments, so which campaign is removed is not chosen here. A
        // success value is cast to WaterRemoveCampaignResponse, and its data reaches the mapper
        // with no null check.
        return when (val response = campaignRepository.removeCampaign()) {
            is Resource.Success -> Resource.Success(
                removeCampaignDataMapper.mapToUIModel((response.value as WaterRemoveCampaignResponse).data)
            )
            is Resource.Failure -> Resource.Failure(response.exception)
        }
    }
}
