/*
 * Turns a client authorization id into a SwiftExecuteRequest and passes it to
 * SwiftRepository.execute, with SuccessModel as the declared result type. The IO-qualified
 * dispatcher is only handed on to BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftExecuteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.SwiftRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class SwiftExecuteUseCase @Inject constructor(
    @IO dispatcher : CoroutineDispatcher,
    private val repository : SwiftRepository
):  BaseRequestUseCase<SwiftExecuteUseCase.Params, SuccessModel>(dispatcher) {

    /**
     * The id defaults to null, and a null id is forwarded as is because nothing here checks it.
     */
    data class Params(
        val clientAuthorizationId : String? = null,
    )

    override fun build(req: Params) = repository.execute(
        SwiftExecuteRequest(
            clientAuthorizationId = req.clientAuthorizationId
        )
    )

}
