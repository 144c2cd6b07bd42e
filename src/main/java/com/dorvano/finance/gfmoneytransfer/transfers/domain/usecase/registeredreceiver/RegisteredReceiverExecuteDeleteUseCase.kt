/*
 * Sends a RegisteredReceiverExecuteDeleteRequest built with no arguments to
 * RegisteredReceiverRepository.executeDelete and returns its flow of GFData wrapping a
 * SuccessModel; unlike the merge, separate and nickname use cases, it uses
 * RegisteredReceiverRepository rather than the edit repository.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteDeleteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.RegisteredReceiverRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RegisteredReceiverExecuteDeleteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: RegisteredReceiverRepository
) : BaseRequestUseCase<Unit, SuccessModel>(dispatcher) {

    /**
     * No receiver id is passed in or set here; the request is built only from its own defaults on
     * every call.
     */
    override fun build(req: Unit): Flow<GFData<SuccessModel>> {
        val request = RegisteredReceiverExecuteDeleteRequest()
        return repository.executeDelete(request)
    }
}
