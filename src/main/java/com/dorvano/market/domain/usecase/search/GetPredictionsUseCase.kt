/*
 * Fetches autocomplete predictions for a keyword from the repository on the injected IO
 * dispatcher, so callers can suspend on it from any coroutine context.
 */
package com.dorvano.market.domain.usecase.search

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.market.domain.model.search.PredictionDTO
import com.dorvano.market.repository.AutoCompleteRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetPredictionsUseCase @Inject constructor(private val autoCompleteRepository: AutoCompleteRepository,
                                                @GetirIoDispatcher private val dispatcher: CoroutineDispatcher) {

    suspend fun getPredictions(keyword: String): PredictionDTO? {
        // withContext returns the block's value, so the repository result, including null, is
        // returned unchanged.
        return withContext(dispatcher) {
            autoCompleteRepository.getPredictions(keyword)
        }
    }
}
