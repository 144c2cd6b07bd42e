/*
 * Declares two calls for changing the statement date: loadConstants returns the screen's data as a
 * BNPLStatementDateChangeModel, and confirmStatementDateChange submits the change and returns the
 * content of an account confirmation page.
 */
package com.dorvano.finance.gfbnpl.domain.repository.statementdatechange

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.statementdatechange.confirmation.BNPLStatementDateChangeConfirmationRequest
import com.dorvano.finance.gfbnpl.data.api.model.statementdatechange.constants.BNPLStatementDateChangeConstantsRequest
import com.dorvano.finance.gfbnpl.domain.model.statementdatechange.BNPLStatementDateChangeModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import kotlinx.coroutines.flow.Flow

interface BNPLStatementDateChangeRepository {
    fun loadConstants(request: BNPLStatementDateChangeConstantsRequest): Flow<GFData<BNPLStatementDateChangeModel>>
    /**
     * The result type is GFAccountConfirmationViewData from the components package, so this domain
     * interface depends on that UI-level type.
     */
    fun confirmStatementDateChange(request: BNPLStatementDateChangeConfirmationRequest): Flow<GFData<GFAccountConfirmationViewData>>
}
