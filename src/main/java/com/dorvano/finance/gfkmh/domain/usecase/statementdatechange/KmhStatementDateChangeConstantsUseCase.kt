/*
 * Loads the statement-date-change constants for one account by wrapping its number in a request
 * and returning the repository's Flow of GFData<KmhStatementDateChangeModel> as is. The
 * IO-qualified dispatcher is only forwarded to BaseRequestUseCase.
 */
package com.dorvano.finance.gfkmh.domain.usecase.statementdatechange

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.data.api.model.statementdatechange.constants.KmhStatementDateChangeConstantsRequest
import com.dorvano.finance.gfkmh.domain.model.statementdatechange.KmhStatementDateChangeModel
import com.dorvano.finance.gfkmh.domain.repository.statementdatechange.KmhStatementDateChangeRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class KmhStatementDateChangeConstantsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: KmhStatementDateChangeRepository
) : BaseRequestUseCase<KmhStatementDateChangeConstantsUseCase.Params, KmhStatementDateChangeModel>(dispatcher) {

    /**
     * Only the account number is sent, and a null number passes through unchecked.
     */
    override fun build(req: Params): Flow<GFData<KmhStatementDateChangeModel>> {
        return repository.getStatementDateChangeConstants(
            KmhStatementDateChangeConstantsRequest(req.accountNumber)
        )
    }

    /**
     * The default of null lets Params() build a request with no account.
     */
    data class Params(
        val accountNumber: String? = null
    )
}
