/*
 * Confirms a change of statement date: build puts the account number and chosen day from Params
 * into a BNPLStatementDateChangeConfirmationRequest and returns the repository's Flow. Its success
 * value is GFAccountConfirmationViewData, a confirmation page component model, and the
 * IO-qualified dispatcher goes only to BaseRequestUseCase.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.statementdatechange

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.statementdatechange.confirmation.BNPLStatementDateChangeConfirmationRequest
import com.dorvano.finance.gfbnpl.domain.repository.statementdatechange.BNPLStatementDateChangeRepository
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.qualifiers.IO

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BNPLStatementDateChangeConfirmationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BNPLStatementDateChangeRepository
) : BaseRequestUseCase<BNPLStatementDateChangeConfirmationUseCase.Params, GFAccountConfirmationViewData>(
    dispatcher
) {

    override fun build(req: Params): Flow<GFData<GFAccountConfirmationViewData>> {
        // Both fields pass through unchanged, nulls included, and the Flow is returned without
        // mapping.
        return repository.confirmStatementDateChange(
            request = BNPLStatementDateChangeConfirmationRequest(
                accountNumber = req.accountNumber,
                statementDateDay = req.statementDateDay,
            )
        )
    }

    /**
     * statementDateDay is a String, and no parsing or range check of the day is done in this
     * class.
     */
    data class Params(
        val accountNumber: String? = null,
        val statementDateDay: String? = null,
    )
}
