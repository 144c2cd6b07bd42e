/*
 * Forwards an already-built CustomTransferExecuteRequest to the repository's execute call and
 * returns its flow of GFData-wrapped SuccessModel results; unlike the confirm, init and verify
 * steps, no field mapping happens here.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferExecuteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.CustomTransferRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CustomTransferExecuteUseCase @Inject constructor(@IO dispatcher: CoroutineDispatcher, val repository: CustomTransferRepository) :
    BaseRequestUseCase<CustomTransferExecuteUseCase.Params, SuccessModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<SuccessModel>> {
        // A null request is replaced by a default-constructed CustomTransferExecuteRequest, so the
        // repository is always called with a non-null object even when Params() carries nothing.
        return repository.execute(req.request ?: CustomTransferExecuteRequest())
    }

    data class Params(
        val request: CustomTransferExecuteRequest? = null
    )
}
