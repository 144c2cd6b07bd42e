/*
 * Declares the closure flow's three calls, for constants, confirmation and closing the account,
 * each taking its own data.api request type and returning a Flow of GFData. Nothing in the
 * interface ties the calls together or enforces their order.
 */
package com.dorvano.finance.gfbnpl.domain.repository.closure

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.closure.close.BNPLClosureCloseRequest
import com.dorvano.finance.gfbnpl.data.api.model.closure.confirmation.BNPLClosureConfirmationRequest
import com.dorvano.finance.gfbnpl.data.api.model.closure.constants.BNPLClosureConstantsRequest
import com.dorvano.finance.gfbnpl.domain.model.closure.BNPLClosureConstantsModel
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData

import kotlinx.coroutines.flow.Flow

interface BNPLClosureRepository {

    fun fetchClosureConstants(request: BNPLClosureConstantsRequest): Flow<GFData<BNPLClosureConstantsModel>>

    /**
     * Returns confirmation-page view data, shared with the other confirm calls, rather than a
     * closure-specific model.
     */
    fun confirmClosure(request: BNPLClosureConfirmationRequest): Flow<GFData<GFAccountConfirmationViewData>>

    /**
     * Returns SuccessModel, the result type also used by application execution, collection
     * preference update, digital statement confirmation, limit update and payment execution.
     */
    fun closeAccount(request: BNPLClosureCloseRequest): Flow<GFData<SuccessModel>>
}
