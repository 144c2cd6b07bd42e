/*
 * Contract for fetching a recurring token as a Flow; the shown implementation emits one mapped
 * value per collection.
 */
package com.dorvano.moov.checkout.shared.domain.usecase

import com.dorvano.moov.checkout.shared.data.model.request.MoovGetRecurringTokenRequest
import com.dorvano.moov.checkout.shared.domain.model.MoovGetRecurringTokenUIModel
import kotlinx.coroutines.flow.Flow

interface GetRecurringTokenUseCase {
    fun fetchRecurringToken(param: MoovGetRecurringTokenRequest): Flow<MoovGetRecurringTokenUIModel>
}
