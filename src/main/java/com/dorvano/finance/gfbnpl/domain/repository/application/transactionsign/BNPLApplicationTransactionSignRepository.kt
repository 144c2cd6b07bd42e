/*
 * Declares a confirm call and an execute call for transaction signing, each with its own data.api
 * request type and each returning a Flow of GFData. The interface itself does not enforce calling
 * confirm before execute; any such order is left to callers.
 */
package com.dorvano.finance.gfbnpl.domain.repository.application.transactionsign

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.application.transactionsign.BNPLApplicationConfirmRequest
import com.dorvano.finance.gfbnpl.data.api.model.application.transactionsign.BNPLApplicationExecuteRequest
import com.dorvano.finance.gfbnpl.domain.model.application.transactionsign.BNPLApplicationExecuteModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData

import kotlinx.coroutines.flow.Flow

interface BNPLApplicationTransactionSignRepository {

    /**
     * Returns GFAccountConfirmationViewData, the same view-data type that the summary, closure,
     * limit update and payment confirm calls return.
     */
    fun confirmTransactionSign(request: BNPLApplicationConfirmRequest): Flow<GFData<GFAccountConfirmationViewData>>

    /**
     * Unlike the other execute-style calls here, this returns a dedicated
     * BNPLApplicationExecuteModel instead of SuccessModel.
     */
    fun executeTransactionSign(request: BNPLApplicationExecuteRequest): Flow<GFData<BNPLApplicationExecuteModel>>
}
