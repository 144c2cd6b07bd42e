/*
 * Starts a registered-receiver merge by calling the edit repository with a new
 * RegisteredReceiverInitMergeRequest built with no arguments, and returns the resulting Flow. The
 * use case takes Unit as its parameter, so callers supply nothing and each build sends the same
 * kind of empty request.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitMergeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverInitMergeSeparateModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.RegisteredReceiverEditRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RegisteredReceiverInitMergeUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: RegisteredReceiverEditRepository
) : BaseRequestUseCase<Unit, RegisteredReceiverInitMergeSeparateModel>(dispatcher) {
    /**
     * The Unit argument is not read, and a fresh request object is created on every call.
     */
    override fun build(req: Unit): Flow<GFData<RegisteredReceiverInitMergeSeparateModel>> {
        return repository.initMerge(RegisteredReceiverInitMergeRequest())
    }
}
