/*
 * Fetches the detail for one registered-receiver entry. Build wraps the transferUnionId from
 * Params in a RegisteredReceiverListDetailRequest and returns the repository's listDetail Flow.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverListDetailRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverListDetailModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.RegisteredReceiverRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RegisteredReceiverListDetailUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: RegisteredReceiverRepository
) : BaseRequestUseCase<RegisteredReceiverListDetailUseCase.Params, RegisteredReceiverListDetailModel>(dispatcher) {
    /**
     * The id is passed positionally, so it lands in the request's first constructor parameter.
     * With Params(), the value passed is null.
     */
    override fun build(req: Params): Flow<GFData<RegisteredReceiverListDetailModel>> {
        return repository.listDetail(request = RegisteredReceiverListDetailRequest(req.transferUnionId))
    }

    /**
     * The single field defaults to null, so Params() compiles even when no entry is chosen.
     */
    data class Params(
        val transferUnionId: String? = null
    )
}
