/*
 * Asks the campaign repository to remove the campaign chosen for a trip and wraps the reply for
 * the UI. execute builds a CampaignRequest from the two ids and runs the call on the injected IO
 * dispatcher. On success it passes the response's data, plus its result converted to a prompt,
 * into UIDetail. A repository failure keeps its own error, while any other state, or an exception
 * thrown inside, becomes a general TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.campaign

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.data.model.request.CampaignRequest
import com.dorvano.getirtaxi.data.model.response.tripcampaign.RemoveSelectedCampaignResponse
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.repository.CampaignRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RemoveSelectedCampaignUseCase @Inject constructor(
	private val campaignRepository: CampaignRepository,
	@IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<RemoveSelectedCampaignUseCase.Param, UIDetail<RemoveSelectedCampaignResponse>> {

	override suspend fun execute(param: Param): Resource<UIDetail<RemoveSelectedCampaignResponse>> {
		return try {
			withContext(dispatcher) {
				// Both ids are copied into the request unchanged, with no validation at this
				// level.
				val request = CampaignRequest(
					tripId = param.tripId,
					campaignId = param.campaignId
				)
				// Only the response's data field reaches UIDetail.data, not the whole response,
				// and both parts are null when resource.data is null.
				when (val resource = campaignRepository.removeSelectedCampaign(request = request)) {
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
			// Exceptions from building the request, the repository call or the dispatcher switch
			// all become the same general Failure.
			Resource.Failure(error = TaxiError(errorType = ErrorType.General))
		}
	}

	/**
	 * Unlike the fetch use case's Param, both ids here are non-null by type.
	 */
	data class Param(
		val tripId: String,
		val campaignId: String
	)
}
