/*
 * Declares the statement date change operations: loading constants into
 * KmhStatementDateChangeModel and confirming a change. Each takes its own data-layer request and
 * returns a Flow of GFData.
 */
package com.dorvano.finance.gfkmh.domain.repository.statementdatechange

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfkmh.data.api.model.statementdatechange.confirmation.KmhStatementDateChangeConfirmationRequest
import com.dorvano.finance.gfkmh.data.api.model.statementdatechange.constants.KmhStatementDateChangeConstantsRequest
import com.dorvano.finance.gfkmh.domain.model.statementdatechange.KmhStatementDateChangeModel
import kotlinx.coroutines.flow.Flow

interface KmhStatementDateChangeRepository {
    /**
     * Returns shared GFAccountConfirmationViewData instead of a domain model, like the closure and
     * limit update confirmations.
     */
    fun confirmStatementDateChange(request: KmhStatementDateChangeConfirmationRequest): Flow<GFData<GFAccountConfirmationViewData>>
    fun getStatementDateChangeConstants(request: KmhStatementDateChangeConstantsRequest): Flow<GFData<KmhStatementDateChangeModel>>
}
