/*
 * Contract for building a rate page model as a Flow from a possibly null rent id.
 */
package com.dorvano.moov.rate.impl.domain.usecase

import com.dorvano.moov.rate.impl.presentation.RatePageUiModel
import kotlinx.coroutines.flow.Flow

interface GetRateRentPageInfoUseCase {
    operator fun invoke(rentId: String?): Flow<RatePageUiModel>
}
