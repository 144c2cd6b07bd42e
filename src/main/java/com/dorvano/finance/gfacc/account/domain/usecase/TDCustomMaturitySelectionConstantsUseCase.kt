/*
 * Loads the constants for custom maturity selection on a time deposit, keyed only by a currency
 * code. Params carries the optional code, build copies it into a
 * TDCustomMaturitySelectionConstantsRequest, and TimeDepositRepository returns the result as a
 * flow of GFData.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionConstantsRequest
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionConstantsModel
import com.dorvano.finance.gfacc.account.domain.repository.TimeDepositRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class TDCustomMaturitySelectionConstantsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: TimeDepositRepository
) : BaseRequestUseCase<TDCustomMaturitySelectionConstantsUseCase.Params, TDCustomMaturitySelectionConstantsModel>(
    dispatcher
) {

    /**
     * currencyCode defaults to null, stays private and is read only through getCurrencyCodeValue.
     */
    data class Params(private val currencyCode: String? = null) {
        fun getCurrencyCodeValue(): String? {
            return currencyCode
        }
    }

    /**
     * Nothing is validated or transformed here, so a null or empty currency code goes to the
     * repository exactly as given.
     */
    override fun build(req: Params): Flow<GFData<TDCustomMaturitySelectionConstantsModel>> =
        accountRepository.fetchCustomMaturityConstants(
            TDCustomMaturitySelectionConstantsRequest(
                currencyCode = req.getCurrencyCodeValue()
            )
        )
}
