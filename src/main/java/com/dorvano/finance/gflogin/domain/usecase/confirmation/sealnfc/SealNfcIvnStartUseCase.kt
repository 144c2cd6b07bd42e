/*
 * Passes a settingTasks string to SealNfcRepository.startIvn and returns its flow of
 * GFData-wrapped SealNfcIvnStartModel unchanged. The IO-qualified dispatcher only goes to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gflogin.domain.usecase.confirmation.sealnfc

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcIvnStartModel
import com.dorvano.finance.gflogin.domain.repository.confirmation.SealNfcRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SealNfcIvnStartUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: SealNfcRepository
) : BaseRequestUseCase<SealNfcIvnStartUseCase.Params, SealNfcIvnStartModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<SealNfcIvnStartModel>> {
        return repository.startIvn(req.settingTasks)
    }

    /**
     * Holds the same single nullable field as SealNfcCreateAuthUseCase.Params, but as a data
     * class, so instances with equal values compare equal.
     */
    data class Params(
        val settingTasks: String?
    )
}
