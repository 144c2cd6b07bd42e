/*
 * Sends a limit-update confirmation: build copies the three optional Params fields (expected
 * limit, selected limit type and OTP resend flag) into a LimitPreferencesUpdateConfirmRequest and
 * returns the Flow of GFData from LimitPreferencesRepository.updateConfirm.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.limitpreferences

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.limitpreferences.LimitPreferencesUpdateConfirmRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.limitpreferences.LimitPreferencesUpdateConfirmModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.LimitPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LimitPreferencesUpdateConfirmUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: LimitPreferencesRepository
) : BaseRequestUseCase<LimitPreferencesUpdateConfirmUseCase.Params, LimitPreferencesUpdateConfirmModel?>(dispatcher) {

    override fun build(req: Params): Flow<GFData<LimitPreferencesUpdateConfirmModel?>> {
        return repository.updateConfirm(
            LimitPreferencesUpdateConfirmRequest(
                req.expectedLimit,
                req.selectedLimitType,
                req.isReSendOtp
            )
        )
    }

    data class Params(
        val expectedLimit: Double? = null,
        val selectedLimitType: String? = null,
        val isReSendOtp: Boolean? = null
    )
}
