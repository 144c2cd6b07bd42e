/*
 * Executes a limit-preference update by wrapping an SMS OTP code from Params in a
 * LimitPreferencesUpdateExecuteRequest and returning the Flow of GFData with a nullable
 * SuccessModel from LimitPreferencesRepository.updateExecute.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.limitpreferences

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.limitpreferences.LimitPreferencesUpdateExecuteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.LimitPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LimitPreferencesUpdateExecuteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: LimitPreferencesRepository
) : BaseRequestUseCase<LimitPreferencesUpdateExecuteUseCase.Params, SuccessModel?>(dispatcher) {

    override fun build(req: Params): Flow<GFData<SuccessModel?>> {
        // The code is passed on as the nullable String it arrives in, with no trimming, length or
        // digit check; default Params send null.
        return repository.updateExecute(
            LimitPreferencesUpdateExecuteRequest(
                req.smsOtpCode
            )
        )
    }

    data class Params(
        val smsOtpCode: String? = null
    )
}
