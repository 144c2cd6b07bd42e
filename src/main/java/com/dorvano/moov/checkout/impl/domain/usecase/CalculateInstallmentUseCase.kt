/*
 * Exposes installment-plan calculation as a Flow of PlanUiState, so callers collect the result
 * instead of calling a suspend function directly.
 */
package com.dorvano.moov.checkout.impl.domain.usecase

import com.dorvano.moov.checkout.impl.data.model.request.MoovCalculateInstallmentRequest
import com.dorvano.moov.checkout.impl.domain.model.installment.PlanUiState
import kotlinx.coroutines.flow.Flow

interface CalculateInstallmentUseCase {
    fun calculateInstallmentPlans(body: MoovCalculateInstallmentRequest): Flow<PlanUiState>
}
