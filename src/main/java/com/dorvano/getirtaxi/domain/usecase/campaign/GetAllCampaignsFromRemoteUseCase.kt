/*
 * Fetches the campaigns offered during a trip and turns the repository result into a UI-ready
 * Resource. execute moves to the injected IO dispatcher and asks the repository for campaigns by
 * trip id. On success it maps the payload list through TripCampaignMapper and converts the result
 * block into a prompt. A repository failure keeps its own error, while any other state, or an
 * exception thrown inside the block, becomes a general TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.campaign

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.model.campaignandannouncement.CampaignAndAnnouncementModel
import com.dorvano.getirtaxi.domain.model.campaignandannouncement.campaign.TripCampaignMapper
import com.dorvano.getirtaxi.domain.repository.CampaignRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetAllCampaignsFromRemoteUseCase @Inject constructor(
	private val campaignRepository: CampaignRepository,
	@IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<GetAllCampaignsFromRemoteUseCase.Param, UIDetail<CampaignAndAnnouncementModel.CampaignOptionsDuringTrip>> {

	override suspend fun execute(param: Param): Resource<UIDetail<CampaignAndAnnouncementModel.CampaignOptionsDuringTrip>> {
		return try {
			withContext(dispatcher) {
				// When resource.data is null, the mapper receives null and the prompt is null, but
				// the outcome is still a Success.
				when (val resource = campaignRepository.getTripCampaigns(param.tripId)) {
					is Resource.Success -> Resource.Success(
						data = UIDetail(
							data = TripCampaignMapper.responseToTripCampaignList(resource.data?.data),
							taxiPrompt = resource.data?.result?.toTaxiPrompt()
						)
					)
					is Resource.Failure -> Resource.Failure(error = resource.error)
					// any other state is reported as a general error
					else -> Resource.Failure(error = TaxiError(errorType = ErrorType.General))
				}
			}
		} catch (e: Exception) {
			// Exceptions from the repository call, the mapper or the dispatcher switch are caught
			// here, so the caller gets a Failure instead of an exception.
			Resource.Failure(error = TaxiError(errorType = ErrorType.General))
		}
	}

	/**
	 * tripId may be null and is handed to the repository without any check here.
	 */
	data class Param(
		val tripId: String?
	)
}
