/*
 * Builds a SWIFT init request from optional caller parameters and returns the result of the
 * repository's init call for it. The constructor passes the IO-qualified dispatcher to the base
 * use case.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ReferenceType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.SwiftType
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftInitRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftInitModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.SwiftRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class SwiftInitUseCase @Inject constructor(
    @IO dispatcher : CoroutineDispatcher,
    private val repository: SwiftRepository
) : BaseRequestUseCase< SwiftInitUseCase.Params, SwiftInitModel>(dispatcher) {

    /**
     * Every field defaults to null, so callers set only what they have, and a null field stays
     * null in the request.
     */
    data class Params(
        val swiftType : SwiftType? = null,
        val iban : String? = null,
        val referenceId : String? = null,
        val referenceType: ReferenceType? = null,
        val selectedSenderAccountNumber: String? = null
    )

    /**
     * Enums are sent by name, and the swiftType goes into processType. ReferenceType.NONE is
     * mapped to null, so NONE and a missing referenceType both send a null referenceType.
     */
    override fun build(req: Params) = repository.init(
        SwiftInitRequest(
            processType = req.swiftType?.name,
            iban = req.iban,
            referenceId = req.referenceId,
            referenceType = if(req.referenceType != ReferenceType.NONE) req.referenceType?.name else null,
            selectedSenderAccountNumber = req.selectedSenderAccountNumber
        )
    )

}
