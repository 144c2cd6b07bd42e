/*
 * Declares the use-case contract that turns a set of calculation inputs into an
 * AccInterestCalculationResultModel through IBaseUIStateUseCase.
 */
package com.dorvano.finance.gfcommon.simulations.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.usecase.IBaseUIStateUseCase
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationResultModel

interface ICalculationResultUseCase :
    IBaseUIStateUseCase<ICalculationResultUseCase.Request, AccInterestCalculationResultModel> {

    /**
     * Every field has a default, so Request() with no arguments is a non-public request with
     * balance, maturity and all text inputs null; callers set only the inputs they have.
     */
    @StabilityInferred(parameters = 1)
    data class Request(
        val isPublicFlow: Boolean = false,
        val balance: Int? = null,
        val maturityCount: Int? = null,
        val maturityPeriod: String? = null,
        val currencyCode: String? = null,
        val accountType: String? = null,
    )
}
