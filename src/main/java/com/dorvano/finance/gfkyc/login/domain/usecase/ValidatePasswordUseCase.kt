/*
 * Forwards a password check, identified by a flow id and a flow type, to SimCardBlockRepository
 * and returns its Flow of GFData-wrapped ValidatePasswordModel as is.
 */
package com.dorvano.finance.gfkyc.login.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.login.domain.model.ValidatePasswordModel
import com.dorvano.finance.gfkyc.login.domain.repository.SimCardBlockRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ValidatePasswordUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val simCardBlockRepository: SimCardBlockRepository
) : BaseRequestUseCase<ValidatePasswordUseCase.Request, ValidatePasswordModel>(dispatcher) {

    /**
     * This is a plain class, not a data class, so two Requests with equal values are not equal to
     * each other.
     */
    class Request(val flowId: String?, val flowType: String?)

    override fun build(req: Request): Flow<GFData<ValidatePasswordModel>> =
        simCardBlockRepository.validatePassword(req.flowId, req.flowType)

}
