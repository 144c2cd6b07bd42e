/*
 * Wraps the repository's init-delete call for a registered receiver. Params carries two nullable
 * identifiers, which build copies unchanged into the delete request. The repository's Flow is
 * returned without being collected.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitDeleteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverInitDeleteModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.RegisteredReceiverRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RegisteredReceiverInitDeleteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: RegisteredReceiverRepository
) : BaseRequestUseCase<RegisteredReceiverInitDeleteUseCase.Params, RegisteredReceiverInitDeleteModel>(dispatcher) {
    /**
     * No null check is made here, so nothing in this method rejects a missing id; a null id goes
     * into the request as null.
     */
    override fun build(req: Params): Flow<GFData<RegisteredReceiverInitDeleteModel>> {
        return repository.initDelete(
            RegisteredReceiverInitDeleteRequest(
                transferUnionId = req.transferUnionId,
                transferId = req.transferId)
        )
    }

    /**
     * Both ids default to null, so Params() yields a request with neither id set.
     */
    data class Params(
        val transferUnionId: String? = null,
        val transferId: String? = null,
    )
}
