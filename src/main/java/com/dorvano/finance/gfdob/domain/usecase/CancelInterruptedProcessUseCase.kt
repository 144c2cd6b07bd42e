/*
 * Cancels an interrupted process through the active-application repository as a request use case.
 * build forwards the registration attempt uuid and the interruptedClosed flag, in that order, to
 * cancelInterruptedProcess.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.CancelInterruptedProcessModel
import com.dorvano.finance.gfdob.domain.repository.ActiveApplicationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CancelInterruptedProcessUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val activeApplicationRepository: ActiveApplicationRepository
) : BaseRequestUseCase<CancelInterruptedProcessUseCase.Request,
        CancelInterruptedProcessModel>(dispatcher) {

    /**
     * Unlike CancelApplicationUseCase, the uuid here is non-null. The caller must supply it, along
     * with the interruptedClosed flag.
     */
    data class Request(val registrationAttemptUuid: String, val interruptedClosed: Boolean)

    override fun build(req: Request): Flow<GFData<CancelInterruptedProcessModel>> {
        return activeApplicationRepository.cancelInterruptedProcess(req.registrationAttemptUuid, req.interruptedClosed)
    }
}
