/*
 * Starts a registered-receiver separation through the edit repository by sending a
 * RegisteredReceiverInitSeparateRequest built with no arguments, and returns its Flow. It yields
 * the same RegisteredReceiverInitMergeSeparateModel type as the merge init use case, so one result
 * type serves both flows.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitSeparateRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverInitMergeSeparateModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.RegisteredReceiverEditRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RegisteredReceiverInitSeparateUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: RegisteredReceiverEditRepository
) : BaseRequestUseCase<Unit, RegisteredReceiverInitMergeSeparateModel>(dispatcher) {
    /**
     * The Unit input means nothing from the caller reaches the request body.
     */
    override fun build(req: Unit): Flow<GFData<RegisteredReceiverInitMergeSeparateModel>> {
        return repository.initSeparate(RegisteredReceiverInitSeparateRequest())
    }
}
