/*
 * Copies the collected SWIFT form data into a SwiftProcessRequest field by field and returns the
 * result of SwiftProcessModel from SwiftRepository.process. This covers the sender account, the
 * receiver's account number, IBAN, SWIFT code, name and address, and an optional reference. Every
 * Params field defaults to null, and nothing here validates or requires any of them.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ReferenceType
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftProcessRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftProcessModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.SwiftRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class SwiftProcessUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository : SwiftRepository
) : BaseRequestUseCase<SwiftProcessUseCase.Params, SwiftProcessModel>(dispatcher) {

    /**
     * senderAccountId and selectedSenderAccountNumber are separate inputs. Each goes to its own
     * request field, and neither is derived from the other.
     */
    data class Params(
        val senderAccountId : String? = null,
        val receiverAccountNo : String? = null,
        val receiverIban : String? = null,
        val receiverSwiftCode : String? = null,
        val receiverNameSurname : String? = null,
        val receiverAddress : String? = null,
        val referenceId : String? = null,
        val referenceType : ReferenceType? = null,
        val selectedSenderAccountNumber: String? = null
    )

    override fun build(req: Params) = repository.process(
        SwiftProcessRequest(
            senderAccountId = req.senderAccountId,
            receiverAccountNo = req.receiverAccountNo,
            receiverIban = req.receiverIban,
            receiverSwiftCode = req.receiverSwiftCode,
            receiverNameSurname = req.receiverNameSurname,
            receiverAddress = req.receiverAddress,
            referenceId = req.referenceId,
            referenceType = if(req.referenceType != ReferenceType.NONE) req.referenceType?.name else null,
            selectedSenderAccountNumber = req.selectedSenderAccountNumber
        )
    )
}
