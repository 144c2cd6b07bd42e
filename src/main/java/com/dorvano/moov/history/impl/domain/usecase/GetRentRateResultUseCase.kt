/*
 * Contract for asking whether a rate result is available, wrapped in Result.
 */
package com.dorvano.moov.history.impl.domain.usecase

internal interface GetRentRateResultUseCase {
    fun getRateResult(): Result<Boolean>
}
