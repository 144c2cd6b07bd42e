/*
 * Loads the constants for a statement date change: build wraps the account number in a
 * BNPLStatementDateChangeConstantsRequest and returns the repository's Flow of
 * GFData<BNPLStatementDateChangeModel> without mapping, with the IO-qualified dispatcher passed to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.statementdatechange

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.statementdatechange.constants.BNPLStatementDateChangeConstantsRequest
import com.dorvano.finance.gfbnpl.domain.model.statementdatechange.BNPLStatementDateChangeModel
import com.dorvano.finance.gfbnpl.domain.repository.statementdatechange.BNPLStatementDateChangeRepository
import com.dorvano.finance.gfcore.qualifiers.IO

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BNPLStatementDateChangeConstantsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BNPLStatementDateChangeRepository
) : BaseRequestUseCase<BNPLStatementDateChangeConstantsUseCase.Params, BNPLStatementDateChangeModel>(
    dispatcher
) {

    override fun build(req: Params): Flow<GFData<BNPLStatementDateChangeModel>> {
        return repository.loadConstants(BNPLStatementDateChangeConstantsRequest(req.accountNumber))
    }

    /**
     * This class uses the same repository type as the confirmation use case, and accountNumber
     * defaults to null and is forwarded as is.
     */
    data class Params(val accountNumber: String? = null)
}
