/*
 * Contract for a flow of paged rental-history rows that are already mapped to UI models.
 */
package com.dorvano.moov.history.impl.domain.usecase

import androidx.paging.PagingData
import com.dorvano.moov.history.impl.domain.model.MoovRentHistoryUIModel
import kotlinx.coroutines.flow.Flow

internal interface GetRentHistoryListUseCase {
    operator fun invoke(): Flow<PagingData<MoovRentHistoryUIModel>>
}
