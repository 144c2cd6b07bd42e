/*
 * Turns the credit-card confirmation repository's fetchApplicationBeforeLks call into a request
 * use case. A Request carries the ApplicationBeforeLksRequest body, and build forwards it and
 * returns the repository's flow as is.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.data.api.model.request.ApplicationBeforeLksRequest
import com.dorvano.finance.gfdob.domain.model.ApplicationBeforeLksModel
import com.dorvano.finance.gfdob.domain.repository.CreditCardConfirmationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ApplicationBeforeLksUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val creditCardConfirmationRepository: CreditCardConfirmationRepository
) : BaseRequestUseCase<ApplicationBeforeLksUseCase.Request, ApplicationBeforeLksModel>(dispatcher) {

    /**
     * Unlike most Request types here, this is a plain class, so instances compare by identity and
     * get no generated toString or copy.
     */
    class Request(val request: ApplicationBeforeLksRequest)

    /**
     * The result is the repository's flow itself; this use case adds no transformation or error
     * handling of its own.
     */
    override fun build(req: Request): Flow<GFData<ApplicationBeforeLksModel>> {
        return creditCardConfirmationRepository.fetchApplicationBeforeLks(req.request)
    }
}
