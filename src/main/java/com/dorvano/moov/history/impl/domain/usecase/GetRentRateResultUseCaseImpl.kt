/*
 * Checks rate-result availability through the repository without suspending.
 */
package com.dorvano.moov.history.impl.domain.usecase

import com.dorvano.moov.history.impl.domain.repository.HistoryRepository
import javax.inject.Inject

internal class GetRentRateResultUseCaseImpl @Inject constructor(
    private val repository: HistoryRepository,
) : GetRentRateResultUseCase {

    /**
     * runCatching turns any exception from the repository into Result.failure instead of throwing
     * it.
     */
    override fun getRateResult(): Result<Boolean> = runCatching { repository.isRateResultAvailable() }
}
