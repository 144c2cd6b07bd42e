/*
 * Requests the full registered-receiver list from RegisteredReceiverRepository, building an empty
 * RegisteredReceiverListRequest on every call.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverListRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverListModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.RegisteredReceiverRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RegisteredReceiverListUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: RegisteredReceiverRepository
) : BaseRequestUseCase<RegisteredReceiverListUseCase.Params, RegisteredReceiverListModel>(dispatcher) {
    /**
     * The req argument is never read, so every Params instance produces the same request.
     */
    override fun build(req: Params): Flow<GFData<RegisteredReceiverListModel>> {
        return repository.list(request = RegisteredReceiverListRequest())
    }

    /**
     * Params is a plain class with no fields rather than a data class, so two instances are never
     * equal by value. It only fills the BaseRequestUseCase type parameter.
     */
    class Params
}
