/*
 * Wraps one IBAN in a SwiftVerifyIbanRequest for SwiftRepository.verifyIban, typed as
 * SwiftVerifyIbanModel. The IBAN string is passed through unchanged, without trimming or format
 * checks in this class.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftVerifyIbanRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftVerifyIbanModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.SwiftRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class SwiftVerifyIbanUseCase @Inject constructor(
    @IO dispatcher : CoroutineDispatcher,
    private val repository: SwiftRepository
) : BaseRequestUseCase<SwiftVerifyIbanUseCase.Params, SwiftVerifyIbanModel>(dispatcher) {

    /**
     * Because of the null default, Params() sends a null IBAN, and nothing here rejects an empty
     * or missing value.
     */
    data class Params(
        val iban: String? = null
    )

    override fun build(req: Params) = repository.verifyIban(
        SwiftVerifyIbanRequest(
            iban = req.iban
        )
    )

}
