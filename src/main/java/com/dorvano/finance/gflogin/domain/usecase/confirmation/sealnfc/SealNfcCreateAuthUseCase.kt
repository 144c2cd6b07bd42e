/*
 * Passes a settingTasks string to SealNfcRepository.createAuth and returns its flow of
 * GFData-wrapped SealNfcCreateAuthModel with no mapping or filtering in between. The IO-qualified
 * dispatcher only goes to BaseRequestUseCase.
 */
package com.dorvano.finance.gflogin.domain.usecase.confirmation.sealnfc

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcCreateAuthModel
import com.dorvano.finance.gflogin.domain.repository.confirmation.SealNfcRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SealNfcCreateAuthUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: SealNfcRepository
) : BaseRequestUseCase<SealNfcCreateAuthUseCase.Params, SealNfcCreateAuthModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<SealNfcCreateAuthModel>> {
        return repository.createAuth(req.settingTasks)
    }

    /**
     * Unlike SealNfcCheckIvnUseCase.Params, this is a plain class, so two instances with the same
     * settingTasks are not equal and get no generated copy or toString.
     */
    class Params(
        val settingTasks: String?
    )
}
