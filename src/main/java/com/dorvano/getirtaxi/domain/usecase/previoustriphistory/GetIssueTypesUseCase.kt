/*
 * Fetches the issue types that can be reported for a trip and wraps them for display. The
 * repository call runs on the injected IO dispatcher. A success is reshaped into a UIDetail
 * holding the issue list and an optional prompt. A failure keeps its own error, and any other
 * outcome becomes a general error.
 */
package com.dorvano.getirtaxi.domain.usecase.previoustriphistory

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.ReportIssue
import com.dorvano.getirtaxi.domain.repository.RouteRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetIssueTypesUseCase
@Inject
constructor(
    private val routeRepository: RouteRepository,
    @IoDispatcher val dispatcher: CoroutineDispatcher,
) :
    SingleUseCase<GetIssueTypesUseCase.Param, UIDetail<ArrayList<ReportIssue>>> {
    override suspend fun execute(param: Param): Resource<UIDetail<ArrayList<ReportIssue>>> {
        return try {
            withContext(dispatcher) {
                // The trip id from Param is the only input sent to the repository.
                val response = routeRepository.getTripReportIssues(tripId = param.tripId)

                return@withContext when (response) {
                    is Resource.Success -> {
                        // The inner data list becomes the payload, and a non-null result is
                        // converted to a prompt; a null result leaves the prompt null.
                        Resource.Success(
                            UIDetail<ArrayList<ReportIssue>>(
                                response.data.data,
                                response.data.result?.toTaxiPrompt(),
                            ),
                        )
                    }

                    is Resource.Failure -> {
                        // The repository's error is forwarded unchanged, so callers see its
                        // specific type.
                        Resource.Failure(response.error)
                    }

                    else -> Resource.Failure(TaxiError(ErrorType.General))
                }
            }
        } catch (e: Exception) {
            // Any exception during the request is reported as a general error
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }

    data class Param(val tripId: String)
}
