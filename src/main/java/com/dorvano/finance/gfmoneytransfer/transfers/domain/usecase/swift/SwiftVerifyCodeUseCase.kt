/*
 * Wraps one SWIFT code in a SwiftVerifyCodeRequest and passes it to SwiftRepository.verifyCode,
 * which yields a SwiftVerifyCodeModel. The code string is sent unchanged, with no trimming or
 * format check here.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftVerifyCodeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftVerifyCodeModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.SwiftRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class SwiftVerifyCodeUseCase @Inject constructor(
    @IO dispatcher : CoroutineDispatcher,
    private val repository: SwiftRepository
) : BaseRequestUseCase<SwiftVerifyCodeUseCase.Params, SwiftVerifyCodeModel>(dispatcher) {

    /**
     * The code defaults to null, so a Params() built without arguments still reaches the
     * repository, carrying a null code.
     */
    data class Params(
        val swiftCode : String? = null
    )

    override fun build(req: Params) = repository.verifyCode(
        SwiftVerifyCodeRequest(
            swiftCode = req.swiftCode
        )
    )

}
