/*
 * Confirms a new statement day for an account by copying Params into a
 * KmhStatementDateChangeConfirmationRequest and returning the repository's Flow of
 * GFData<GFAccountConfirmationViewData> unchanged. The IO-qualified dispatcher is only handed to
 * BaseRequestUseCase; this class does no other work.
 */
package com.dorvano.finance.gfkmh.domain.usecase.statementdatechange

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.data.api.model.statementdatechange.confirmation.KmhStatementDateChangeConfirmationRequest
import com.dorvano.finance.gfkmh.domain.repository.statementdatechange.KmhStatementDateChangeRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class KmhStatementDateChangeConfirmationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: KmhStatementDateChangeRepository
) : BaseRequestUseCase<KmhStatementDateChangeConfirmationUseCase.Params, GFAccountConfirmationViewData>(dispatcher) {

    /**
     * Both Params fields are passed positionally, account number first and day second, and nulls
     * go through as they are, since no check is made here.
     */
    override fun build(req: Params): Flow<GFData<GFAccountConfirmationViewData>> {
        return repository.confirmStatementDateChange(
            KmhStatementDateChangeConfirmationRequest(
                req.accountNumber,
                req.statementDateDay
            )
        )
    }

    /**
     * Both fields default to null, so Params() compiles with nothing set; the day is carried as a
     * String, not a number.
     */
    data class Params(
        val accountNumber: String? = null,
        val statementDateDay: String? = null
    )
}
