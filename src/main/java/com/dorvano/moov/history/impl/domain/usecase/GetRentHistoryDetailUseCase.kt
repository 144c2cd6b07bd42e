/*
 * Contract for streaming one rental's detail as a UI model, selected by rent id and a
 * recurring-token-card flag.
 */
package com.dorvano.moov.history.impl.domain.usecase

import com.dorvano.moov.history.impl.domain.model.MoovRentHistoryDetailUIModel
import kotlinx.coroutines.flow.Flow

interface GetRentHistoryDetailUseCase {
    fun observeRentHistoryDetail(
        rentId: String,
        iSRecurringTokenCardFlowActive: Boolean,
    ): Flow<MoovRentHistoryDetailUIModel>
}
