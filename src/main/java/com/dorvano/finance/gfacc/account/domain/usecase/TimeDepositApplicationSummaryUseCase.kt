/*
 * Loads the confirmation data shown for a time deposit application, typed as
 * GFAccountConfirmationViewData. It takes no input, so its request type is Unit, and build simply
 * returns TimeDepositRepository's flow.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfacc.account.domain.repository.TimeDepositRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class TimeDepositApplicationSummaryUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: TimeDepositRepository
) : BaseRequestUseCase<Unit, GFAccountConfirmationViewData>(dispatcher) {

    /**
     * The Unit argument is ignored and the repository call takes no parameters, so every
     * invocation issues the identical repository request.
     */
    override fun build(req: Unit): Flow<GFData<GFAccountConfirmationViewData>> =
        accountRepository.fetchTimeDepositConfirmation()
}
