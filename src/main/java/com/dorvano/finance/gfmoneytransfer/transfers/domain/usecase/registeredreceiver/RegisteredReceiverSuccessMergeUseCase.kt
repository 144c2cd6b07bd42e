/*
 * Completes a registered-receiver merge by sending a RegisteredReceiverSuccessMergeRequest built
 * with no arguments to the edit repository, and returns its Flow of SuccessModel. Nothing in this
 * class checks that the init-merge call ran first.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverSuccessMergeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.RegisteredReceiverEditRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RegisteredReceiverSuccessMergeUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: RegisteredReceiverEditRepository
) : BaseRequestUseCase<Unit, SuccessModel>(dispatcher) {
    /**
     * The Unit input and a new empty request on each call mean repeated builds send identical
     * requests.
     */
    override fun build(req: Unit): Flow<GFData<SuccessModel>> {
        return repository.successMerge(RegisteredReceiverSuccessMergeRequest())
    }
}
