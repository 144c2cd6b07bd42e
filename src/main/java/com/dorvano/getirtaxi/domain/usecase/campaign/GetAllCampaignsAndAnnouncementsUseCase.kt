/*
 * Loads campaigns and announcements for a latitude and longitude from the campaign repository on
 * the injected IO dispatcher. On success the response body is mapped into campaign and
 * announcement tab models and paired with an optional prompt from its result field. A repository
 * failure keeps its own error, and any other state or thrown exception becomes a general error.
 * The flow matches the popular-addresses use case, except that here the success payload itself is
 * treated as nullable.
 */
package com.dorvano.getirtaxi.domain.usecase.campaign

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.model.campaignandannouncement.CampaignAndAnnouncementMapper
import com.dorvano.getirtaxi.domain.model.campaignandannouncement.CampaignAndAnnouncementModel
import com.dorvano.getirtaxi.domain.repository.CampaignRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetAllCampaignsAndAnnouncementsUseCase @Inject constructor(
    private val campaignRepository: CampaignRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) :
    SingleUseCase<GetAllCampaignsAndAnnouncementsUseCase.Params, UIDetail<CampaignAndAnnouncementModel.CampaignAndAnnouncementTabs>> {
    override suspend fun execute(params: Params): Resource<UIDetail<CampaignAndAnnouncementModel.CampaignAndAnnouncementTabs>> {
        return try {
            withContext(dispatcher) {
                // The coordinates come straight from Params with no range checks before they reach
                // the repository.
                return@withContext when (val response = campaignRepository.getCampaignsAndAnnouncements(
                    lat = params.lat,
                    lon = params.lon
                )) {
                    is Resource.Success -> {
                        Resource.Success(
                            UIDetail(
                                CampaignAndAnnouncementMapper.responseToCampaignModels(response.data?.data),
                                taxiPrompt = response.data?.result?.toTaxiPrompt()
                            )
                        )
                    }
                    is Resource.Failure -> Resource.Failure(response.error)

                    else -> Resource.Failure(TaxiError(ErrorType.General))
                }
            }
        } catch (e: Exception) {
            return Resource.Failure(TaxiError(ErrorType.General))
        }
    }

    data class Params(
        val lat: Double,
        val lon: Double
    )
}
