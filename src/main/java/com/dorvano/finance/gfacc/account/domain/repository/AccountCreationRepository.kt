/*
 * Declares four account creation operations that take API request models and return Flows of
 * GFData around domain or component models. The confirm step returns
 * GFAccountConfirmationViewData, the same type the closure and settings contracts use for
 * confirmation. The create step returns the shared AccountSuccessModel.
 */
package com.dorvano.finance.gfacc.account.domain.repository

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.confirm.CurrencyConfirmRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.create.AccountCreateRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.currencyselection.AccountCurrencySelectionRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.updatetitle.AccountUpdateTitleRequest
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.currencyselection.AccountCurrencySelectionData
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.model.updatetitle.AccountUpdateTitleModel
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import kotlinx.coroutines.flow.Flow

interface AccountCreationRepository {

    fun selectAccountCurrency(request: AccountCurrencySelectionRequest): Flow<GFData<AccountCurrencySelectionData>>

    /**
     * Returns component view data directly rather than a domain model, so an implementation has to
     * produce the confirmation page type itself.
     */
    fun confirmCurrency(request: CurrencyConfirmRequest): Flow<GFData<GFAccountConfirmationViewData>>

    /**
     * Its result type, AccountUpdateTitleModel, comes from its own update-title model package.
     */
    fun updateAccountTitle(request: AccountUpdateTitleRequest): Flow<GFData<AccountUpdateTitleModel>>

    fun createAccount(request: AccountCreateRequest): Flow<GFData<AccountSuccessModel>>

}
