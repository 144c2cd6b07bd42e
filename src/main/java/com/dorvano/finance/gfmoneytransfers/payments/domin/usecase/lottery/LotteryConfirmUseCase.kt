/*
 * Sends a lottery payment confirmation to LotteryRepository. build copies the selected account,
 * amount, input-field values and fingerprint from Params into a LotteryConfirmRequest. It returns
 * the repository's Flow of GFData-wrapped ConfirmModel without mapping it. Input values use the
 * bill-payment type BillPayDeptInquiryInputFieldsRequest.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.lottery

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayDeptInquiryInputFieldsRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.lottery.LotteryConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.LotteryRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class LotteryConfirmUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: LotteryRepository
) : BaseRequestUseCase<LotteryConfirmUseCase.Params, ConfirmModel>(dispatcher) {

    /**
     * No field is checked here, so a null or negative amount, a null or empty inputFieldValues
     * list, or duplicate entries in that list all go into the request as given.
     */
    data class Params(
        val selectedAccountUniqueId: String? = null,
        val amount: Double? = null,
        val inputFieldValues: List<BillPayDeptInquiryInputFieldsRequest>? = null,
        val fingerprint: String? = null,
    )

    override fun build(req: Params): Flow<GFData<ConfirmModel>> {
        return repository.confirmLottery(
            LotteryConfirmRequest(
                selectedAccountUniqueId = req.selectedAccountUniqueId,
                amount = req.amount,
                inputFieldValues = req.inputFieldValues,
                fingerprint = req.fingerprint,
            )
        )
    }

}
