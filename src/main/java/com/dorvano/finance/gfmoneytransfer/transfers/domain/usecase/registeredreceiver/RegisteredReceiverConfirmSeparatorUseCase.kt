/*
 * Turns a list of selected transfer ids into a confirm-separate request and hands it to the
 * registered-receiver edit repository, returning the repository's flow of wrapped results
 * unchanged. Each id becomes one separate entry. The IO dispatcher is only passed on to the base
 * use case, and no state is kept between calls.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverConfirmSeparateRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverSeparateRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverConfirmSeparateModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.RegisteredReceiverEditRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RegisteredReceiverConfirmSeparatorUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: RegisteredReceiverEditRepository
) : BaseRequestUseCase<RegisteredReceiverConfirmSeparatorUseCase.Params, RegisteredReceiverConfirmSeparateModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<RegisteredReceiverConfirmSeparateModel>> {
        val request =
            RegisteredReceiverConfirmSeparateRequest(separateReceiverTransfer = req.selectedTransferIds?.map {
                RegisteredReceiverSeparateRequest(
                    it
                )
            })
        return repository.confirmSeparate(request)
    }

    data class Params(val selectedTransferIds: List<String>? = null)
}
