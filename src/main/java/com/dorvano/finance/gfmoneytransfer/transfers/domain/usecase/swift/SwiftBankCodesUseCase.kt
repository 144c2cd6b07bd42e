/*
 * Fetches SWIFT bank codes from the repository. build returns the repository's Flow for a
 * SwiftBankCodesRequest, and the IO-qualified dispatcher goes to the base class.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftBankCodesRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftBankCodesModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.SwiftRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SwiftBankCodesUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: SwiftRepository
) : BaseRequestUseCase<Unit, SwiftBankCodesModel>(dispatcher) {

    /**
     * The Unit input is ignored, so every call sends the same request, built with no arguments.
     */
    override fun build(req: Unit): Flow<GFData<SwiftBankCodesModel>> = repository.bankCodes(
        SwiftBankCodesRequest()
    )
}
