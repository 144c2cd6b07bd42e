/*
 * Prepares a nickname update for a registered receiver by passing two nullable identifiers from
 * Params into a RegisteredReceiverInitUpdateNickNameRequest and calling the edit repository. Like
 * the init-delete use case, it takes transferUnionId and transferId, but it goes through
 * RegisteredReceiverEditRepository instead of RegisteredReceiverRepository. The repository's Flow
 * is returned as is, and the injected dispatcher is handed only to BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitUpdateNickNameRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverInitUpdateNickNameModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.RegisteredReceiverEditRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RegisteredReceiverInitUpdateNickNameUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: RegisteredReceiverEditRepository
) : BaseRequestUseCase<RegisteredReceiverInitUpdateNickNameUseCase.Params, RegisteredReceiverInitUpdateNickNameModel>(dispatcher) {
    /**
     * The ids are copied by name with no null check, so a missing id reaches the request as null.
     */
    override fun build(req: Params): Flow<GFData<RegisteredReceiverInitUpdateNickNameModel>> {
        return repository.initUpdateNickName(
            RegisteredReceiverInitUpdateNickNameRequest(
                transferUnionId = req.transferUnionId,
                transferId = req.transferId
            )
        )
    }

    data class Params(
        val transferUnionId: String? = null,
        val transferId: String? = null,
    )
}
