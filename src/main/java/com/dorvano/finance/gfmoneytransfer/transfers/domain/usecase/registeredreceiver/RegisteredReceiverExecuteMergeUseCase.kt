/*
 * Builds an execute-merge request from the selected transfer union ids and returns the
 * registered-receiver edit repository's flow of wrapped success results as is. Each id becomes one
 * merge entry, and the IO dispatcher goes only to the base use case.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteMergeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverMergeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.RegisteredReceiverEditRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RegisteredReceiverExecuteMergeUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: RegisteredReceiverEditRepository
) : BaseRequestUseCase<RegisteredReceiverExecuteMergeUseCase.Params, SuccessModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<SuccessModel>> {
        val request =
            RegisteredReceiverExecuteMergeRequest(mergeReceiverTransferUnion = req.selectedTransferUnionIds?.map {
                RegisteredReceiverMergeRequest(it)
            })
        return repository.executeMerge(request)
    }

    data class Params(val selectedTransferUnionIds: List<String>? = null)
}
