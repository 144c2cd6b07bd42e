/*
 * Fetches pay-later payment constants for a single isClosure flag. The flag is wrapped in
 * BNPLPaymentConstantsRequest, and the repository flow of BNPLPaymentConstantsModel is returned
 * unchanged, with the dispatcher only passed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.paylater

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.payment.constants.BNPLPaymentConstantsRequest
import com.dorvano.finance.gfbnpl.domain.model.paylater.BNPLPaymentConstantsModel
import com.dorvano.finance.gfbnpl.domain.repository.paylater.BNPLPaymentRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BNPLPaymentConstantsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BNPLPaymentRepository
) : BaseRequestUseCase<BNPLPaymentConstantsUseCase.Params, BNPLPaymentConstantsModel>(dispatcher) {
    /**
     * isClosure is a nullable Boolean that defaults to null, so the request can carry true, false
     * or null. All three values reach the repository as given.
     */
    data class Params(
        val isClosure: Boolean? = null
    )

    override fun build(req: Params): Flow<GFData<BNPLPaymentConstantsModel>> =
        repository.fetchPaymentConstants(
            request = BNPLPaymentConstantsRequest(
                isClosure = req.isClosure
            )
        )
}
