/*
 * Wraps the SWIFT process-fee calculation as a request use case: callers pass Params, build copies
 * them into a SwiftCalculateProcessFeeRequest and returns the repository's Flow of GFData results,
 * while the injected IO dispatcher is handed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftCalculateProcessFeeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftCalculateProcessFeeModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.SwiftRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SwiftCalculateProcessFeeUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: SwiftRepository
) : BaseRequestUseCase<SwiftCalculateProcessFeeUseCase.Params, SwiftCalculateProcessFeeModel>(dispatcher) {

    /**
     * Maps each Params field one to one onto the request; null values pass through unchanged, so
     * no check is made here before the repository call.
     */
    override fun build(req: Params): Flow<GFData<SwiftCalculateProcessFeeModel>> = repository.calculateProcessFee(
        SwiftCalculateProcessFeeRequest(
            amount = req.amount,
            selectedSenderAccountId = req.selectedSenderAccountId,
            selectedSenderFeeAccountId = req.selectedSenderFeeAccountId
        )
    )

    /**
     * Every field defaults to null, so Params() builds a request with all three values empty.
     */
    data class Params(
        val amount: Double? = null,
        val selectedSenderAccountId: String? = null,
        val selectedSenderFeeAccountId: String? = null
    )
}
