/*
 * Requests receipt details by sending an argument-free ReceiptShowDetailRequest to
 * ReceiptRepository.showDetail and returning its flow of GFData wrapping a ReceiptModel.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.receipt

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.receipt.ReceiptShowDetailRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.receipt.ReceiptModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.ReceiptRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ReceiptShowDetailUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: ReceiptRepository
) : BaseRequestUseCase<Unit, ReceiptModel>(dispatcher) {

    /**
     * The Unit parameter carries nothing, so every call builds a fresh request from its own
     * default values and nothing here picks which receipt is shown.
     */
    override fun build(req: Unit): Flow<GFData<ReceiptModel>> {
        val request = ReceiptShowDetailRequest()
        return repository.showDetail(request)
    }
}
