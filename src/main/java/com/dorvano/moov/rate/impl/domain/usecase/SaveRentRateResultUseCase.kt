package com.dorvano.moov.rate.impl.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * The returned flow emits a single Boolean telling whether the save succeeded.
 */
interface SaveRentRateResultUseCase {

    /**
     * Saves whether the rate request is successful or not.
     *
     * @param isSuccess Boolean value to be saved.
     */
    operator fun invoke(isSuccess: Boolean): Flow<Boolean>
}
