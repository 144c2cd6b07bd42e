/*
 * Sends a RegisteredReceiverExecuteSeparateRequest built with no arguments to
 * RegisteredReceiverEditRepository.executeSeparate and returns its flow of GFData wrapping a
 * SuccessModel.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteSeparateRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.RegisteredReceiverEditRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RegisteredReceiverExecuteSeparateUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: RegisteredReceiverEditRepository
) : BaseRequestUseCase<Unit, SuccessModel>(dispatcher) {

    /**
     * Unlike RegisteredReceiverConfirmSeparatorUseCase, this takes Unit and sends no selected
     * transfer ids; the request holds only its defaults on every call.
     */
    override fun build(req: Unit): Flow<GFData<SuccessModel>> {
        val request = RegisteredReceiverExecuteSeparateRequest()
        return repository.executeSeparate(request)
    }
}
