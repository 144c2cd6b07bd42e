/*
 * Loads campaigns and announcements for one tab at the user's current position and wraps them in a
 * UI model. The repository call is keyed by the tab id and the chosen coordinates. A success is
 * mapped into a campaign DTO plus prompts, and a failure keeps only its exception. The dispatcher
 * goes to the SingleUseCase base.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.api.util.ResponseModelMapper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.common.network.toPromptModel
import com.dorvano.water.temp.domain.model.campaign.WaterCampaignsUIModel
import com.dorvano.water.temp.domain.repositories.WaterCampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterCampaignsUseCase @Inject constructor(
    private val campaignRepository: WaterCampaignRepository,
    private val addressRepository: AddressRepository,
    private val clientRepository: ClientRepository,
    @GetirIoDispatcher private val coroutineDispatcher: CoroutineDispatcher,
) : SingleUseCase<WaterCampaignsUseCase.Param, WaterCampaignsUIModel>(
    dispatcher = coroutineDispatcher,
) {
    override suspend fun getExecutable(params: Param): Resource<WaterCampaignsUIModel> {
        // A destination address with coordinates takes priority over the client location. When
        // neither exists, the request goes out with null coordinates.
        val latLon = addressRepository.destinationAddress?.latLon ?: clientRepository.clientLocation
        // The tab id is passed positionally and the coordinates by name. The result is then
        // narrowed to Success or Failure.
        return when (val result = campaignRepository.getCampaignAndAnnouncement(
            params.requestTabId,
            latitude = latLon?.latitude,
            longitude = latLon?.longitude
        )) {
            is Resource.Success -> Resource.Success(result.value.toUIModel())
            is Resource.Failure -> Resource.Failure(exception = result.exception)
        }
    }

    /**
     * ResponseModelMapper builds the campaign DTO from the full response. Prompts are derived from
     * the same response independently of it.
     */
    private fun CampaignAndAnnouncementResponseModel.toUIModel(): WaterCampaignsUIModel {
        return WaterCampaignsUIModel(
            campaignDTO = ResponseModelMapper.toCampaignDTO(this),
            promptModel = this.toPromptModel()
        )
    }

    /**
     * The tab id is a non-null Int. Its value is not checked here and goes to the repository
     * unchanged.
     */
    data class Param(private val tabId: Int) {
        val requestTabId: Int
            get() = tabId
    }
}
