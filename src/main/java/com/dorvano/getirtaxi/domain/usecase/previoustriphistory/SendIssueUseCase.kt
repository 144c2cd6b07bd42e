/*
 * Submits a chosen issue type for a trip to the route repository on the IO dispatcher and returns
 * the server's ReportIssueSendResponse inside a UIDetail. It handles results the same way
 * GetIssueTypesUseCase does: failures keep the repository's error, while other states and caught
 * exceptions become a general TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.previoustriphistory

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.data.model.request.SendReportIssueTypeBody
import com.dorvano.getirtaxi.data.model.response.ReportIssueSendResponse
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.repository.RouteRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SendIssueUseCase
@Inject
constructor(
    private val routeRepository: RouteRepository,
    @IoDispatcher val dispatcher: CoroutineDispatcher,
) : SingleUseCase<SendIssueUseCase.Param, UIDetail<ReportIssueSendResponse>> {
    override suspend fun execute(param: Param): Resource<UIDetail<ReportIssueSendResponse>> {
        return try {
            withContext(dispatcher) {
                // Both Param fields go into the request body unchanged, and the issue type is not
                // range-checked here.
                val requestBody = SendReportIssueTypeBody(tripId = param.tripId, issueType = param.issueType)
                val response = routeRepository.sendTripReportIssueType(body = requestBody)

                // On success the payload and the prompt are both read with safe calls, so a
                // response without data still succeeds with a UIDetail whose fields are null.
                return@withContext when (response) {
                    is Resource.Success -> Resource.Success(
                        UIDetail(response.data?.data, response.data?.result?.toTaxiPrompt()),
                    )

                    is Resource.Failure -> Resource.Failure(response.error)

                    else -> Resource.Failure(TaxiError(ErrorType.General))
                }
            }
        } catch (e: Exception) {
            // Any exception during the request is reported as a general error
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }

    // issueType is sent as a plain Int next to the trip id it refers to.
    data class Param(val tripId: String, val issueType: Int)
}
