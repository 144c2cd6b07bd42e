/*
 * Cancels an application through the active-application repository as a request use case. build
 * passes the registration attempt uuid from the Request straight to cancelApplication.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.CancelApplicationModel
import com.dorvano.finance.gfdob.domain.repository.ActiveApplicationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CancelApplicationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val activeApplicationRepository: ActiveApplicationRepository
) : BaseRequestUseCase<CancelApplicationUseCase.Request, CancelApplicationModel>(dispatcher) {

    /**
     * The uuid is nullable and is forwarded without a check, so a null value reaches
     * cancelApplication.
     */
    data class Request(val registrationAttemptUuid: String?)

    override fun build(req: Request): Flow<GFData<CancelApplicationModel>> {
        return activeApplicationRepository.cancelApplication(req.registrationAttemptUuid)
    }
}
