/*
 * Loads the currency choices for opening a time deposit as a TimeDepositCurrencySelectionModel.
 * Like the application summary use case, it needs no input, so it is typed on Unit and passes its
 * IO-qualified dispatcher to BaseRequestUseCase.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.currencyselection.TimeDepositCurrencySelectionModel
import com.dorvano.finance.gfacc.account.domain.repository.TimeDepositRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class TimeDepositCurrencySelectionUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: TimeDepositRepository
) : BaseRequestUseCase<Unit, TimeDepositCurrencySelectionModel>(dispatcher) {

    /**
     * build ignores req and returns the parameterless fetchCurrencySelection flow unchanged.
     */
    override fun build(req: Unit): Flow<GFData<TimeDepositCurrencySelectionModel>> =
        accountRepository.fetchCurrencySelection()
}
