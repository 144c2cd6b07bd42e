/*
 * Use case that wraps an optional operation reference number in a ReceiptRequest and hands it to
 * ReceiptRepository, returning that flow unchanged. Its IO-qualified dispatcher is passed to the
 * BaseRequestUseCase constructor.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.request.ReceiptRequest
import com.dorvano.finance.gfmoneytransfer.common.domain.repository.ReceiptRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ReceiptUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val receiptRepository: ReceiptRepository,
) : BaseRequestUseCase<ReceiptUseCase.Params, String?>(dispatcher) {

    data class Params(
        val operationRefNo: String? = null,
    )

    override fun build(req: Params): Flow<GFData<String?>> {

        /**
         * A null operationRefNo is passed through as it is, because nothing here validates it.
         */
        return receiptRepository.fetchReceipt(ReceiptRequest(operationRefNo = req.operationRefNo))
    }
}
