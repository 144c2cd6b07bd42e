/*
 * Wraps the status repository as a fire-and-forget use case. The base class receives the IO
 * dispatcher, and build passes the request's trace id and status on unchanged.
 */
package com.dorvano.finance.gfnotification.impl.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.FireAndForgetUseCase
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfnotification.impl.data.api.request.PNStatus
import com.dorvano.finance.gfnotification.impl.domain.repository.PNStatusRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class PNStatusUpdateUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val pnStatusRepository: PNStatusRepository
) : FireAndForgetUseCase<PNStatusUpdateUseCase.Request>(dispatcher) {
    /**
     * The trace id may be null and is passed to the repository as it is.
     */
    data class Request(val traceId: String?, val status: PNStatus)

    override suspend fun build(input: Request) {
        pnStatusRepository.updateStatus(input.traceId, input.status)
    }
}
