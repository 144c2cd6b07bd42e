/*
 * Declares the use-case contract that turns a public-flow flag and an optional currency code into
 * an AccInterestCalculationConstantsModel through IBaseUIStateUseCase.
 */
package com.dorvano.finance.gfcommon.simulations.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.usecase.IBaseUIStateUseCase
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationConstantsModel

interface ICalculationConstantsUseCase :
    IBaseUIStateUseCase<ICalculationConstantsUseCase.Request, AccInterestCalculationConstantsModel> {

    /**
     * currencyCode is nullable, so a request can omit it.
     */
    @StabilityInferred(parameters = 1)
    data class Request(val isPublicFlow: Boolean, val currencyCode: String?)
}
