/*
 * Asks the campaign repository to apply a campaign to a trip and wraps the reply for the UI.
 * execute builds a CampaignRequest from the trip and campaign ids and runs the call on the
 * injected IO dispatcher. On success it keeps the response's data and turns its result into a
 * prompt. Repository failures pass their error through, while other states and thrown exceptions
 * become a general TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.campaign

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.data.model.request.CampaignRequest
import com.dorvano.getirtaxi.data.model.response.tripcampaign.SelectCampaignResponse
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.repository.CampaignRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SelectCampaignUseCase @Inject constructor(
	private val campaignRepository: CampaignRepository,
	@IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<SelectCampaignUseCase.Param, UIDetail<SelectCampaignResponse>> {

	override suspend fun execute(param: Param): Resource<UIDetail<SelectCampaignResponse>> {
		return try {
			withContext(dispatcher) {
				// This is the same request type the remove use case sends, so the repository
				// method called next is what tells select apart from remove.
				val request = CampaignRequest(
					tripId = param.tripId,
					campaignId = param.campaignId
				)
				// A Success whose data is null still comes back as Success, with a null payload
				// and no prompt.
				when (val resource = campaignRepository.selectCampaign(request = request)) {
					is Resource.Success -> Resource.Success(
						data = UIDetail(
							data = resource.data?.data,
							taxiPrompt = resource.data?.result?.toTaxiPrompt()
						)
					)
					is Resource.Failure -> Resource.Failure(error = resource.error)
					// any other state is reported as a general error
					else -> Resource.Failure(error = TaxiError(errorType = ErrorType.General))
				}
			}
		} catch (e: Exception) {
			// Any Exception thrown inside the block ends here, so the caller sees a Failure rather
			// than a thrown error.
			Resource.Failure(error = TaxiError(errorType = ErrorType.General))
		}
	}

	/**
	 * Both ids are non-null and are used as given.
	 */
	data class Param(
		val tripId: String,
		val campaignId: String
	)
}
