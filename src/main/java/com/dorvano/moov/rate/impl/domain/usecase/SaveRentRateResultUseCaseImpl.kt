/*
 * Saves the rating result through RateRepository on the IO dispatcher and reports the outcome as a
 * single Boolean.
 */
package com.dorvano.moov.rate.impl.domain.usecase

import com.dorvano.moov.core.api.IODispatcher
import com.dorvano.moov.rate.impl.domain.repository.RateRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class SaveRentRateResultUseCaseImpl(
    private val rateRepository: RateRepository,
    @IODispatcher private val dispatcher: CoroutineDispatcher
) : SaveRentRateResultUseCase {

    override fun invoke(isSuccess: Boolean): Flow<Boolean> {
        return flow {
            // Any exception from the save becomes a false emission, so the flow does not fail on
            // save errors.
            try {
                rateRepository.saveRentRatingResult(isSuccess)
                emit(true)
            } catch (e: Exception) {
                emit(false)
            }
        }.flowOn(dispatcher)
    }
}
