/*
 * Adds a campaign by id through the campaign repository and turns the result into a UI model,
 * handing the injected dispatcher marked GetirIoDispatcher to the SingleUseCase base. A failure
 * keeps its original exception, and a success maps the response's data field with the campaign
 * data mapper.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.temp.domain.mapper.campaign.WaterAddCampaignDataMapper
import com.dorvano.water.temp.domain.model.campaign.WaterAddCampaignUIModel
import com.dorvano.water.temp.domain.repositories.WaterCampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterAddCampaignUseCase @Inject constructor(
    private val campaignRepository: WaterCampaignRepository,
    private val addCampaignDataMapper: WaterAddCampaignDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<WaterAddCampaignUseCase.Param, WaterAddCampaignUIModel>(dispatcher) {

    override suspend fun getExecutable(params: Param): Resource<WaterAddCampaignUIModel> {
        // The campaign id may be null and is passed to the repository as is.
        return when (val response = campaignRepository.addCampaign(params.campaignId)) {
            is Resource.Failure -> {
                // A new Failure is built so the result's type matches the UI model.
                Resource.Failure(response.exception)
            }
            is Resource.Success -> {
                Resource.Success(addCampaignDataMapper.mapToUIModel(response.value.data))
            }
        }
    }

    data class Param(
        val campaignId: String?,
    )
}
