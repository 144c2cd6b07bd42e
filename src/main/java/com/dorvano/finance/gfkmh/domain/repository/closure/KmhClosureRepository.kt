/*
 * Declares the closure operations: fetching closure constants, confirming the closure and closing
 * the account. Each takes its own request object from the data API package and returns a Flow of
 * GFData, but the result types differ: constants, a success model, or confirmation view data.
 */
package com.dorvano.finance.gfkmh.domain.repository.closure

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfkmh.data.api.model.closure.close.KmhClosureCloseRequest
import com.dorvano.finance.gfkmh.data.api.model.closure.confirmation.KmhClosureConfirmationRequest
import com.dorvano.finance.gfkmh.data.api.model.closure.constants.KmhClosureConstantsRequest
import com.dorvano.finance.gfkmh.domain.model.closure.KmhClosureConstantsModel
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import kotlinx.coroutines.flow.Flow

interface KmhClosureRepository {
    fun getClosureConstants(request: KmhClosureConstantsRequest): Flow<GFData<KmhClosureConstantsModel>>
    /**
     * Yields a SuccessModel, the same result type that the execute and update operations in
     * sibling repositories use.
     */
    fun closeAccount(request: KmhClosureCloseRequest): Flow<GFData<SuccessModel>>
    /**
     * Returns confirmation-page view data rather than a domain model, so this result feeds the
     * shared confirmation screen.
     */
    fun confirmClosure(request: KmhClosureConfirmationRequest): Flow<GFData<GFAccountConfirmationViewData>>
}
