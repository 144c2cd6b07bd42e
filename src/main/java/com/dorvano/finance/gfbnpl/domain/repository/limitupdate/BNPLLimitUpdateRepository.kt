/*
 * Declares limit-update calls for constants, the update itself and its confirmation, each
 * returning a Flow of GFData. Only the constants call takes no request.
 */
package com.dorvano.finance.gfbnpl.domain.repository.limitupdate

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.limitupdate.confirmation.BNPLLimitUpdateConfirmationRequest
import com.dorvano.finance.gfbnpl.data.api.model.limitupdate.update.BNPLLimitUpdateRequest
import com.dorvano.finance.gfbnpl.domain.model.limitupdate.BNPLLimitUpdateConstantsModel
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData

import kotlinx.coroutines.flow.Flow

interface BNPLLimitUpdateRepository {

    fun fetchLimitUpdateConstants(): Flow<GFData<BNPLLimitUpdateConstantsModel>>

    /**
     * Declared before confirmLimitUpdate, but declaration order implies nothing about the order in
     * which callers must use them.
     */
    fun updateLimit(request: BNPLLimitUpdateRequest): Flow<GFData<SuccessModel>>

    /**
     * Returns confirmation view data, not a SuccessModel, matching the confirm calls of the
     * closure and payment interfaces.
     */
    fun confirmLimitUpdate(request: BNPLLimitUpdateConfirmationRequest): Flow<GFData<GFAccountConfirmationViewData>>
}
