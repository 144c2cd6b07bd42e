/*
 * Builds an init request from the receiver name, an optional reference and the chosen sender
 * account, then passes it to the repository and returns its flow of GFData-wrapped
 * CustomTransferInitModel results. The ReferenceType enum is reduced to its constant name before
 * the request is created.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ReferenceType
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferInitRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferInitModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.CustomTransferRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CustomTransferInitUseCase @Inject constructor(@IO dispatcher: CoroutineDispatcher, val repository: CustomTransferRepository) :
    BaseRequestUseCase<CustomTransferInitUseCase.Params, CustomTransferInitModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<CustomTransferInitModel>> {
        return repository.init(
            CustomTransferInitRequest(
                req.receiverNameSurname,
                req.referenceId,
                if (req.referenceType == ReferenceType.NONE) null else req.referenceType?.name,
                req.selectedSenderAccountNumber
            )
        )
    }

    /**
     * All fields are nullable and default to null, so callers may leave any of them out, and the
     * request then carries null in that position.
     */
    data class Params(
        val receiverNameSurname: String? = null,
        val referenceId: String? = null,
        val referenceType: ReferenceType? = null,
        val selectedSenderAccountNumber: String? = null
    )
}
