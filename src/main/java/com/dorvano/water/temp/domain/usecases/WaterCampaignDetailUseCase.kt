/*
 * Fetches one campaign's detail near the user and turns the repository result into a UI model. The
 * injected dispatcher is handed to the SingleUseCase base. getExecutable picks coordinates, calls
 * the campaign repository, and maps success to a UI model while passing failure on with its
 * exception.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.common.api.model.GetCampaignDetailResponseModel
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.repository.AddressRepository
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.common.network.toPromptModel
import com.dorvano.water.temp.domain.model.campaign.WaterCampaignDetailResponseUIModel
import com.dorvano.water.temp.domain.repositories.WaterCampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterCampaignDetailUseCase @Inject constructor(
    private val campaignRepository: WaterCampaignRepository,
    private val addressRepository: AddressRepository,
    private val clientRepository: ClientRepository,
    @GetirIoDispatcher private val coroutineDispatcher: CoroutineDispatcher,
) : SingleUseCase<WaterCampaignDetailUseCase.Param, WaterCampaignDetailResponseUIModel>(
    dispatcher = coroutineDispatcher,
) {
    override suspend fun getExecutable(params: Param): Resource<WaterCampaignDetailResponseUIModel> {
        // Destination address coordinates win; client location is used only when there is no
        // destination address or it lacks latLon, and if both are missing the request goes out
        // with null latitude and longitude.
        val latLon = addressRepository.destinationAddress?.latLon ?: clientRepository.clientLocation
        return when (val result = campaignRepository.getCampaignDetail(
            campaignId = params.requestCampaignId,
            latitude = latLon?.latitude,
            longitude = latLon?.longitude
        )) {
            is Resource.Success -> Resource.Success(result.value.toUIModel())
            is Resource.Failure -> Resource.Failure(exception = result.exception)
        }
    }

    /**
     * campaignBO is null when the response has no data or no campaign, but the prompt model is
     * still built from the whole response.
     */
    private fun GetCampaignDetailResponseModel.toUIModel(): WaterCampaignDetailResponseUIModel {
        return WaterCampaignDetailResponseUIModel(
            campaignBO = this.data?.campaign,
            promptModel = this.toPromptModel()
        )
    }

    data class Param(private val campaignId: String?) {
        val requestCampaignId: String?
            get() = campaignId
    }
}
