/*
 * Maps the confirm step's parameters onto a CustomTransferConfirmRequest and hands it to the
 * custom-transfer repository, returning the repository's flow of GFData-wrapped ConfirmModel
 * results. The IO-qualified dispatcher is only forwarded to BaseRequestUseCase; build itself does
 * no threading or validation.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferConfirmRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.CustomTransferRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CustomTransferConfirmUseCase @Inject constructor(@IO dispatcher: CoroutineDispatcher, val repository: CustomTransferRepository) :
    BaseRequestUseCase<CustomTransferConfirmUseCase.Params, ConfirmModel>(dispatcher) {

    /**
     * The nine Params fields are passed by position, so their order must match the
     * CustomTransferConfirmRequest constructor; swapping two same-typed fields, such as two
     * Strings, still compiles but sends the wrong values.
     */
    override fun build(req: Params): Flow<GFData<ConfirmModel>> {
        return repository.confirm(
            CustomTransferConfirmRequest(
                req.senderAccountId,
                req.paymentTypeKey,
                req.explanation,
                req.scheduledTime,
                req.isFutureTransfer,
                req.amount,
                req.fingerprint,
                req.messageBoxShowed,
                req.kmhToggleStatus
            )
        )
    }

    /**
     * Every field defaults to null except messageBoxShowed, which defaults to false, so a bare
     * Params() still yields a request with a non-null flag and nulls everywhere else.
     */
    data class Params(
        val senderAccountId: String? = null,
        val paymentTypeKey: String? = null,
        val explanation: String? = null,
        val scheduledTime: String? = null,
        val isFutureTransfer: Boolean? = null,
        val amount: Double? = null,
        val fingerprint: String? = null,
        val messageBoxShowed: Boolean = false,
        val kmhToggleStatus: Boolean? = null
    )
}
