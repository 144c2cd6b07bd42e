/*
 * Declares two account closure operations, each taking an API request model and returning a Flow
 * of GFData. The confirmation step yields GFAccountConfirmationViewData, and the closing step
 * yields the shared AccountSuccessModel.
 */
package com.dorvano.finance.gfacc.account.domain.repository

import com.dorvano.finance.gfacc.account.data.api.model.accountclosure.close.AccountCloseRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountclosure.confirm.AccountClosureConfirmationRequest
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import kotlinx.coroutines.flow.Flow

/**
 * Both methods return component or shared models rather than closure-specific ones.
 */
interface AccountClosureRepository {

    fun confirmAccountClosure(request: AccountClosureConfirmationRequest): Flow<GFData<GFAccountConfirmationViewData>>

    fun closeAccount(request: AccountCloseRequest): Flow<GFData<AccountSuccessModel>>

}
