/*
 * Confirms an Mtv operation: build copies the three Params fields into an MtvConfirmRequest and
 * returns MtvRepository's confirmMtv flow of ConfirmModel, with the IO-qualified dispatcher passed
 * to BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.mtv

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv.MtvConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.MtvRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MtvConfirmUseCase @Inject constructor(
        @IO dispatcher: CoroutineDispatcher,
        private val mtvRepository: MtvRepository
) : BaseRequestUseCase<MtvConfirmUseCase.Params, ConfirmModel?>(dispatcher) {

    override fun build(req: Params): Flow<GFData<ConfirmModel?>> {
        // Arguments are positional, so the order bill id, card unique id, fingerprint must match
        // MtvConfirmRequest's constructor; the flow is returned without mapping.
        return mtvRepository.confirmMtv(MtvConfirmRequest(
                req.selectedBillId,
                req.selectedCardUniqueId,
                req.fingerprint,
        ))
    }

    /**
     * Every field defaults to null, and nulls pass straight into the request.
     */
    data class Params(
            val selectedBillId: String? = null,
            val selectedCardUniqueId: String? = null,
            val fingerprint: String? = null,
    )
}
