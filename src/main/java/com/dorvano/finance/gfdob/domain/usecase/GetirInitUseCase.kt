/*
 * Forwards a Getir init request to GetirInitRepository and returns the repository's flow of
 * GFData-wrapped GetirInitModel results, passing the IO dispatcher to BaseRequestUseCase.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.data.api.model.request.GetirInitRequest
import com.dorvano.finance.gfdob.domain.model.GetirInitModel
import com.dorvano.finance.gfdob.domain.repository.GetirInitRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetirInitUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val initRepository: GetirInitRepository
) : BaseRequestUseCase<GetirInitUseCase.Request, GetirInitModel>(dispatcher) {
    /**
     * Adds no mapping; it unwraps the request and returns the repository flow unchanged.
     */
    override fun build(req: Request): Flow<GFData<GetirInitModel>> {
        return initRepository.initGetir(req.initRequest)
    }

    /**
     * The wrapped request is a var, so callers can replace it before build reads it.
     */
    class Request(var initRequest: GetirInitRequest)
}
