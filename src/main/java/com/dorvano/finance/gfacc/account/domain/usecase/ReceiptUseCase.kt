/*
 * Fetches a receipt as a String. It copies three optional identifiers from Params into a
 * ReceiptRequest and returns ReceiptRepository's flow. The use case passes its IO-qualified
 * dispatcher up to BaseRequestUseCase and adds no logic beyond that mapping.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfacc.account.data.api.model.receipt.ReceiptRequest
import com.dorvano.finance.gfacc.account.domain.repository.ReceiptRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class ReceiptUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val receiptRepository: ReceiptRepository
) : BaseRequestUseCase<ReceiptUseCase.Params, String>(dispatcher) {

    /**
     * All three fields default to null and pass through unchanged, so any omitted value reaches
     * the repository as null rather than failing here.
     */
    data class Params(
        private val operationRefNo: String? = null,
        private val offSetDateTime: String? = null,
        private val evuCode: String? = null
    ) {
        fun getOperationRefNoValue() = operationRefNo
        fun getOffSetDateTimeValue() = offSetDateTime
        fun getEvuCodeValue() = evuCode
    }

    override fun build(req: Params): Flow<GFData<String>> = receiptRepository.fetchReceipt(
        ReceiptRequest(
            operationRefNo = req.getOperationRefNoValue(),
            offSetDateTime = req.getOffSetDateTimeValue(),
            evuCode = req.getEvuCodeValue()
        )
    )
}
