/*
 * Asks SealNfcRepository.getAuthStatus for the status of an auth flow and returns its flow of
 * GFData-wrapped SealNfcGetAuthStatusModel unchanged. The IO-qualified dispatcher is handed to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gflogin.domain.usecase.confirmation.sealnfc

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcGetAuthStatusModel
import com.dorvano.finance.gflogin.domain.repository.confirmation.SealNfcRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SealNfcGetAuthStatusUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: SealNfcRepository
) : BaseRequestUseCase<SealNfcGetAuthStatusUseCase.Params, SealNfcGetAuthStatusModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<SealNfcGetAuthStatusModel>> {
        // Arguments go by position as flowToken, settingTasks, errorCode. All three are String?,
        // so swapping any two here would still compile while sending values to the wrong
        // repository parameters.
        return repository.getAuthStatus(req.flowToken, req.settingTasks, req.errorCode)
    }

    data class Params(
        val flowToken: String?,
        val settingTasks: String?,
        val errorCode: String?
    )
}
