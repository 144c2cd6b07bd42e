/*
 * Loads one page of previous trips from the route repository on the IO dispatcher and maps the raw
 * history entries into TaxiPreviousTripHistory items through TaxiPreviousTripMapper. A success
 * yields a UIDetail with the mapped list and an optional prompt, and either of them may be null.
 * Every repository failure, whatever error it reported, and any caught exception become a general
 * TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.previoustriphistory

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.TaxiPreviousTripHistory
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.TaxiPreviousTripMapper
import com.dorvano.getirtaxi.domain.repository.RouteRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetPreviousTripHistoryUseCase
@Inject
constructor(
    private val routeRepository: RouteRepository,
    @IoDispatcher val dispatcher: CoroutineDispatcher,
) :
    SingleUseCase<GetPreviousTripHistoryUseCase.Param, UIDetail<List<TaxiPreviousTripHistory>>> {
    override suspend fun execute(param: Param): Resource<UIDetail<List<TaxiPreviousTripHistory>>> {
        return try {
            withContext(dispatcher) {
                // Only the page number is sent; how pages are counted is left to the repository.
                val response = routeRepository.getTripPreviousHistory(param.page)

                return@withContext when (response) {
                    is Resource.Success -> {
                        // Safe calls allow a success with missing data: result and historyList are
                        // then null, and the UIDetail carries a null list rather than an empty
                        // one.
                        val result = response.data?.data
                        val historyList = result?.let {
                            // Mapping runs only when result is non-null, and it turns that
                            // result's histories into the domain list.
                            TaxiPreviousTripMapper.taxiPreviousTripHistoryResponseToList(
                                it.histories,
                            )
                        }
                        Resource.Success(UIDetail(historyList, response.data?.result?.toTaxiPrompt()))
                    }

                    is Resource.Failure -> {
                        // The repository's error is dropped here, so callers cannot tell different
                        // failure kinds apart for this request.
                        Resource.Failure(TaxiError(ErrorType.General))
                    }

                    else -> return@withContext Resource.Failure(TaxiError(ErrorType.General))
                }
            }
        } catch (e: Exception) {
            // Any exception during the request is reported as a general error
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }

    // page selects which slice of the trip history the repository returns.
    data class Param(
        val page: Int,
    )
}
